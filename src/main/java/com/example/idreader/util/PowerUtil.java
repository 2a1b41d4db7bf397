/*
 * Writes the given string to the proc entry held in S2; the activity writes "1" on create and "0"
 * on destroy. Failures are only printed.
 */
package com.example.idreader.util;

import java.io.File;
import java.io.FileWriter;

public class PowerUtil {
    private static String S1 = "/proc/gpiocontrol/set_id";
    private static String S2 = "/proc/gpiocontrol/set_uhf";

    public static void power(String force) {
        File file;
        FileWriter fw2;
        try {
            file = new File(S2);
            fw2 = new FileWriter(file);
            fw2.write(force);
            fw2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
