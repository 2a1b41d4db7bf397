package com.quanetia.android.biometric.core.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ToolUtils class wraps some utility functions to share across the project.
 */
public class ToolUtils {
    /**
     * Char's array to be used for converting byte's array to Hex string presentation
     */
    private final static char[] HexCode = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Convert byte array to Hex string
     *
     * @param raw the byte array (raw data)
     * @return the string representation of byte array
     */
    public static String bytesToHexString(byte[] raw) {
        if (raw == null) {
            return "";
        }

        StringBuilder hex = new StringBuilder();
        for (int index = 0; index < raw.length; index++) {
            // Bytes are sign-extended to int before the shift, so the mask keeps only the high
            // nibble; 0xA5 becomes 0xFFFFFFA5, shifts to 0x0FFFFFFA, masks to 0xA.
            hex.append(HexCode[(raw[index] >>> 4) & 0x0F]);
            hex.append(HexCode[raw[index] & 0x0F]);
        }

        // The table is lowercase but the result is uppercased, so {0x1F, 0xA0} gives "1FA0".
        return hex.toString().toUpperCase();
    }

    /**
     * Convert field of a byte array to Hex string
     *
     * @param raw    the byte array (raw data)
     * @param offset start position
     * @param count  the length of data to convert
     * @return the string representation of byte array field
     */
    public static String bytesToHexString(byte[] raw, int offset, int count) {
        // A null array, a negative offset, a non-positive count or a span past the end gives ""
        // instead of throwing.
        if (raw == null || offset < 0 || count <= 0 || offset + count > raw.length) {
            return "";
        }

        StringBuilder hex = new StringBuilder();
        for (int index = 0; index < count; index++) {
            hex.append(HexCode[(raw[offset + index] >>> 4) & 0x0F]);
            hex.append(HexCode[raw[offset + index] & 0x0F]);
        }

        return hex.toString().toUpperCase();
    }

    /**
     * Print byte array to log
     *
     * @param raw the byte array (raw data)
     */
    public static void outputHexString(byte[] raw) {
        // Nothing is formatted or logged when the log level is 4 or higher.
        if (LogHelper.getLevel() >= 4) {
            return;
        }
        LogHelper.d("outputHexString : " + bytesToHexString(raw));
    }

    /**
     * Print field of a byte array to log
     *
     * @param raw    the byte array (raw data)
     * @param offset start position
     * @param count  the length of data to convert
     */
    public static void outputHexString(byte[] raw, int offset, int count) {
        if (LogHelper.getLevel() >= 4) {
            return;
        }
        LogHelper.d("outputHexString : " + bytesToHexString(raw, offset, count));
    }

    public static Bitmap renderCroppedGreyScaleBitmap(byte[] rawImage, int width, int height) {
        if (rawImage == null || 0 == rawImage.length) {
            return null;
        }

        // rawImage must hold at least width * height bytes, one grey byte per pixel in row order.
        int size = width * height;

        int[] pixels = new int[size];

        int pix, byteOffset = 0;

        for (int i = 0; i < height; i++) {
            byteOffset = (i * width);

            for (int j = 0; j < width; j++) {
                // Multiplying by 0x00010101 copies the grey byte into red, green and blue, and
                // adding 0xff000000 makes it opaque: 0x80 becomes 0xFF808080.
                pix = ((0xff & rawImage[byteOffset + j]) * 0x00010101) + 0xff000000;
                pixels[byteOffset + j] = pix;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Finds the current Application through reflection on ActivityThread. Returns null if any
     * reflection step fails or no application exists yet.
     */
    public static Context getApplicationContext() {
        Context context = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            Application app = (Application) method.invoke(null, (Object[]) null);
            if (app != null) {
                context = app.getApplicationContext();
            }
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {

        }

        return context;
    }
}
