/*
 * Holds one module's configuration record, which ITMS.getModuleConfigInfo creates empty and hands
 * to native code to fill in place.
 */
package com.landicorp.android.eptapi.tms;

public class ModuleConfigInfo
{
	private int id;
	private String devName;
	private char installFlag;
	private int driverIndex;
	private String info;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public char getInstallFlag() {
		return installFlag;
	}

	public void setInstallFlag(char installFlag) {
		this.installFlag = installFlag;
	}
	
	public boolean exist(){
		if ((installFlag == 'Y') || (installFlag == 'y')) {
			return true;
		} else {
			return false;
		}
	}

	public int getDriverIndex() {
		return driverIndex;
	}

	public void setDriverIndex(int driverIndex) {
		this.driverIndex = driverIndex;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	
}
