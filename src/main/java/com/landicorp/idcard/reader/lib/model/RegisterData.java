/*
 * Holds the registration request fields: time, device serial, random value and signature. It
 * converts any object to JSON with the same reflective method as LoginData. Non-null strings go in
 * under their field names, ints are always written, and byte arrays become Base64 with -, _ and .
 * substitutions. All four fields here are strings, so only the ones that are set appear.
 */
package com.landicorp.idcard.reader.lib.model;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterData implements Cloneable {
    public String tranTime;    //交易请求时间
    public String termSn;    //设备SN
    public String randNum;    //随机因子
    /**
     * Field names are the JSON keys, so renaming a field changes the output.
     */
    public String sign;    //签名串

    public RegisterData() {
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public String getTermSn() {
        return termSn;
    }

    public void setTermSn(String termSn) {
        this.termSn = termSn;
    }

    public String getRandNum() {
        return randNum;
    }

    public void setRandNum(String randNum) {
        this.randNum = randNum;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * 描述: 把对象转化为json串
     *
     * @return
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws JSONException
     */
    public static String toJson(Object obj) throws IllegalAccessException,
            IllegalArgumentException, JSONException {
        // Reads only the declared fields of the object's runtime class; public fields are needed
        // for get to succeed.
        JSONObject json = new JSONObject();
        // 获取所有字段
        Field[] fields = obj.getClass().getDeclaredFields();
        String fieldName, fieldType;
        // 遍历所有字段，保存到json对象中
        for (int i = 0; i < fields.length; i++) {
            // 基础数据类名称
            fieldType = fields[i].getGenericType().toString();
            //变量名称
            fieldName = fields[i].getName();
            if (fieldType.equals("class java.lang.String")) {
                String val = (String) fields[i].get(obj);
                // Null strings are omitted; with only tranTime and termSn set, the JSON has
                // exactly those two keys.
                if (val != null) {
                    json.put(fieldName, val);
                }
            } else if (fieldType.equals("int")) {
                int val = (int) fields[i].getInt(obj);
                json.put(fieldName, val);
            } else if (fieldType.equals("class [B")) {
                byte[] val = (byte[]) fields[i].get(obj);
                if (val != null) {
                    String base_data = Base64.encodeToString(val, Base64.NO_WRAP);
                    Log.i("test", "base_data:" + base_data);
                    //将+、/、=分别替换为-、_、.
                    base_data = base_data.replace("+", "-").replace("/", "_").replace("=", ".");
                    json.put(fieldName, base_data);
                } else {
                    // A null byte array is written as an empty string rather than omitted.
                    json.put(fieldName, "");
                }
            }
        }
        return json.toString();
    }
}
