package com.garderex.ultrapowersave;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs one command as root: starts su, writes the command to its input as a shell reads it and
 * waits until it has finished. Returns the first line the command printed, or null.
 */
public class TerminalCommand {
    public static String command(String command) {
        try {
            Process su = Runtime.getRuntime().exec("su");
            DataOutputStream input = new DataOutputStream(su.getOutputStream());
            input.writeBytes(command + "\n");
            // Closing stdin lets su's shell exit after this one command; left open, readLine and
            // waitFor could block.
            input.close();
            // Only the first line is kept; this is null if nothing was printed.
            String line = new BufferedReader(new InputStreamReader(su.getInputStream())).readLine();
            su.waitFor();
            return line;
        }
        catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
