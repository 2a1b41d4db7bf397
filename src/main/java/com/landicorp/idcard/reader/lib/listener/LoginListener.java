/*
 * Callbacks for a login: progress, success with no data, or failure with a code and message.
 */
package com.landicorp.idcard.reader.lib.listener;

public interface LoginListener {

	public void onProgress(String tranTime, String title);

	public void onSuccess();

	public void onFail(String errorCode, String errorMessage);
}
