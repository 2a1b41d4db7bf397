/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using the class's fixed key and IV
 * constants, and returns the ciphertext as Base64 text.
 */
package com.dravevel.gds.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptUtils {

    private static final String KEY = "AES_KEY_16_BYTES";//密钥
    private static final String IV = "AES_IV_16_BYTES_";//iv偏移量

    public static String Encrypt(String word) throws Exception {
        byte[] raw = KEY.getBytes();
        SecretKeySpec key = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV.getBytes()));
        word = new String(word.getBytes(), StandardCharsets.UTF_8);
        byte[] encrypted = cipher.doFinal(word.getBytes());
        // Base64.DEFAULT wraps long output and ends it with a newline, so the returned string
        // carries that newline.
        String result = Base64.encodeToString(encrypted, Base64.DEFAULT);
        return result;
    }

}
