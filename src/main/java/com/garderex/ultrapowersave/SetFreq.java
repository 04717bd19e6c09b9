/*
 * Writes frequency limits for cores cpu0 to cpu3 by sending shell echo commands through
 * TerminalCommand.command into each core's cpufreq scaling_max_freq and scaling_min_freq files.
 * Each of the three methods writes the same minimum, the table's first entry, and differs only in
 * the maximum: token 2, token 1 or the last token of the frequency table. Every value comes from a
 * fresh MiddleFreq call, so the table is read eight times per method, and each method ends by
 * sending exit.
 */
package com.garderex.ultrapowersave;

import java.io.IOException;

public class SetFreq {
    /**
     * Created lazily by getInstance; the class keeps no other state, so every instance behaves
     * alike.
     */
    public static SetFreq instance = null;

    //Singleton
    public static SetFreq getInstance() {
        if(instance == null) {
            instance = new SetFreq();

        }
        return instance;
    }

    /**
     * Caps each core at the third table entry; an IOException from a table read propagates at
     * once, leaving the cores already written changed and skipping exit.
     */
    public void setFreq() throws IOException {

        //cpu0
        TerminalCommand.command("echo " + MiddleFreq.middleFreq() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq");

        //cpu1
        TerminalCommand.command("echo " + MiddleFreq.middleFreq() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_min_freq");

        //cpu2
        TerminalCommand.command("echo " + MiddleFreq.middleFreq() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_min_freq");

        //cpu3
        TerminalCommand.command("echo " + MiddleFreq.middleFreq() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_min_freq");

        TerminalCommand.command("exit");
    }

    /**
     * Same as setFreq but caps at the second table entry, e.g. 600 for "300 600 900 1200", which
     * in that example is below setFreq's 900.
     */
    public void setFreq2() throws IOException {

        //cpu0
        TerminalCommand.command("echo " + MiddleFreq.middleFreq2() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq");

        //cpu1
        TerminalCommand.command("echo " + MiddleFreq.middleFreq2() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_min_freq");

        //cpu2
        TerminalCommand.command("echo " + MiddleFreq.middleFreq2() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_min_freq");

        //cpu3
        TerminalCommand.command("echo " + MiddleFreq.middleFreq2() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_max_freq");
        TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_min_freq");

        TerminalCommand.command("exit");
    }

    /**
     * Sets each core's cap to the last table entry and its floor to the first.
     */
    public void setRealFreq() {
        try {
            //cpu0
            TerminalCommand.command("echo " + MiddleFreq.maxFreq() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
            TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq");

            //cpu1
            TerminalCommand.command("echo " + MiddleFreq.maxFreq() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_max_freq");
            TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu1/cpufreq/scaling_min_freq");

            //cpu2
            TerminalCommand.command("echo " + MiddleFreq.maxFreq() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_max_freq");
            TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu2/cpufreq/scaling_min_freq");

            //cpu3
            TerminalCommand.command("echo " + MiddleFreq.maxFreq() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_max_freq");
            TerminalCommand.command("echo " + MiddleFreq.minFreq() +" > /sys/devices/system/cpu/cpu3/cpufreq/scaling_min_freq");

            TerminalCommand.command("exit");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
