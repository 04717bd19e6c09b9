package com.garderex.ultrapowersave;

/**
 * Opens the max and min frequency limits of cores 0 to 3 to writes from every user, so that later
 * plain echo writes succeed. Cores beyond cpu3 are left alone.
 */
public class SetFilePermissions {
    public static void setFilePerms() {
        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu1/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu1/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu2/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu2/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu3/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 777 /sys/devices/system/cpu/cpu3/cpufreq/scaling_min_freq");
    }
}
