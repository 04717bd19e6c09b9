package com.garderex.ultrapowersave;

/**
 * Makes the max and min frequency limits of cores 0 to 3 writable by their owner, root, and only
 * readable by everyone else (644), so that the later echo writes through su succeed. Cores beyond
 * cpu3 are left alone.
 */
public class SetFilePermissions {
    public static void setFilePerms() {
        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu1/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu1/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu2/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu2/cpufreq/scaling_min_freq");

        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu3/cpufreq/scaling_max_freq");
        TerminalCommand.command("chmod 644 /sys/devices/system/cpu/cpu3/cpufreq/scaling_min_freq");
    }
}
