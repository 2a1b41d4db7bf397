// Stand-in for the absent RegisterPacket of the Landi idcard reader lib: the signed register
// request body, built like LoginPacket from RegisterData.
package com.landicorp.idcard.reader.lib.json.packet;

import com.landicorp.idcard.reader.lib.model.RegisterData;
import com.landicorp.idcard.reader.lib.model.RequestData;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;
import com.landicorp.idcard.reader.lib.util.MD5Util;

public class RegisterPacket {

    public static String getJsonData(RequestData data) {
        RegisterData registerData = new RegisterData();
        registerData.setTranTime(data.getTranTime());
        registerData.setTermSn(data.getTermSn());
        registerData.setRandNum(data.getRandNum());
        try {
            registerData.setSign(MD5Util.getMD5(registerData, ParameterSettings.getInstance().getMD5Key()));
            return RegisterData.toJson(registerData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
