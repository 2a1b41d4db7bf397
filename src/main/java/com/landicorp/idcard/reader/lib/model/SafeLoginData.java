/*
 * Holds secure-login fields, builds the MAC input string and serializes itself to JSON.
 * getDataForMac joins tranTime, termSn, pinpadSn and randNum in a fixed order. SafeLoginPacket has
 * the pinpad MAC that string, stores the hex result in mac, sets sign and calls toJson. toJson
 * mirrors LoginData's reflective conversion but skips the field named mac.
 */
package com.landicorp.idcard.reader.lib.model;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeLoginData implements Cloneable {
    public String tranType;
    public String tranTime;
    public String termSn;
    public String pinpadSn;
    public String appId;
    public String addInfo;
    public String randNum;
    public String rcardStat;
    /**
     * Hex text of the pinpad MAC; toJson never writes it.
     */
    public String mac;
    /**
     * Set after mac, from an MD5 computed with the configured key.
     */
    public String sign;

    public SafeLoginData() {
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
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

    public String getPinpadSn() {
        return pinpadSn;
    }

    public void setPinpadSn(String pinpadSn) {
        this.pinpadSn = pinpadSn;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getRandNum() {
        return randNum;
    }

    public String getRcardStat() {
        return rcardStat;
    }

    public void setRcardStat(String rcardStat) {
        this.rcardStat = rcardStat;
    }

    public void setRandNum(String randNum) {
        this.randNum = randNum;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * No separators, and null parts are skipped: tranTime "T1", termSn "S2", pinpadSn null and
     * randNum "R3" give "T1S2R3". With all four null the result is an empty string.
     */
    public String getDataForMac() {
        StringBuilder result = new StringBuilder();
        if (tranTime != null) {
            result.append(tranTime);
        }
        if (termSn != null) {
            result.append(termSn);
        }
        if (pinpadSn != null) {
            result.append(pinpadSn);
        }
        if (randNum != null) {
            result.append(randNum);
        }
        return result.toString();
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
        // Reads only the declared fields of the runtime class; public access lets get succeed
        // without setAccessible.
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
                // The exclusion matches by name, so renaming the mac field would put the MAC into
                // the JSON.
                if (!"mac".equals(fieldName)) {
                    String val = (String) fields[i].get(obj);
                    // Null strings are omitted rather than written as JSON null.
                    if (val != null) {
                        json.put(fieldName, val);
                    }
                }
            } else if (fieldType.equals("int")) {
                // Written even when 0.
                int val = (int) fields[i].getInt(obj);
                json.put(fieldName, val);
            } else if (fieldType.equals("class [B")) {
                byte[] val = (byte[]) fields[i].get(obj);
                if (val != null) {
                    // NO_WRAP keeps one line; bytes 0xFB 0xFF give "+/8=", which the replace turns
                    // into "-_8.".
                    String base_data = Base64.encodeToString(val, Base64.NO_WRAP);
                    Log.i("test", "base_data:" + base_data);
                    //将+、/、=分别替换为-、_、.
                    base_data = base_data.replace("+", "-").replace("/", "_").replace("=", ".");
                    json.put(fieldName, base_data);
                } else {
                    // A null byte array becomes an empty string.
                    json.put(fieldName, "");
                }
            }
        }
        return json.toString();
    }
}
