/*
 * Decrypts strings with a single shared Hutool AES cipher in CBC mode with ISO 10126 padding,
 * built once from fixed key and IV bytes.
 */
package com.dravevel.baselib.utils;

import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.AES;

public class AesUtils {

    private static AES aes = new AES(Mode.CBC, Padding.ISO10126Padding, "YOUR_AES_KEY_16B".getBytes(), "YOUR_AES_IV_16BY".getBytes());

    /**
     * 解密
     */
    public static String decryptStr(String data) {
        return aes.decryptStr(data);
    }
}
