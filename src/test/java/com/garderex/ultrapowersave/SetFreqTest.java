/*
 * Lays fake cpufreq trees for four cpus under the directory named by the SYSFS environment
 * variable, calls the real permission and mode code, and reads the limit files back. Every test
 * starts from the five-value table, and layCpus, read and assertLimits are also used by
 * MainActivityTest.
 */
package com.garderex.ultrapowersave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** Runs the real classes through stubs/su on the cpufreq files laid under SYSFS. */
public class SetFreqTest {
    /**
     * System.getenv returns null when SYSFS is unset, so Paths.get throws a NullPointerException
     * while the class loads.
     */
    static final Path CPU = Paths.get(System.getenv("SYSFS"), "devices/system/cpu");

    /** Lays cpu0-cpu3 with max 1 and min 1, and the table when one is given. */
    static void layCpus(String table) throws IOException {
        for (int cpu = 0; cpu < 4; cpu++) {
            Path dir = Files.createDirectories(CPU.resolve("cpu" + cpu + "/cpufreq"));
            Files.writeString(dir.resolve("scaling_max_freq"), "1\n");
            Files.writeString(dir.resolve("scaling_min_freq"), "1\n");
            // Deleting an old table keeps a table-less test from seeing one left behind by an
            // earlier test in the same tree.
            Files.deleteIfExists(dir.resolve("scaling_available_frequencies"));
        }
        if (table != null) {
            Files.writeString(CPU.resolve("cpu0/cpufreq/scaling_available_frequencies"), table + "\n");
        }
    }

    static String read(int cpu, String limit) throws IOException {
        // trim drops the trailing newline, so the value compares as a bare number string.
        return Files.readString(CPU.resolve("cpu" + cpu + "/cpufreq/scaling_" + limit + "_freq")).trim();
    }

    static void assertLimits(String max, String min) throws IOException {
        for (int cpu = 0; cpu < 4; cpu++) {
            assertEquals(max, read(cpu, "max"));
            assertEquals(min, read(cpu, "min"));
        }
    }

    @Before
    public void setUp() throws IOException {
        layCpus("300 600 900 1200 1500 ");
    }

    @Test
    public void setFilePermsLeavesTheLimitsOfCpu0To3WritableByTheirOwnerAlone() throws IOException {
        List<Path> files = new ArrayList<>();
        for (int cpu = 0; cpu < 4; cpu++) {
            for (String limit : new String[] {"max", "min"}) {
                Path file = CPU.resolve("cpu" + cpu + "/cpufreq/scaling_" + limit + "_freq");
                // Starting from full permissions makes the check prove that setFilePerms clears
                // the group and other write bits and all execute bits, rather than finding them
                // already clear.
                Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rwxrwxrwx"));
                files.add(file);
            }
        }
        SetFilePermissions.setFilePerms();
        for (Path file : files) {
            assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(file)));
        }
    }

    @Test
    public void eachModeCapsTheMaxAndPinsTheMin() throws IOException {
        SetFreq.getInstance().setFreq();
        assertLimits("900", "300");
        SetFreq.getInstance().setFreq2();
        assertLimits("600", "300");
        SetFreq.getInstance().setRealFreq();
        // The min stays at 300, the lowest table value, in every mode, while normal restores the
        // highest value, 1500.
        assertLimits("1500", "300");
    }

    @Test
    public void withoutATableNothingIsWritten() throws IOException {
        layCpus(null);
        assertThrows(IOException.class, () -> SetFreq.getInstance().setFreq());
        SetFreq.getInstance().setRealFreq();
        assertLimits("1", "1");
    }
}
