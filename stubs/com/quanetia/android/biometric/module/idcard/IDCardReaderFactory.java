// Stand-in for the Quanetia IDCardReaderFactory: builds a reader for the ID module on the serial
// port named by "param.key.serialname".
package com.quanetia.android.biometric.module.idcard;

import android.content.Context;

import com.quanetia.android.biometric.core.device.TransportType;

import java.util.Map;

public class IDCardReaderFactory {

    public static IDCardReader createIDCardReader(Context context, TransportType type, Map<String, Object> params) {
        if (type != TransportType.SERIALPORT || !(params.get("param.key.serialname") instanceof String)) {
            return null;
        }
        return new IDCardReader((String) params.get("param.key.serialname"));
    }
}
