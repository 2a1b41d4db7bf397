/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using key and IV bytes taken from
 * their UTF-8 text, and returns the ciphertext as single-line Base64.
 */
package com.dravevel.civilization.travel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptUtils {

    private static final String KEY = "AES_KEY_16_BYTES";//密钥
    private static final String IV = "AES_IV_16_BYTES_";//iv偏移量

    /**
     * 加密订单中的手机号、证件号等，返回 Base64（不换行）
     */
    public static String EncryptOrder(String word) {
        try {
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // The padded output is a multiple of 16 bytes, so a 5-character ASCII input yields 16
            // bytes, which is 24 Base64 characters. A null word throws inside the try, so it comes
            // out as IllegalStateException like any other cipher error.
            byte[] encrypted = cipher.doFinal(word.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
