package com.garderex.ultrapowersave;

import java.io.IOException;

/**
 * Each method reads FreqTable.freq() again and splits it on single spaces. The list is assumed to
 * run from lowest to highest.
 */
public class MiddleFreq {
    public static String middleFreq() throws IOException {
        String[] freq5 = FreqTable.freq().split(" ");
        // Needs at least three entries, or this throws ArrayIndexOutOfBoundsException.
        String middleSplit = freq5[2];
        return middleSplit;
    }
    public static String middleFreq2() throws IOException {
        String[] freq5 = FreqTable.freq().split(" ");
        String middleSplit = freq5[1];
        return middleSplit;
    }
    public static String maxFreq() throws IOException {
        String[] freq5 = FreqTable.freq().split(" ");
        // Takes the last entry. An empty string splits into [""], so this still returns without
        // throwing.
        int son_freq = freq5.length - 1;
        return freq5[son_freq];
    }

    public static String minFreq() throws IOException {
        String[] freq5 = FreqTable.freq().split(" ");
        return freq5[0];
    }
}
