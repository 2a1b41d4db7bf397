package com.dravevel.civilization.travel.printer;

import android.content.Context;
import android.widget.Toast;

/**
 * 抽象示例类
 * <p>
 * 
 */

public abstract class AbstractSample {
	protected Context context;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 */
	public AbstractSample(Context context) {
		super();
		// Stored without a null check; both message methods and getContext rely on it.
		this.context = context;
	}

	/**
	 * 设备服务崩溃处理
	 * <p>
	 */
	protected abstract void onDeviceServiceCrash();

	/**
	 * 显示一般性信息
	 * 
	 * @param s
	 *            待显示信息
	 */
	protected void showNormalMessage(final String s) {
		// A Toast must be shown from a thread with a Looper, normally the main thread.
		Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示错误信息
	 * 
	 * @param s
	 *            待显示信息
	 */
	protected void showErrorMessage(final String s) {
		Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取上下文对象
	 * 
	 * @return 上下文对象
	 */
	public Context getContext() {
		return context;
	}
}
