/*
 * Picks single entries from the space-separated frequency string returned by FreqTable.freq(),
 * reading it again on every call: index 2, index 1, the last token and index 0.
 */
package com.garderex.ultrapowersave;

import java.io.IOException;

public class MiddleFreq {
    public static String middleFreq() throws IOException {
        String[] freqs = FreqTable.freq().split(" ");
        // For "300 600 900 1200" this gives "900".
        return freqs[2];
    }
    public static String middleFreq2() throws IOException {
        String[] freqs = FreqTable.freq().split(" ");
        return freqs[1];
    }
    public static String maxFreq() throws IOException {
        String[] freqs = FreqTable.freq().split(" ");
        int last = freqs.length - 1;
        return freqs[last];
    }

    public static String minFreq() throws IOException {
        String[] freqs = FreqTable.freq().split(" ");
        return freqs[0];
    }
}
