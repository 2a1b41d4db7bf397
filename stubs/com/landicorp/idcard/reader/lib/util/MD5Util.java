// Stand-in for the absent MD5Util of the Landi idcard reader lib: the request/response sign,
// upper-case MD5 of "k1=v1&k2=v2...&key=<md5Key>" over the non-empty fields sorted by name,
// without "sign".
package com.landicorp.idcard.reader.lib.util;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MD5Util {

    public static String getSign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the String fields of a request object. */
    public static String getMD5(Object obj, String key) throws IllegalAccessException {
        Map<String, String> params = new HashMap<>();
        for (Field f : obj.getClass().getDeclaredFields()) {
            if (f.getType() == String.class) {
                params.put(f.getName(), (String) f.get(obj));
            }
        }
        return getSign(params, key);
    }
}
