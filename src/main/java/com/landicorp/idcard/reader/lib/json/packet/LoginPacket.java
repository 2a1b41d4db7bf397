/*
 * Builds the login request JSON. Fields are copied from RequestData into a LoginData, an MD5
 * signature is made with the configured key, and LoginData.toJson serializes the result. Returns
 * null when the reflection or JSON step throws.
 */
package com.landicorp.idcard.reader.lib.json.packet;

import com.landicorp.idcard.reader.lib.model.LoginData;
import com.landicorp.idcard.reader.lib.model.RequestData;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.MD5Util;

import org.json.JSONException;

public class LoginPacket {

    /**
     * 获取拼接好的json数据
     *
     * @param data
     * @return
     */
    public static String getJsonData(RequestData data) {
        LoginData loginData = new LoginData();
        loginData.setTranType(data.getTranType());
        loginData.setAppId(data.getAppId());
        loginData.setRandNum(data.getRandNum());
        loginData.setTermSn(data.getTermSn());
        loginData.setTranTime(data.getTranTime());
        loginData.setAddInfo(data.getAddInfo());
        loginData.setSdkVer(data.getSdkVer());
        loginData.setOtaVer(data.getOtaVer());
        loginData.setRcardStat(data.getRcardStat());
        try {
            // sign is still unset when getMD5 receives the object; it is set before toJson, so the
            // signature appears in the output.
            loginData.setSign(MD5Util.getMD5(loginData,
                    ParameterSettings.getInstance().getMD5Key()));
            return LoginData.toJson(loginData);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        return null;
    }
}
