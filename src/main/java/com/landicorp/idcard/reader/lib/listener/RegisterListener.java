/*
 * Callbacks for registration: progress updates, success with no payload, or failure with an error
 * code and message.
 */
package com.landicorp.idcard.reader.lib.listener;

/**
 * 描述: 注册监听
 */
public interface RegisterListener {

    public void onProgress(String tranTime, String title);

    public void onSuccess();

    public void onFail(String errorCode, String errorMessage);
}
