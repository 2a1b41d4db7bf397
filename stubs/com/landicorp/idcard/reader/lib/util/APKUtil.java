// Stand-in for the absent APKUtil of the Landi idcard reader lib.
package com.landicorp.idcard.reader.lib.util;

import android.content.Context;

public class APKUtil {
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
