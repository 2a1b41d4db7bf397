/*
 * Builds the secure-login JSON. Request fields are copied into a SafeLoginData, the device's
 * hardware serial is added, and the pinpad computes a MAC over getDataForMac. The hex MAC is
 * stored, an MD5 signature is added and toJson serializes the object. The pinpad is opened and
 * closed inside this call, and the result is null when the MAC is null or serialization throws.
 */
package com.landicorp.idcard.reader.lib.json.packet;

import android.util.Log;

import com.landicorp.android.eptapi.pinpad.Pinpad;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.SystemInfomation;
import com.landicorp.idcard.reader.lib.model.RequestData;
import com.landicorp.idcard.reader.lib.model.SafeLoginData;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.MD5Util;

import org.json.JSONException;

public class SafeLoginPacket {

    /**
     * 获取拼接好的json数据
     *
     * @param data
     * @return
     */
    public static String getJsonData(RequestData data) {
        SafeLoginData loginData = new SafeLoginData();
        loginData.setTranType(data.getTranType());
        loginData.setAppId(data.getAppId());
        loginData.setRandNum(data.getRandNum());
        loginData.setTermSn(data.getTermSn());
        loginData.setTranTime(data.getTranTime());
        loginData.setAddInfo(data.getAddInfo());
        loginData.setRcardStat(data.getRcardStat());

        // The pinpad serial comes from the device here, not from RequestData.pinpadSn.
        String pinpadSn = SystemInfomation.getDeviceInfo().getHardWareSn();
        String pinpadType = ParameterSettings.CURRENT_PINPAD_TYPE.toString();

        Pinpad pinpad = new Pinpad(0, pinpadType);
        pinpad.open();

        loginData.setPinpadSn(pinpadSn);
        // Must come after setPinpadSn, because getDataForMac concatenates tranTime, termSn,
        // pinpadSn and randNum in that order, skipping nulls.
        String signData = loginData.getDataForMac();
        Log.d("SafeLoginPacket", "pinpadSn:" + pinpadSn);
        Log.d("SafeLoginPacket", "data for mac:" + signData);
        byte[] macData = signData.getBytes();
        ParameterSettings mParameterSettings = ParameterSettings.getInstance();
        // Runs before getVariant, whose bytes become the IV for the MAC call.
        mParameterSettings.initApplicationParameter();
        byte[] iv = mParameterSettings.getVariant().getBytes();
        byte[] mac = pinpad.calculateTKMAC(0, new
                byte[8], 0, macData, iv);
        // A nonzero error is only logged; the method stops only when mac is null.
        if (pinpad.getLastError() != 0) {
            Log.d("SafeLoginPacket", "error:" + pinpad.getLastError() + " " + Pinpad.getErrorDescription(pinpad.getLastError()));
        }
        // Closed before the null check, so the pinpad is released on both paths.
        pinpad.close();
        if (mac == null) {
            return null;
        }

        Log.d("SafeLoginPacket", "mac:" + BytesUtil.bytes2HexString(mac));

        // toJson leaves out the field named mac, so this value does not appear in the JSON under
        // its own key.
        loginData.setMac(BytesUtil.bytes2HexString(mac));

        try {
            loginData.setSign(MD5Util.getMD5(loginData,
                    ParameterSettings.getInstance().getMD5Key()));
            return SafeLoginData.toJson(loginData);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
