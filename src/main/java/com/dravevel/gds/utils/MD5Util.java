/*
 * Builds request signatures. paramSort joins parameters as key=value pairs in key order, and MD5
 * hashes the result into a 32-character lowercase hex string. Callers add the returned value to
 * the same map as "sign".
 */
package com.dravevel.gds.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数按名称排序拼接后取 MD5
 */
public class MD5Util {

    /**
     * 32 位小写 MD5
     */
    public static String MD5(String s) {
        try {
            // UTF-8 encoding makes the digest the same for non-ASCII values on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, and %02x pads it to two digits.
                // For example, -1 gives "ff" and 5 gives "05", so the output is always 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform, so this path is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 按参数名升序拼成 key1=value1&key2=value2
     */
    public static String paramSort(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys by natural String order without changing the caller's map. A
        // null key would throw here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // The separator goes only between entries, so an empty map returns "".
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are appended as-is, without encoding. For example, {b=2, a=1} gives
            // "a=1&b=2".
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
