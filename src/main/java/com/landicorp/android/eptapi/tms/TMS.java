/*
 * Public entry point for terminal management: each method delegates to an ITMS, turning
 * RemoteException into RequestException, or into a logged failure for the module queries. Native
 * application info arrives as newline-separated "Key: value" text, which getAppInfo parses into
 * 14-line AppInfo records, each starting at a FileName line. The Context overloads first merge the
 * device's non-system packages into that text in the same format. getUpdateResult polls the native
 * update flag on a background thread.
 */
package com.landicorp.android.eptapi.tms;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本类主要提供TMS终端更新管理的接口.
 */
public class TMS {
	private ITMS iTMS = null;
	// 该标签用于log调试定位
	private static final String TAG = "TMS";

	public TMS() {
		this.iTMS = new ITMS();
	}


	
	/**
	 * 执行本地更新，manage下载目录里面的所有应用程序
	 * **/
	public boolean update() throws RequestException {
		try {
			return iTMS.installApplication();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}

	/**
	 * 执行本地更新，用户需要事先根据下载包的名字指定目录
	 * @return true - 成功    false - 失败
	 */
	@Deprecated
	public boolean updateManu() {
		return iTMS.updateManu(); 
	}

	/**
	 * 重启终端.
	 */
	public void reboot() throws RequestException {
		try {
			iTMS.reboot();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}
	
	
	/**
	 * 获取终端信息.
	 * @param termInfo 用于存放终端信息
	 */
	public void getTermInfo(TermInfo termInfo) throws RequestException{
		String ret;
		try {
			// Decodes with the platform default charset; the text must hold at least four lines
			// (manufacturer, type, serial, platform), or the reads below throw
			// ArrayIndexOutOfBoundsException.
			ret = new String(iTMS.getTerminalInfo());
		} catch (RemoteException e) {
			throw new RequestException();
		}
		String [] arr = ret.split("\n");
		termInfo.setEquipmentManufacturers(arr[0]);
		termInfo.setTerminalType(arr[1]);
		termInfo.setSn(arr[2]);
		termInfo.setPlatform(arr[3]);
	}

	/**	获取应用程序信息.
	 * @param appInfos 用于存放应用程序信息
	 */
	public void getAppInfo(List<AppInfo> appInfos) throws RequestException {
		String ret;
		try {
			ret = StringUtil.fromGBK(iTMS.getApplicationInfo());
		} catch (RemoteException e) {
			throw new RequestException();
		}
		
		String [] arr = ret.split("\n");
		// Skips a five-line header; only lines starting exactly with "FileName:" begin a record,
		// and results are appended to the caller's list without clearing it.
		for (int i = 5; i < arr.length; i++) {
			if (arr[i].indexOf("FileName:") != 0) {
				continue;
			}
			appInfos.add(makeAppInfo(arr, i));
		}
	}
	
	/**获取已安装的程序信息.
	 * @return 程序信息
	 */
	public byte[] getAppInfo() throws RequestException {
		try {
			return iTMS.getApplicationInfo();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}
	
	/**	获取应用程序信息.
	 * @param appInfos 用于存放应用程序信息
	 */
	public void getAppInfo(Context mContext,List<AppInfo> appInfos) throws RequestException {
		String ret;
		try {
			ret = createUploadCurProgs(mContext);
		} catch (RemoteException e) {
			throw new RequestException();
		}
		
		String [] arr = ret.split("\n");
		for (int i = 5; i < arr.length; i++) {
			if (arr[i].indexOf("FileName:") != 0) {
				continue;
			}
			appInfos.add(makeAppInfo(arr, i));
		}
	}

	/**
	 * Reads 14 consecutive lines from index i in the order createApkInfo writes them; for example,
	 * FileSize feeds apkSize and FileType feeds appType. The increments change only this copy of
	 * i, and a record cut short at the end of the array throws ArrayIndexOutOfBoundsException.
	 */
	private AppInfo makeAppInfo(String[] arr, int i) {
		AppInfo appInfo = new AppInfo();
		appInfo.setAppName(getValue(arr[i++]));
		appInfo.setApkSize(getValue(arr[i++]));
		appInfo.setProgramSize(getValue(arr[i++]));
		appInfo.setDataFileSize(getValue(arr[i++]));
		appInfo.setMemoryFileSize(getValue(arr[i++]));
		appInfo.setExtendLen(getValue(arr[i++]));
		appInfo.setAppType(getValue(arr[i++]));
		appInfo.setDisplayName(getValue(arr[i++]));
		appInfo.setVersion(getValue(arr[i++]));
		appInfo.setAreaName(getValue(arr[i++]));
		appInfo.setProcFlag(getValue(arr[i++]));
		appInfo.setBakFlag(getValue(arr[i++]));
		appInfo.setPriority(getValue(arr[i++]));
		appInfo.setDefaultApp(getValue(arr[i++]));
		return appInfo;
	}

	/**
	 * Returns the text between the first and second colon, trimmed: "Version: 1.2" gives "1.2",
	 * "Version: 1:2" gives "1", and "DisplayName: " or a line without a colon gives "".
	 */
	private String getValue(String string) {
	    String[] split = string.split(":");
		if (split.length > 1) {
			return string.split(":")[1].trim();
		}
		return "";
	}


	/**获取已安装的程序信息.
	 * @return 程序信息
	 */
	public byte[] getAppInfo(Context mContext) throws RequestException {
		try {
			return StringUtil.getGBK(createUploadCurProgs(mContext));
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}

	/**
	 * 获取下载目录可用空间.
	 * @return 下载目录可用空间大小
	 */
	public int getDownloadFreeSpace() throws RequestException {
		try {
			return iTMS.getDownloadFreeSpace();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}

	/**
	 * 获取下载路径.
	 * @return 下载目录的路径
	 */
	public String getDownloadPath() throws RequestException {
		try {
			return iTMS.getDownloadPath();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	}

	/**
	 * 获取操作系统版本.
	 * @return 操作系统版本号
	 */
	public String getOSVersion() throws RequestException {
		try {
			return iTMS.getOSVersion();
		} catch (RemoteException e) {
			throw new RequestException();
		}
	};

	/**
	 * Set by getInstalledApps, so createUploadCurProgs must call that method before reading this
	 * count to correct PkgNum.
	 */
	private int apk_nums = 0;

	private String createUploadCurProgs(Context mContext) throws RemoteException {
		// 此处先获取存在的程序信息
		String app = StringUtil.fromGBK(iTMS.getApplicationInfo());
		String apkinfos = getInstalledApps(mContext);
		// Isolates the whole PkgNum line; if the text has no PkgNum, or no newline after it,
		// substring receives -1 and throws StringIndexOutOfBoundsException.
		String pkgNum = app.substring(app.indexOf("PkgNum"));
		pkgNum = pkgNum.substring(0, pkgNum.indexOf("\n"));

		// Parses the digits after ": " and adds the local app count, so "PkgNum: 3" with 2 user
		// apps becomes "PkgNum: 5".
		int pkgNum_int = Integer.parseInt(pkgNum.substring(pkgNum.indexOf(": ") + 2));
		pkgNum_int += apk_nums;

		String pkgNumNew = "PkgNum: " + pkgNum_int;
		app = app.replace(pkgNum, pkgNumNew);

		// Each record from createApkInfo starts with a newline, so this normally keeps the whole
		// string; with no apps, indexOf gives -1 and Math.max keeps the empty string intact.
		apkinfos = apkinfos.substring(Math.max(0, apkinfos.indexOf("\n")));
		apkinfos += "\nEssentialNum";
		// Inserts the records in front of the EssentialNum marker and restores the marker after
		// them; String.replace substitutes every occurrence.
		app = app.replace("EssentialNum", apkinfos);

		return app;
	}

	private String getInstalledApps(Context mContext) {
		apk_nums = 0;// 清0
		StringBuilder apps = new StringBuilder();
		PackageManager pManager = mContext.getPackageManager();
		// 获取手机内所有应用
		List<PackageInfo> paklist = pManager.getInstalledPackages(0);
		for (PackageInfo pak : paklist) {
			// 判断是否非系统应用
			if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
					&& ((pak.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0)) {
				apk_nums++;
				apps.append(createApkInfo(pak.packageName, pak.versionName));
			}

		}
		return apps.toString();
	}

	private String createApkInfo(String packageName, String versionName) {
		StringBuilder app = new StringBuilder();
		// 对apk进行处理形成可以转换的字符串
		app.append("\n");
		app.append("FileName: " + packageName + "\n");
		app.append("FileSize: 0\n");
		app.append("ProgramSize: 0\n");
		app.append("DataFileSize: 0\n");
		app.append("MemoryFileSize: 0\n");
		app.append("ExtendLen: 0\n");
		app.append("FileType: EPT-AND-APK\n");
		app.append("DisplayName: \n");
		app.append("Version: " + versionName + "\n");
		app.append("AreaName: EPT_Super\n");
		app.append("ProcFlag: 0\n");
		app.append("BakFlag: 0\n");
		app.append("Priority: 0\n");
		app.append("DefaultApp: 0");
		return app.toString();
	}

	/**
	 *	获取更新结果. 异步更新通过该接口获取结果, 每秒查询一次直到安装完成.
	 * @param l 更新结果监听器
	 */
	public void getUpdateResult(final ResultListener l) throws RequestException {
		// A null listener returns at once without starting the polling thread.
		if (l == null) return ;
		new Thread() {
			@Override
			public void run() {
				// Polls once per second with no time limit and ends only when the property reads
				// "2" (onSuccess with {"install": true}) or the remote call fails (onError(-1));
				// an interrupt just cuts that sleep short.
				while (true) {
					String result = null;
					try {
						result = iTMS.getUpdateResult();
					} catch (RemoteException e) {
						l.onError(-1);
						return;
					}
					Logger.detail(this.getClass().getName(), "getUpdateResult:" + result);
					if ("2".equals(result)) {
						JSONObject json = new JSONObject();
						try {
							json.put("install", true);
						} catch (JSONException e) {
							e.printStackTrace();
							l.onSuccess(null);
							return;
						}
						json.toString();
						l.onSuccess(json);
						return;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}
	
	/**
	 * 获取模块版本信息.
	 * @return 返回结果 
	 */
	public Map<String,String> getModulesVersion(String dir, List<String> modules){
		Map<String,String> m = new HashMap<String,String>();
		for(String packageName: modules ){
			try {
				// Queries dir + "/" + packageName but keys the map by the bare name; a failed
				// query is logged and left out of the map.
				String result = iTMS.getModuleVersion(dir + "/" +packageName);
				m.put(packageName, result);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return m;
	}
	
	/**
	 * 获取模块配置信息.
	 * @return 返回结果 
	 */
	public ModuleConfigInfo getModuleConfigInfo(int moduleId){
		try {
			// Yields null both when the remote call fails and when the native code reports a
			// non-zero status.
			return  iTMS.getModuleConfigInfo(moduleId);
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		}
	}

}
