/*
 * On each connectivity-change broadcast, overwrites the password expiry in a new ParameterSettings
 * with a fixed constant. Any exception is only logged. Broadcasts with other actions are ignored.
 */
package com.landicorp.idcard.reader.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.landicorp.android.eptapi.utils.Log;
import com.landicorp.idcard.reader.lib.parameter.ParameterSettings;

public class NetBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, final Intent intent) {
        Log.d("=====================", "网络发生变化");
        final String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            try {
                new ParameterSettings(context).setPwdExp("00000000000000");
            } catch (Exception e) {
                Log.e("NetBroadcastReceiver", e.getMessage());
            }
        }
    }
}
