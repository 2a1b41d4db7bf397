/*
 * Encrypts a string's UTF-8 bytes under a fixed key, one 16-byte block at a time, and returns the
 * result as lowercase hex. encryptByEcbNo pads the input, gets 32 round keys from roundKeys and
 * runs each block through block on its own. The key schedule and the block rounds share tau, word
 * and the static tables, which the static initializer fills once before any call.
 */
package com.dravevel.civilization.travel.utils;

import java.nio.charset.StandardCharsets;

/**
 * 国密 SM4（ECB 模式，PKCS#7 填充），密码提交前加密，结果为小写十六进制
 */
public class SM4Util {

    private static final String KEY = "SM4_KEY_16_BYTES";//密钥

    private static final int[] SBOX = new int[256];
    private static final int[] FK = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};
    private static final int[] CK = new int[32];

    static {
        String s = "d690e9fecce13db716b614c228fb2c052b679a762abe04c3aa441326498606999c4250f491ef987a33540b43edcfac62"
                + "e4b31ca9c908e89580df94fa758f3fa64707a7fcf37317ba83593c19e6854fa8686b81b27164da8bf8eb0f4b70569d351e"
                + "240e5e6358d1a225227c3b01217887d40046579fd327524c3602e7a0c4c89eeabf8ad240c738b5a3f7f2cef96115a1e0ae"
                + "5da49b341a55ad933230f58cb1e31df6e22e8266ca60c02923ab0d534e6fd5db3745defd8e2f03ff6a726d6c5b518d1baf"
                + "92bbddbc7f11d95c411f105ad80ac13188a5cd7bbd2d74d012b8e5b4b08969974a0c96777e65b9f109c56ec68418f07dec"
                + "3adc4d2079ee5f3ed7cb3948";
        for (int i = 0; i < 256; i++) {
            // Each entry is parsed from the two hex characters at position 2i.
            SBOX[i] = Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        for (int i = 0; i < 32; i++) {
            int v = 0;
            for (int j = 0; j < 4; j++) {
                // Byte j of CK[i] is (4i+j)*7 mod 256, most significant byte first, so CK[0] is
                // 0x00070e15 and CK[1] is 0x1c232a31.
                v = (v << 8) | (((4 * i + j) * 7) & 0xff);
            }
            CK[i] = v;
        }
    }

    public static String encryptByEcbNo(String plain) {
        // Round keys are rebuilt on every call. The key's UTF-8 form must be at least 16 bytes,
        // because roundKeys reads offsets 0 to 15.
        int[] rk = roundKeys(KEY.getBytes(StandardCharsets.UTF_8));
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        // pad is 1 to 16. Five bytes get 11 bytes of value 11, while 16 bytes get a whole extra
        // block of sixteen 16s, so the output is never empty. A null plain throws.
        int pad = 16 - data.length % 16;
        byte[] in = new byte[data.length + pad];
        System.arraycopy(data, 0, in, 0, data.length);
        for (int i = data.length; i < in.length; i++) {
            in[i] = (byte) pad;
        }
        StringBuilder out = new StringBuilder();
        for (int off = 0; off < in.length; off += 16) {
            for (byte b : block(in, off, rk)) {
                // Masking with 0xff makes each byte print as exactly two characters, so 16 input
                // bytes give 32 characters.
                out.append(String.format("%02x", b & 0xff));
            }
        }
        return out.toString();
    }

    private static int tau(int a) {
        // SBOX values fit in 8 bits, so the four shifted lookups do not overlap.
        return (SBOX[(a >>> 24) & 0xff] << 24) | (SBOX[(a >>> 16) & 0xff] << 16) | (SBOX[(a >>> 8) & 0xff] << 8) | SBOX[a & 0xff];
    }

    private static int[] roundKeys(byte[] key) {
        int[] k = new int[36];
        for (int i = 0; i < 4; i++) {
            k[i] = word(key, i * 4) ^ FK[i];
        }
        int[] rk = new int[32];
        for (int i = 0; i < 32; i++) {
            int b = tau(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ CK[i]);
            // Each word depends on the four before it, so the 32 round keys must be built in
            // order.
            k[i + 4] = k[i] ^ b ^ Integer.rotateLeft(b, 13) ^ Integer.rotateLeft(b, 23);
            rk[i] = k[i + 4];
        }
        return rk;
    }

    private static byte[] block(byte[] in, int off, int[] rk) {
        int[] x = new int[36];
        for (int i = 0; i < 4; i++) {
            x[i] = word(in, off + i * 4);
        }
        for (int i = 0; i < 32; i++) {
            int b = tau(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ rk[i]);
            x[i + 4] = x[i] ^ b ^ Integer.rotateLeft(b, 2) ^ Integer.rotateLeft(b, 10) ^ Integer.rotateLeft(b, 18) ^ Integer.rotateLeft(b, 24);
        }
        byte[] out = new byte[16];
        for (int i = 0; i < 4; i++) {
            // The output takes the last four words in reverse order, x[35] first, each written
            // big-endian.
            int v = x[35 - i];
            out[i * 4] = (byte) (v >>> 24);
            out[i * 4 + 1] = (byte) (v >>> 16);
            out[i * 4 + 2] = (byte) (v >>> 8);
            out[i * 4 + 3] = (byte) v;
        }
        return out;
    }

    private static int word(byte[] b, int off) {
        // The 0xff masks stop sign extension, so bytes 0x80, 0, 0, 1 give 0x80000001.
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }
}
