package com.garderex.ultrapowersave;

import java.io.IOException;

/**
 * Reads the kernel's frequency table of cpu0 through the root shell: kHz values, lowest first,
 * separated by spaces.
 */
public class FreqTable {
    public static String freq() throws IOException {
        String table = TerminalCommand.command("cat /sys/devices/system/cpu/cpu0/cpufreq/scaling_available_frequencies");
        // Null means su could not run or printed nothing; callers get this message instead.
        if (table == null) {
            throw new IOException("No frequency table");
        }
        return table;
    }
}
