/*
 * Declares the JNI entry points for terminal management and exposes them through one lazily
 * created instance that ITMS obtains. The native library they bind to is loaded by ITMS's static
 * initializer, before any ITMS constructor fetches this instance.
 */
package com.landicorp.android.eptapi.tms;

class NativeTMS {

	private static NativeTMS mInstance = null;

	private NativeTMS() {
	}

	public static NativeTMS getInstance() {
		if (mInstance == null) {
			mInstance = new NativeTMS();
		}
		return mInstance;
	}

	public native boolean update(String fileName);
	public native boolean updateManu();

	public native void reboot();

	public native String getDownloadPath();

	public native int getFreeSpace();

	public native byte[] getTermInformation();

	public native byte[] getAppInformation();

	public native String getOSVersion();

	public native void getUpdateResult();

	public native String getSN();

	public native String getProperty(String name, String def) ;

	public native int setProperty(String name, String val) ;

	public native String getModuleVersion(String packageName) ;
	
	/**
	 * Fills the passed object in place and returns a status code, which ITMS treats as success
	 * only when it is 0.
	 */
	public native int getModuleConfigInfo(int moduleId, ModuleConfigInfo ModuleConfigInfo);
}
