/*
 * Callbacks for an ID card read: progress updates, the card data on success, or an error code and
 * message.
 */
package com.landicorp.idcard.reader.lib.listener;

import com.landicorp.idcard.reader.lib.model.IDCardData;

public interface IDCardReaderListener {

	public void onProgress(String tranTime, String title);

	public void onSuccess(IDCardData data);

	public void onFail(String errorCode, String errorMessage);
}
