/*
 * Connects the TMS layer to native code. The eptand_jni library is loaded when the class
 * initialises, and each method forwards to the shared NativeTMS instance, mostly returning its
 * result unchanged.
 */
package com.landicorp.android.eptapi.tms;

import android.os.RemoteException;

class ITMS {
	
	static {
		// This runs once, before any ITMS is constructed, so the native methods reached through
		// mOper are linked before the first call.
		System.loadLibrary("eptand_jni");
	}

	private NativeTMS mOper = null;

	/**
	 * 构造函数，初始化TMS操作类
	 */
	public ITMS() {
		mOper = NativeTMS.getInstance();
	}

	/**
	 * 执行本地更新，用户需要事先根据下载包的名字指定目录
	 * @return true - 成功     false - 失败
	 */
	public boolean updateManu() {
		return mOper.updateManu();
	}

	/**
	 * 安装manage下载目录里面指定的所有应用程序.
	 * @return true - 成功     false - 失败
	 */
	public boolean installApplication() throws RemoteException{
		return mOper.updateManu();
	}

	/**
	 * 获取当前的终端信息.
	 * @return 终端信息
	 */
	public byte[] getTerminalInfo()  throws RemoteException {
		return mOper.getTermInformation();
	}
	
	/**
	 * 获取当前应用程序信息.
	 * @return 应用信息
	 */
	public byte[] getApplicationInfo() throws RemoteException {
		return mOper.getAppInformation();
	}

	/**
	 * 获取下载目录可用空间.
	 * @return 下载目录可用空间大小
	 */
	public int getDownloadFreeSpace() throws RemoteException {
		return mOper.getFreeSpace();
	}

	/**
	 * 获取下载路径.
	 * @return 下载路径
	 */
	public String getDownloadPath() throws RemoteException {
		return mOper.getDownloadPath();
	}

	/**
	 * 获取操作系统版本.
	 * @return 操作系统的版本号
	 */
	public String getOSVersion() throws RemoteException {
		return mOper.getOSVersion();
	}
	
	public void reboot() throws RemoteException {
		mOper.reboot();
	}
	
	public String getUpdateResult() throws RemoteException {
		// Yields "1" when the property is unset; TMS.getUpdateResult keeps polling this value
		// until it reads "2".
		return mOper.getProperty("sys.epay.inited", "1");
	}

	public String getModuleVersion(String packageName) throws RemoteException {
		return mOper.getModuleVersion(packageName);
	}
	
	public ModuleConfigInfo getModuleConfigInfo(int moduleId) throws RemoteException {
		ModuleConfigInfo mci = new ModuleConfigInfo();
		// The native side fills mci in place and returns 0 on success; any other code discards the
		// partly filled object and yields null.
		int ret = mOper.getModuleConfigInfo(moduleId, mci);
		if(ret == 0){
			return mci;
		}
		else{
			return null;
		}
	}
}
