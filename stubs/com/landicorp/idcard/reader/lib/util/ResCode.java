// Stand-in for the absent ResCode of the Landi idcard reader lib: result codes and their texts.
// Server retCodes map to "S" + retCode; OTG read codes map to R008-R010.
package com.landicorp.idcard.reader.lib.util;

import java.util.HashMap;
import java.util.Map;

public class ResCode {
    private static final Map<String, String> MSG = new HashMap<>();

    static {
        MSG.put("E001", "请求创建失败");
        MSG.put("E002", "请求报文生成失败");
        MSG.put("E003", "服务器连接失败");
        MSG.put("E004", "服务器报文解析失败");
        MSG.put("E005", "服务器报文签名错误");
        MSG.put("E006", "网络不可用");
        MSG.put("P001", "正在登录");
        MSG.put("P002", "登录成功");
        MSG.put("P003", "正在注册");
        MSG.put("P004", "正在启动读卡");
        MSG.put("P005", "检测到卡片，正在读卡");
        MSG.put("P006", "请放身份证");
        MSG.put("R001", "终端服务绑定失败");
        MSG.put("R002", "解码服务器参数无效，请重新登录");
        MSG.put("R003", "读卡模块打开失败");
        MSG.put("R004", "解码服务器连接失败");
        MSG.put("R005", "寻卡失败");
        MSG.put("R006", "寻卡启动失败");
        MSG.put("R007", "读卡服务异常");
        MSG.put("R008", "未找到身份证，请重新放卡");
        MSG.put("R009", "解码服务器拒绝解码");
        MSG.put("R010", "读卡失败");
    }

    public static String getMsg(String code) {
        String msg = MSG.get(code);
        return msg != null ? msg : "错误(" + code + ")";
    }

    public static String getHttpErrCode(String retCode) {
        return "S" + retCode;
    }

    public static String getReadCardErrCode(int retCode) {
        switch (retCode) {
            case 0x41:
                return "R008";
            case 0x42:
                return "R004";
            case 0x43:
                return "R009";
            default:
                return "R010";
        }
    }
}
