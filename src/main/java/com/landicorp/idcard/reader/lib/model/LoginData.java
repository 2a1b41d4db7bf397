/*
 * Holds the login request fields as public strings and turns any object into JSON by reflection.
 * toJson walks the declared fields of the runtime class it receives and uses each field's name as
 * the JSON key. Non-null strings are written as they are and ints as numbers. Byte arrays become
 * Base64 with the characters +, / and = replaced; fields of other types are skipped. LoginPacket
 * fills an instance, sets sign last and calls toJson.
 */
package com.landicorp.idcard.reader.lib.model;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆请求数据
 *
 */
public class LoginData implements Cloneable {
    /**
     * Field names are the JSON keys, so renaming any field here changes the key sent.
     */
    public String tranType;    //交易类型
    public String tranTime;    //交易请求时间
    public String termSn;    //设备SN
    public String appId;    //厂商ID
    public String randNum;    //随机因子
    public String rcardStat;    //天线状态
    public String addInfo;    //附加信息
    public String otaVer;    //OTA配置版本
    public String sdkVer;    //SDK版本
    /**
     * Filled by LoginPacket from an MD5 computed before this field is set.
     */
    public String sign;    //签名串

    public LoginData() {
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

    public String getRcardStat() {
        return rcardStat;
    }

    public void setRcardStat(String rcardStat) {
        this.rcardStat = rcardStat;
    }

    public String getRandNum() {
        return randNum;
    }

    public void setRandNum(String randNum) {
        this.randNum = randNum;
    }

    public String getOtaVer() {
        return otaVer;
    }

    public void setOtaVer(String otaVer) {
        this.otaVer = otaVer;
    }

    public String getSdkVer() {
        return sdkVer;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     *
     * 描述: 把对象转化为json串
     *
     * @param obj
     * @return
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws JSONException
     */
    public static String toJson(Object obj) throws IllegalAccessException,
            IllegalArgumentException, JSONException {
        // Accepts any object, not only LoginData. getDeclaredFields leaves out inherited fields,
        // and get is called without setAccessible, so a non-public field throws
        // IllegalAccessException.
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
            // toString of the String type gives "class java.lang.String"; types such as long,
            // boolean or Integer match no branch and are left out.
            if (fieldType.equals("class java.lang.String")) {
                String val = (String) fields[i].get(obj);
                // A null string is omitted entirely rather than written as JSON null.
                if (val != null) {
                    json.put(fieldName, val);
                }
            } else if (fieldType.equals("int")) {
                // An int is always written, including 0.
                int val = (int) fields[i].getInt(obj);
                json.put(fieldName, val);
            } else if (fieldType.equals("class [B")) {
                // "class [B" is the type string of byte[].
                byte[] val = (byte[]) fields[i].get(obj);
                if (val != null) {
                    // NO_WRAP keeps the text on one line; for example bytes 0xFB 0xFF encode to
                    // "+/8=", which the replace below turns into "-_8.".
                    String base_data = Base64.encodeToString(val, Base64.NO_WRAP);
                    Log.i("test", "base_data:" + base_data);
                    //将+、/、=分别替换为-、_、.
                    base_data = base_data.replace("+", "-").replace("/", "_").replace("=", ".");
                    json.put(fieldName, base_data);
                } else {
                    // A null byte array gives an empty string, unlike a null String field, which
                    // is omitted.
                    json.put(fieldName, "");
                }
            }
        }
        return json.toString();
    }
}
