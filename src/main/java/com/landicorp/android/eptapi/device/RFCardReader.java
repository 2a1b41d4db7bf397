/*
 * Drives a contactless card reader through a shared MasterController. Each operation packs its
 * arguments into a Parcel and sends a numbered request for the reader's package, and every request
 * carries the GBK-encoded device name. Readers are cached per package name for the built-in
 * device, and per package and device name for extension modules. Searching and activation are
 * asynchronous: a listener is stored in ServiceVariable, its key is kept in the reader, and it is
 * installed on the controller, then removed again when its reply arrives or the search is stopped.
 * The nested listener classes parse the reply Parcels, drop replies for other devices and dispatch
 * to abstract callbacks, while callers search, activate, use the driver and finally halt.
 */
package com.landicorp.android.eptapi.device;

import android.app.Activity;
import android.os.Parcel;

import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.device.factory.CardDriverFactory;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.Log;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 该类是用来操作射频卡的(支持MifareOne S50,S70,CPU)<br/>
 * 一般用法为:
 * <ol>
 * <li>调用{@link #searchCard(Activity, com.landicorp.android.eptapi.device.RFCardReader.OnSearchListener)}来寻找卡</li>
 * <li>寻到卡后,调用{@link #activate(String, com.landicorp.android.eptapi.device.RFCardReader.OnActiveListener)}来激活卡</li>
 * <li>使用{@link RFDriver}来操作已激活的卡</li>
 * <li>调用{@link #halt()}来停止操作，释放资源</li>
 * </ol>
 *
 */
public class RFCardReader {

	/**
	 * 允许非接的RF参数：RF control register 2.
	 */
	public static final int PARAM_RXCONTROL2 = 2;

	/**
	 * 允许非接的RF参数：ISO14443A接收器阈值
	 */
	public static final int PARAM_RXTHRESHOLD_A = 3;

	/**
	 * 允许非接的RF参数：ISO14443B接收器阈值
	 */
	public static final int PARAM_RXTHRESHOLD_B = 4;

	/**
	 * 允许非接的RF参数：Modulator conductance.
	 */
	public static final int PARAM_MODCONDUCTANCE = 5;

	/**
	 * 允许非接的RF参数：RX wait for ARQ control register (type A).
	 */
	public static final int PARAM_RXWAIT_A = 6;

	/**
	 * 允许非接的RF参数：RX wait for ARQ control register (type B).
	 */
	public static final int PARAM_RXWAIT_B = 7;

	/**
	 * 允许非接的RF参数：High baud-rate enable(type A/B)（422k））.
	 */
	public static final int PARAM_HIGHBAUDRATE_ENABLE = 11;

	/**
	 * <p>
	 * 黄灯
	 * </p>
	 */
	public static final int LED_YELLOW = 0;
	/**
	 * <p>
	 * 蓝灯
	 * </p>
	 */
	public static final int LED_BLUE = 1;
	/**
	 * <p>
	 * 绿灯
	 * </p>
	 */
	public static final int LED_GREEN = 2;
	/**
	 * <p>
	 * 红灯
	 * </p>
	 */
	public static final int LED_RED = 3;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_S50_CARD = 0;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_S70_CARD = 1;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_PRO_CARD = 2;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_S50_PRO_CARD = 3;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_S70_PRO_CARD = 4;

	/**
	 * 此变量内部使用
	 */
	private static final int CARDTYPE_CPU_CARD = 5;

	/**
	 * 扩展模块的设备Name前缀。例设备名为EXTRFCOM1,则设备名=
	 * EXTRFCOM_READER_PREFIX+1
	 */
	public static final String EXTRFCOM_READER_PREFIX = "EXTRFCOM";

	/**
	 * 内置模块的设备Name。
	 */
	private String deviceName = "USERCARD";

	/**
	 * 每个包名对应一个实例
	 */
	private static Map<String, RFCardReader> sInstances = new HashMap<String, RFCardReader>();

	/**
	 * Extension-module readers, keyed first by package name and then by device name;
	 * removeInstance drops a package's whole inner map at once.
	 */
	private static Map<String, Map<String, RFCardReader>> sOtherInstances =
			new HashMap<String, Map<String, RFCardReader>>();

	/**
	 * ServiceVariable key of the current search listener. Every searchCard and
	 * searchCardAndActivate overload shares it, so a reader runs at most one search at a time, and
	 * a new one is ignored while the stored listener remains.
	 */
	private int mOnSearchListenerID = 0;
	/**
	 * Key of the pending activation listener, checked by activate and cleared by stopActivate in
	 * the same way the search key is handled.
	 */
	private int mOnActivateListenerID = 0;

	/**
	 * Controller captured when the reader is built; every request, listener install and uninstall
	 * goes through it together with this reader's packageName.
	 */
	private MasterController mMCtl = MasterController.getInstance();

	// 记录APK包名
	private String packageName;

	/**
	 * 默认构造
	 */
	private RFCardReader() {
		// The no-argument form targets the built-in reader, which is the kind getInstance creates.
		this("USERCARD");
	}

	/**
	 * <p>
	 * 构造时传入设备名
	 * </p>
	 * 
	 * @param deviceName
	 *            设备名，内置的为"USERCARD"，扩展模块为:EXTRFCOM_READER_PREFIX+(1至N)，比如 扩展模块1，"EXTRFCOM1"
	 */
	private RFCardReader(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * <p>
	 * 获取射频卡操作实例，多次获取返回恒定值
	 * </p>
	 * 
	 * @return 射频卡操作实例
	 */
	public static RFCardReader getInstance() {
		// Uses the controller's default application name, so repeated calls return the same cached
		// reader as getInstance with that name.
		return getInstance(MasterController.getInstance().getDefaultAppName());
	}

	/**
	 * <p>
	 * 通过包名获取射频卡操作实例，多次获取返回恒定值
	 * </p>
	 * 
	 * @param packageName
	 *            应用包名
	 * @return 射频卡操作实例
	 */
	public static RFCardReader getInstance(String packageName) {
		RFCardReader instance;
		// Locking the map makes lookup and insert a single step, so two threads asking for the
		// same package receive one shared reader.
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName)) {
				instance = sInstances.get(packageName);
			} else {
				// Readers created here always use the built-in device name.
				instance = new RFCardReader();
				instance.packageName = packageName;
				sInstances.put(packageName, instance);
			}
		}

		return instance;
	}

	/**
	 * <p>
	 * 通过设备名获取射频卡操作实例，多次获取返回恒定值(扩展模块使用)
	 * </p>
	 * 
	 * @param deviceName
	 *            设备名
	 * @return 射频卡操作实例
	 */
	public synchronized static RFCardReader getOtherInstance(String deviceName) {
		return getOtherInstance(MasterController.getInstance().getDefaultAppName(), deviceName);
	}

	/**
	 * 通过包名和设备名获取射频卡操作实例，多次获取返回恒定值
	 *
	 * @param packageName
	 *            包名
	 * @param deviceName
	 *            设备名
	 * @return 射频卡操作实例
	 */
	public synchronized static RFCardReader getOtherInstance(String packageName, String deviceName) {
		// Logs both keys before the two-level lookup below.
		Log.d("EPT-RFCardReader", "packageName:" + packageName + ", deviceName:" + deviceName);
		RFCardReader instance;
		synchronized (sOtherInstances) {
			// Known package: look up or create the reader for this device inside that package's
			// map.
			if (sOtherInstances.containsKey(packageName)) {
				Map<String, RFCardReader> readers = sOtherInstances.get(packageName);
				if (readers == null) {
					readers = new HashMap<String, RFCardReader>();
					instance = new RFCardReader(deviceName);
					instance.packageName = packageName;
					readers.put(deviceName, instance);
					return instance;
				}

				// A device not yet seen for this package gets its own reader, stored so that later
				// calls return the same one.
				instance = readers.get(deviceName);
				if (instance == null) {
					instance = new RFCardReader(deviceName);
					instance.packageName = packageName;
					readers.put(deviceName, instance);
					return instance;
				}

				return sOtherInstances.get(packageName).get(deviceName);
			} else {
				// First request for this package: create its inner map holding just this device's
				// reader.
				Map<String, RFCardReader> deviceReaderMap = new HashMap<String, RFCardReader>();
				instance = new RFCardReader(deviceName);
				instance.packageName = packageName;
				deviceReaderMap.put(deviceName, instance);
				sOtherInstances.put(packageName, deviceReaderMap);
				return instance;
			}
		}

	}

	/**
	 * 内部调用，释放packageName相关的实例
	 * 
	 * @param packageName
	 */
	public static void removeInstance(String packageName) {
		// Drops the package from both caches, so the next getInstance or getOtherInstance call
		// builds fresh readers.
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName)) {
				sInstances.remove(packageName);
			}
		}

		synchronized (sOtherInstances) {
			if (sOtherInstances.containsKey(packageName)) {
				sOtherInstances.remove(packageName);
			}
		}
	}

	/**
	 * <p>
	 * 设定射频卡控制器的某些参数
	 * </p>
	 * 
	 * @param paraItem
	 *            参数项目ID
	 * @param val
	 *            参数项目值
	 * @return if true 设置成功 else 失败
	 */
	public boolean setParameter(int paraItem, int val) {
		// Request 527 takes paraItem (one of the PARAM_ constants), then val, then the device
		// name.
		Parcel dataIn = Parcel.obtain();
		Parcel result = Parcel.obtain();

		try {
			dataIn.writeInt(paraItem);
			dataIn.writeInt(val);
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));

			mMCtl.request(packageName, 527, dataIn, result);
			// Success needs a non-empty reply whose first int is 0, so an empty reply counts as
			// failure.
			return result.dataAvail() > 0 && result.readInt() == 0;
		} catch (RequestException e) {
			// A failed request is printed and reported as false instead of being thrown.
			e.printStackTrace();
		} finally {
			dataIn.recycle();
			result.recycle();
		}

		return false;
	}

	/**
	 * 开始寻找可用的物理信息卡<br/>
	 * <p>
	 * 当寻到卡时，将调用listener.onCardPass回调。<br/>
	 * 用户在回调中应该尝试激活并使用此卡。<br/>
	 * 一旦结束操作，用户应该立即调用{@link #stopSearch()}或者{@link #halt()}来停止寻卡。<br/>
	 * 一旦调用了{@link #stopSearch()}或者{@link #halt()}，当寻到卡以后，将不再执行
	 * {@link com.landicorp.android.eptapi.listener.RemoteListener}的回调。
	 * </p>
	 *
	 * @param activity
	 * @param listener
	 *            Defines the listener/handler for callbacks
	 */
	public synchronized void searchCard(Activity activity, OnSearchListener listener)
			throws RequestException {
		// Listener null or already installed
		if (listener == null) {
			return;
		}

		// A still-stored search listener means a search is running. The call returns without
		// error, and the new listener is neither started nor installed.
		if (ServiceVariable.getListener(mOnSearchListenerID) != null) {
			// 不允许重复注册
			return;
		}

		// Reader, started flag and package name are set under the listener's lock, the same lock
		// its onDetached and stopSearchLocal use to clear the flag.
		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			// Restarting a listener on this same reader passes the check above and simply rebinds
			// it.
			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		// The key is saved before the request is sent, so an early reply or a stopSearch call can
		// find and remove this listener.
		mOnSearchListenerID = ServiceVariable.saveListener(listener);

		Parcel dataIn = Parcel.obtain();
		// The plain search request carries only the device name; results arrive later through the
		// listener.
		dataIn.writeByteArray(StringUtil.getGBK(deviceName));
		try {
			mMCtl.installListener(packageName, listener);

			// Hands the activity to the controller as task information, whereas the overloads
			// without an activity pass -1 instead.
			mMCtl.setTaskID(packageName, activity);
			mMCtl.request(packageName, 513, dataIn, listener);
		} catch (RequestException e) {
			// Undoes the registration by clearing started and removing the stored listener through
			// the reader, so a retry is not rejected as a duplicate; the exception is then
			// rethrown.
			listener.stopSearchLocal();
			throw e;
		} finally {
			dataIn.recycle();
		}

	}

	/**
	 * <p>
	 * 开始寻找可用的物理信息卡并激活卡<br/>
	 * </p>
	 *
	 * @param listener
	 *            Defines the listener/handler for callbacks
	 * @throws RequestException
	 */
	public synchronized void searchCardAndActivate(OnSearchAndActivateListener listener)
			throws RequestException {
		if (listener == null) {
			return;
		}
		// The duplicate check shares the search key with searchCard, so a plain search in progress
		// also blocks this call.
		if (ServiceVariable.getListener(mOnSearchListenerID) != null) {
			// 不允许重复注册
			return;
		}

		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		mOnSearchListenerID = ServiceVariable.saveListener(listener);

		// 每项为{卡类型, 对应的驱动类型}
		final int[][] param =
				{new int[] {0, 0}, new int[] {1, 1}, new int[] {3, 2}, new int[] {4, 2},
						new int[] {2, 2}, new int[] {5, 5},};
		// Request 513 carries the mapping table after the device name: its length (6), followed by
		// the 12 ints of the pairs. For example, card type 3 is sent paired with driver type 2.
		Parcel dataIn = Parcel.obtain();
		dataIn.writeByteArray(StringUtil.getGBK(deviceName));
		dataIn.writeInt(param.length);
		for (int i = 0; i < param.length; i++) {
			dataIn.writeInt(param[i][0]);
			dataIn.writeInt(param[i][1]);
		}
		try {
			mMCtl.installListener(packageName, listener);
			// Unlike searchCard, this path makes no setTaskID call before the request.
			mMCtl.request(packageName, 513, dataIn, listener);
		} catch (RequestException e) {
			((OnSearchListener) listener).stopSearchLocal();
			throw e;
		} finally {
			dataIn.recycle();
		}

	}

	/**
	 * <p>
	 * 开始寻找可用的物理信息卡并激活卡<br/>
	 * </p>
	 *
	 * @param listener
	 *            Defines the listener/handler for callbacks
	 * @throws RequestException
	 */
	public synchronized void searchCardAndActivate(OnSearchAndActivateListenerEx listener)
			throws RequestException {
		if (listener == null) {
			return;
		}
		if (ServiceVariable.getListener(mOnSearchListenerID) != null) {
			// 不允许重复注册
			return;
		}

		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		// Same registration and mapping table as the OnSearchAndActivateListener overload; only
		// the listener type differs, and with it the event ID (773 rather than 769).
		mOnSearchListenerID = ServiceVariable.saveListener(listener);

		// 每项为{卡类型, 对应的驱动类型}
		final int[][] param =
				{new int[] {0, 0}, new int[] {1, 1}, new int[] {3, 2}, new int[] {4, 2},
						new int[] {2, 2}, new int[] {5, 5},};
		Parcel dataIn = Parcel.obtain();
		dataIn.writeByteArray(StringUtil.getGBK(deviceName));
		dataIn.writeInt(param.length);
		for (int i = 0; i < param.length; i++) {
			dataIn.writeInt(param[i][0]);
			dataIn.writeInt(param[i][1]);
		}
		try {
			mMCtl.installListener(packageName, listener);
			mMCtl.request(packageName, 513, dataIn, listener);
		} catch (RequestException e) {
			((OnSearchListenerEx) listener).stopSearchLocal();
			throw e;
		} finally {
			dataIn.recycle();
		}

	}

	/**
	 * 开始寻找可用的物理信息卡<br/>
	 * <p>
	 * 当寻到卡时，将调用listener.onCardPass回调。<br/>
	 * 用户在回调中应该尝试激活并使用此卡。<br/>
	 * 一旦结束操作，用户应该立即调用{@link #stopSearch()}或者{@link #halt()}来停止寻卡。<br/>
	 * 一旦调用了{@link #stopSearch()}或者{@link #halt()}，当寻到卡以后，将不再执行
	 * {@link com.landicorp.android.eptapi.listener.RemoteListener}的回调。
	 * </p>
	 * 
	 * @param listener
	 *            Defines the listener/handler for callbacks
	 */
	public synchronized void searchCard(OnSearchListener listener) throws RequestException {
		// Listener null or already installed
		if (listener == null) {
			return;
		}
		if (ServiceVariable.getListener(mOnSearchListenerID) != null) {
			// 不允许重复注册
			return;
		}

		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		mOnSearchListenerID = ServiceVariable.saveListener(listener);

		Parcel dataIn = Parcel.obtain();
		dataIn.writeByteArray(StringUtil.getGBK(deviceName));
		try {
			mMCtl.installListener(packageName, listener);

			// -1 is passed where the Activity overload passes the activity.
			mMCtl.setTaskID(packageName, -1);// 传递-1
			mMCtl.request(packageName, 513, dataIn, listener);
		} catch (RequestException e) {
			listener.stopSearchLocal();
			throw e;
		} finally {
			dataIn.recycle();
		}
	}

	/**
	 * 开始寻找可用的物理信息卡<br/>
	 * <p>
	 * 当寻到卡时，将调用listener.onCardPass回调。<br/>
	 * 用户在回调中应该尝试激活并使用此卡。<br/>
	 * 一旦结束操作，用户应该立即调用{@link #stopSearch()}或者{@link #halt()}来停止寻卡。<br/>
	 * 一旦调用了{@link #stopSearch()}或者{@link #halt()}，当寻到卡以后，将不再执行
	 * {@link com.landicorp.android.eptapi.listener.RemoteListener}的回调。
	 * </p>
	 * 
	 * @param listener
	 *            Defines the listener/handler for callbacks
	 */
	public synchronized void searchCard(OnSearchListenerEx listener) throws RequestException {
		// Listener null or already installed
		if (listener == null) {
			return;
		}
		if (ServiceVariable.getListener(mOnSearchListenerID) != null) {
			// 不允许重复注册
			return;
		}

		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		// Shares mOnSearchListenerID with the other search overloads, so an OnSearchListener
		// search already in progress also blocks this one.
		mOnSearchListenerID = ServiceVariable.saveListener(listener);

		Parcel dataIn = Parcel.obtain();
		dataIn.writeByteArray(StringUtil.getGBK(deviceName));
		try {
			mMCtl.installListener(packageName, listener);

			mMCtl.setTaskID(packageName, -1);// 传递-1
			mMCtl.request(packageName, 513, dataIn, listener);
		} catch (RequestException e) {
			listener.stopSearchLocal();
			throw e;
		} finally {
			dataIn.recycle();
		}
	}

	/**
	 * <p>
	 * 打开一个指定位置的灯<br/>
	 * </p>
	 * 
	 * @param lightId
	 *            灯ID
	 * @return if true 操作成功 else 失败
	 */
	public boolean turnOnLed(int lightId) {
		Parcel dataIn = Parcel.obtain();
		Parcel result = Parcel.obtain();

		try {
			// Request 526 is shared with turnOffLed. The first int chooses the action (1 here, 0
			// there) and is followed by the light ID (LED_YELLOW to LED_RED) and the device name.
			dataIn.writeInt(1);
			dataIn.writeInt(lightId);
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName, 526, dataIn, result);
			// Same success rule as setParameter: a reply must be present and its first int must be
			// 0.
			return result.dataAvail() > 0 && result.readInt() == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			dataIn.recycle();
			result.recycle();
		}
		return false;
	}

	/**
	 * <p>
	 * 打开一个指定位置的灯
	 * </p>
	 *
	 * @param lightId
	 *            灯ID
	 * @return if true 操作成功 else 失败
	 */
	public boolean trunOnLed(int lightId) {
		// Alias that forwards to turnOnLed unchanged.
		return this.turnOnLed(lightId);
	}

	/**
	 * <p>
	 * 关闭一个指定位置的灯<br/>
	 * </p>
	 * 
	 * @param lightId
	 *            灯ID
	 * @return if true 操作成功 else 失败
	 */
	public boolean turnOffLed(int lightId) {
		Parcel dataIn = Parcel.obtain();
		Parcel result = Parcel.obtain();

		try {
			// 0 selects switching the light off on the shared request 526.
			dataIn.writeInt(0);
			dataIn.writeInt(lightId);
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName, 526, dataIn, result);
			return result.dataAvail() > 0 && result.readInt() == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			dataIn.recycle();
			result.recycle();
		}
		return false;
	}

	/**
	 * <p>
	 * 关闭一个指定位置的灯
	 * </p>
	 *
	 * @param lightId
	 *            灯ID
	 * @return if true 操作成功 else 失败
	 */
	public boolean trunOffLed(int lightId) {
		// Alias that forwards to turnOffLed unchanged.
		return this.turnOffLed(lightId);
	}

	/**
	 * <p>
	 * 停止之前调用的寻卡动作<br/>
	 * </p>
	 */
	public synchronized void stopSearch() throws RequestException {
		// Request 514 is sent only if a search listener was still stored; with nothing to stop the
		// call does nothing, whereas halt always sends it.
		if (!stopSearchLocal())
			return;

		Parcel dataIn = Parcel.obtain();
		try {
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName, 514, dataIn);
		} finally {
			dataIn.recycle();
		}
	}

	/**
	 * 检查卡是否存在
	 */
	public boolean exists() throws RequestException {
		Parcel result = Parcel.obtain();
		Parcel dataIn = Parcel.obtain();
		try {
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName, 515, dataIn, result);
			// Only a reply value of 1 counts as present. Unlike setParameter there is no dataAvail
			// check, and request errors propagate to the caller.
			return result.readInt() == 1;
		} finally {
			dataIn.recycle();
			result.recycle();
		}
	}

	/**
	 * 通过指定的driverName创建对应的驱动
	 */
	public RFDriver getDriver(String driverName) {
		// The driver comes from this package's factory for this reader's device. The asynchronous
		// activate treats a null result as an unsupported card.
		return CardDriverFactory.getInstance(packageName).createRFCardDriver(deviceName, driverName);
	}

	/**
	 * 激活卡
	 * 
	 * @param driverName
	 *            驱动名，此参数不能为空
	 * @param responseData
	 *            卡回复的字节数组
	 * @return 如果激活成功返回0,其它表示激活失败
	 */
	public int activate(String driverName, BytesBuffer responseData) throws RequestException {
		Parcel dataIn = Parcel.obtain();
		Parcel result = Parcel.obtain();

		try {
			// Driver name first, device name second: the same layout the asynchronous activate
			// overload sends with request 517.
			dataIn.writeByteArray(StringUtil.getGBK(driverName));
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));

			mMCtl.request(packageName, 528, dataIn, result);
			// The reply holds a status and then the card's response bytes, which are handed to
			// responseData whatever the status, so responseData must not be null.
			int ret = result.readInt();
			byte[] array = result.createByteArray();
			responseData.setData(array);
			return ret;
		} finally {
			dataIn.recycle();
			result.recycle();
		}
	}

	/**
	 * 下电
	 * 
	 * @return 如果下电成功，返回0
	 */
	public int deactivate() throws RequestException {
		Parcel dataIn = Parcel.obtain();
		Parcel result = Parcel.obtain();
		try {
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			// Request 531 returns one status int, and 0 means power-down succeeded.
			mMCtl.request(packageName, 531, dataIn, result);
			int ret = result.readInt();
			return ret;
		} finally {
			dataIn.recycle();
			result.recycle();
		}
	}

	/**
	 * 激活卡
	 * 
	 * @param driverName
	 *            驱动名,此参数不能为空
	 * @param listener
	 *            所有结果通过此事件回调
	 */
	public synchronized void activate(String driverName, OnActiveListener listener)
			throws RequestException {
		// Listener null or already installed
		if (listener == null) {
			return;
		}

		// check support
		RFDriver drv = getDriver(driverName);
		if (drv == null) {
			// onUnsupport is posted through the listener rather than called here, and the listener
			// is never registered or started.
			listener.notifyUnsupport(driverName);
			return;
		}
		if (ServiceVariable.getListener(mOnActivateListenerID) != null) {
			// 不允许重复注册
			return;
		}

		synchronized (listener) {
			// Check one listener can be only start for one reader
			if (listener.isStarted() && listener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}

			listener.setReader(this);
			listener.setStarted(true);
			listener.setPackageName(packageName);
		}

		mOnActivateListenerID = ServiceVariable.saveListener(listener);

		// The driver is attached before installing, so onListened passes onCardActivate the same
		// instance that getDriver produced.
		listener.setDriver(drv);
		mMCtl.installListener(packageName, listener);

		Parcel dataIn = Parcel.obtain();
		try {
			dataIn.writeByteArray(StringUtil.getGBK(driverName));
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));

			// Request 517 completes asynchronously. Its reply reaches OnActiveListener.onListened,
			// which removes this listener through stopActivate.
			mMCtl.request(packageName, 517, dataIn, listener);
		} finally {
			dataIn.recycle();
		}
	}

	/**
	 * Returns whether a search listener was stored; when it was, the listener is removed from
	 * ServiceVariable and uninstalled from the controller. It is called by stopSearch, halt and
	 * the search listeners once their reply arrives.
	 */
	private synchronized boolean stopSearchLocal() {
		// 根据唯一ID获取缓存中对应RemoteLister
		RemoteListener l = ServiceVariable.removeListener(mOnSearchListenerID);
		if (l == null) {
			return false;
		}

		mMCtl.uninstallListener(packageName, l);

		return true;
	}

	/**
	 * Same cleanup for the activation listener; OnActiveListener calls it when its reply arrives.
	 */
	private synchronized void stopActivate() {
		// 根据唯一ID获取缓存中对应RemoteLister
		RemoteListener l = ServiceVariable.removeListener(mOnActivateListenerID);
		if (l == null) {
			return;
		}

		mMCtl.uninstallListener(packageName, l);
	}

	/**
	 * <p>
	 * 停止所有操作。<br/>
	 * 当结束所有对此设备的操作的时候，用户一定要调用此方法。<br/>
	 * </p>
	 */
	public synchronized void halt() throws RequestException {
		// Local cleanup comes first and its result is ignored, so request 514 goes out even when
		// no search was registered.
		stopSearchLocal();

		Parcel dataIn = Parcel.obtain();
		try {
			dataIn.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName, 514, dataIn);
		} finally {
			dataIn.recycle();
		}
	}

	/**
	 * The <tt>RF卡激活监听</tt>
	 */
	public static abstract class OnActiveListener extends RemoteListener {
		/**
		 * Transfer error.
		 * <p>
		 * For example: lost communication with the card.
		 */
		public static final int ERROR_TRANSERR = 162;
		/**
		 * The response of card is invalid.
		 * <p>
		 * For example: the SW is error.
		 */
		public static final int ERROR_PROTERR = 163;

		/**
		 * 卡片超时
		 */
		public static final int ERROR_CARDTIMEOUT = 167;

		/**
		 * Event ID returned by getEventId, distinct from the search listeners' 769 and 773.
		 */
		private static final int ID = 770;

		/**
		 * Set by RFCardReader.activate before the request is sent, and handed to onCardActivate on
		 * success.
		 */
		private RFDriver mDriver = null;
		private RFCardReader reader = null;
		/**
		 * Response bytes from the last reply; null after a failed activation, which
		 * getLastCardSerialNo turns into an exception.
		 */
		private byte[] outData;
		private boolean started;

		/**
		 * Package-private, so only the reader binds itself here during activate.
		 */
		void setReader(RFCardReader rfCardReader) {
			reader = rfCardReader;

		}

		public void setStarted(boolean started) {
			this.started = started;
		}

		public boolean isStarted() {
			return started;
		}

		public RFCardReader getReader() {
			return reader;
		}

		public OnActiveListener() {
		}

		public OnActiveListener(PausableHandler handler) {
			super(handler);
		}

		@Override
		protected final void onListened(Parcel result) {
			// Reply layout: a status int, then response bytes only when the status is 0, then an
			// optional device name.
			int ret = result.readInt();
			byte[] data = null;
			if (ret == 0) {
				data = result.createByteArray();
			}

			RFCardReader hostReader = this.reader;
			// A reply naming a different device is ignored, and the listener stays started and
			// registered; an absent or empty name is accepted.
			if (result.dataAvail() > 0) {
				String deviceName = result.readString();
				if (deviceName != null && !deviceName.isEmpty()
						&& !hostReader.deviceName.equals(deviceName))
					return;
			}

			synchronized (this) {
				setStarted(false);
			}

			// Removes the activation listener before the user callback, so the callback can call
			// activate again without being ignored as a duplicate.
			stopActivateHere(hostReader);
			// Stored before the callbacks so that getLastResponseData and getLastCardSerialNo
			// already work inside them.
			outData = data;
			if (ret != 0) {
				onActivateError(ret);

			} else {
				onCardActivate(mDriver);
			}
		}

		private void stopActivateHere(RFCardReader reader) {
			if (reader != null)
				reader.stopActivate();
		}

		/**
		 * 如果操作系统支持此种卡，调用此方法
		 *
		 * @param driver
		 *            驱动实例
		 */
		public abstract void onCardActivate(RFDriver driver);

		public abstract void onActivateError(int error);

		/**
		 * 当前不支持此卡的应该调用此方法
		 *
		 * @param driverName
		 *            驱动名
		 */
		public abstract void onUnsupport(String driverName);

		@Override
		public final int getEventId() {
			return ID;
		}

		/**
		 * Posted rather than called directly, so onUnsupport runs later through the listener's
		 * post instead of inside activate's lock.
		 */
		protected final void notifyUnsupport(final String driverName) {
			this.post(new Runnable() {

				@Override
				public void run() {
					onUnsupport(driverName);
				}

			});
		}

		protected final void setDriver(RFDriver driver) {
			mDriver = driver;
		}

		@Override
		public void onDetached() {
			synchronized (this) {
				setStarted(false);
			}

		}

		/**
		 * Builds the serial number from outData. The top two bits of byte 0 give the number of
		 * 4-byte parts: 00 gives 1, 01 gives 2, 10 gives 3, and 11 gives null. Parts start after a
		 * 2-byte header and sit 6 bytes apart. Example: 0x44 gives 1, so two parts; outData needs
		 * at least 2+6+4=12 bytes, and bytes 2–5 and 8–11 form the 8-byte result.
		 */
		public byte[] getLastCardSerialNo() {
			if (outData != null) {
				// Any response shorter than 8 bytes yields null before the count is examined.
				if (outData.length < 8) {
					return null;
				}
				// The shift is arithmetic on a signed byte, but masking with 0x3 keeps only the
				// two top bits; for example, 0x80 shifts to -2 and masks to 2.
				byte b = outData[0];
				b >>= 6;
				byte b2 = (byte) (b & 0x3);
				int cardNo = 0;
				if (b2 == 0) {
					// 单字节序列号
					cardNo = 1;
				} else if (b2 == 1) {
					// 双字节序列号
					cardNo = 2;
				} else if (b2 == 2) {
					// 三字节序列号
					cardNo = 3;
				}
				int ATQLen = 2;
				if (cardNo == 0)
					return null;
				if (outData.length < ATQLen + (cardNo - 1) * 6 + 4) {
					return null;
				}
				byte[] cardSerialNo = new byte[cardNo * 4];
				for (int i = 0, j = ATQLen, k = 0; i < cardNo; i++) {
					System.arraycopy(outData, j, cardSerialNo, k, 4);
					j = j + 4 + 2;
					k += 4;
				}
				return cardSerialNo;
			} else {
				// Thrown both before any activation and after a failed one, since outData is null
				// in either case.
				throw new IllegalStateException("the card has not activated");
			}

		}

		/**
		 * Returns the stored array itself, which is null until a successful activation.
		 */
		public byte[] getLastResponseData() {
			return outData;
		}
	}

	/**
	 * <p>
	 * 卡操作监听，实现此接口通知卡被激活是否成功以及激活的驱动
	 * </p>
	 */
	public static abstract class OnSearchAndActivateListener extends OnSearchListener {
		/**
		 * Tracks which phase a failure belongs to. onCardPass sets it to false once activation
		 * data is present; onFail then reports the next error as an activation failure and resets
		 * it.
		 */
		boolean forSearch = true; // true表示正在寻卡，false表示正在激活CPU

		/**
		 * Unless runOnUi is true, setRunOnIPCThread is called. The no-argument constructor passes
		 * false, so by default it is called.
		 */
		public OnSearchAndActivateListener(boolean runOnUi) {
			if (!runOnUi) {
				this.setRunOnIPCThread();
			}
		}

		public OnSearchAndActivateListener() {
			this(false);
		}

		@Override
		public final void onCardPass(int cardType) {
			// dataListened is the reply parcel positioned after the card type and device name.
			// Extra data there is the service's activation result (status, driver type, then
			// response bytes); no extra data means the card was found but not activated.
			if (dataListened.dataAvail() > 0) {
				forSearch = false; // 变换状态
				int ret = dataListened.readInt(); // 识别和激活消息
				int driveType = dataListened.readInt(); // 驱动类别
				byte[] activeRet = dataListened.createByteArray();
				if (ret != 0) {
					onActivateFail(ret);
				} else {
					RFDriver drv = null;
					// Driver types map to factory names: 0 to S50, 1 to S70, 2 to PRO and 5 to
					// CPU. The table sent by searchCardAndActivate pairs card types 3 and 4 with
					// driver 2, so those cards get the PRO driver, and any other value leaves drv
					// null.
					switch (driveType) {
						case CARDTYPE_S50_CARD:
							drv = getReader().getDriver("S50");
							break;
						case CARDTYPE_S70_CARD:
							drv = getReader().getDriver("S70");
							break;
						case CARDTYPE_PRO_CARD:
							drv = getReader().getDriver("PRO");
							break;
						case CARDTYPE_CPU_CARD:
							drv = getReader().getDriver("CPU");
						default:
							break;
					}
					// A null driver, whether from an unknown type or from the factory, is reported
					// as unsupported rather than as success.
					if (drv == null) {
						onActivateUnsupport();
					} else {
						onSuccess(drv, activeRet);
					}
				}
			} else {
				onActivateUnsupport();
			}
		}

		/**
		 * 如果操作系统支持此种卡，调用此方法
		 *
		 * @param driver
		 *            驱动实例
		 */
		public abstract void onSuccess(RFDriver driver, byte[] activeRet);

		@Override
		public final void onFail(int errorCode) {
			if (forSearch)
				onSearchFail(errorCode);
			else {
				forSearch = true; // 变换状态
				onActivateFail(errorCode);
			}
		}

		/**
		 * 寻卡失败
		 *
		 * @param error
		 */
		public abstract void onSearchFail(int error);

		/**
		 * 卡激活失败
		 *
		 * @param error
		 */
		public abstract void onActivateFail(int error);

		/**
		 * 当前不支持此卡的应该调用此方法
		 *
		 */
		public void onActivateUnsupport() {
		}

	}

	/**
	 * <p>
	 * 卡操作监听，实现此接口通知寻到卡或者寻卡失败
	 * </p>
	 */
	public static abstract class OnSearchListener extends RemoteListener {
		public OnSearchListener() {

		}

		/**
		 * Read and written under the listener's own lock by the reader and by this class; it keeps
		 * one listener from being started on two readers.
		 */
		private boolean isStarted;

		public void setStarted(boolean isStarted) {
			this.isStarted = isStarted;
		}

		public boolean isStarted() {
			return isStarted;
		}

		/**
		 * Transfer error.
		 * <p>
		 * For example: lost communication with the card.
		 */
		public static final int ERROR_TRANSERR = 162;

		/**
		 * The response of card is invalid.
		 * <p>
		 * For example: the SW is error.
		 */
		public static final int ERROR_PROTERR = 163;

		/**
		 * 多卡出现碰撞
		 */
		public static final int ERROR_MULTIERR = 164;

		/**
		 * 多卡出现碰撞
		 */
		public static final int ERROR_MUTILERR = 164;

		/**
		 * 无应答的卡
		 */
		public static final int ERROR_CARDTIMEOUT = 167;

		public static final int ERROR_CARDNOACT = 179;

		/**
		 * S50卡
		 */
		public static final int S50_CARD = 0;

		/**
		 * S70卡
		 */
		public static final int S70_CARD = 1;

		/**
		 * PRO卡
		 */
		public static final int PRO_CARD = 2;

		/**
		 * S50 pro 卡
		 */
		public static final int S50_PRO_CARD = 3;

		/**
		 * S70 pro 卡
		 */
		public static final int S70_PRO_CARD = 4;

		/**
		 * CPU 卡
		 */
		public static final int CPU_CARD = 5;
		/**
		 * Event ID returned by getEventId; OnSearchListenerEx uses 773 instead.
		 */
		public static final int ID = 769;

		/**
		 * Reply parcel exposed to subclasses while onCardPass or onFail runs, so
		 * OnSearchAndActivateListener can read the trailing activation data.
		 */
		Parcel dataListened;

		/**
		 * Bound by the reader's search methods; onListened compares replies against its device
		 * name, and stopSearchLocal goes through it.
		 */
		private RFCardReader reader;

		public OnSearchListener(PausableHandler handler) {
			super(handler);
		}

		@Override
		protected final void onListened(Parcel result) {
			dataListened = result;

			// Reply layout: a status int, then on success the card type, an optional device name,
			// and for searchCardAndActivate the activation data read by the subclass.
			int ret = result.readInt();
			if (ret == 0) {
				int cardType = result.readInt();

				if (result.dataAvail() > 0) {
					String deviceName = result.readString();
					// A reply for another device is dropped, leaving this search registered and
					// started.
					if (!deviceName.equals(reader.deviceName)) {
						return;
					}
				}

				// The reader's search slot is freed before the callback, so onCardPass may start a
				// new search or an activation.
				stopSearchLocal();

				onCardPass(cardType);
			} else {
				// The failure path frees the slot the same way before onFail.
				stopSearchLocal();
				onFail(ret);
			}

			dataListened = null;
		}

		/**
		 * Clears started under the listener's lock, then removes and uninstalls the listener
		 * through the host reader.
		 */
		private void stopSearchLocal() {
			RFCardReader hostReader = this.reader;

			synchronized (this) {
				setStarted(false);
			}

			hostReader.stopSearchLocal();
		}

		public abstract void onCardPass(int cardType);

		/**
		 * 寻卡失败
		 * 
		 * @param errorCode
		 */
		public abstract void onFail(int errorCode);

		/**
		 * The event id
		 */
		@Override
		public final int getEventId() {
			return ID;
		}

		public RFCardReader getReader() {
			return reader;
		}

		/**
		 * Package-private, so only the reader's search methods bind it.
		 */
		void setReader(RFCardReader rfCardReader) {
			reader = rfCardReader;

		}

		@Override
		public void onDetached() {
			synchronized (this) {
				setStarted(false);
			}
		}
	}

	/**
	 * Mirrors OnSearchListener field for field and step for step, but is a separate type with
	 * event ID 773; the reader has a searchCard and a searchCardAndActivate overload for each
	 * type.
	 */
	public static abstract class OnSearchListenerEx extends RemoteListener {
		/**
		 * Transfer error.
		 * <p>
		 * For example: lost communication with the card.
		 */
		public static final int ERROR_TRANSERR = 162;

		/**
		 * The response of card is invalid.
		 * <p>
		 * For example: the SW is error.
		 */
		public static final int ERROR_PROTERR = 163;

		/**
		 * 多卡出现碰撞
		 */
		public static final int ERROR_MULTIERR = 164;

		/**
		 * 多卡出现碰撞
		 */
		public static final int ERROR_MUTILERR = 164;

		/**
		 * 无应答的卡
		 */
		public static final int ERROR_CARDTIMEOUT = 167;

		public static final int ERROR_CARDNOACT = 179;

		/**
		 * S50卡
		 */
		public static final int S50_CARD = 0;

		/**
		 * S70卡
		 */
		public static final int S70_CARD = 1;

		/**
		 * PRO卡
		 */
		public static final int PRO_CARD = 2;

		/**
		 * S50 pro 卡
		 */
		public static final int S50_PRO_CARD = 3;

		/**
		 * S70 pro 卡
		 */
		public static final int S70_PRO_CARD = 4;

		/**
		 * CPU 卡
		 */
		public static final int CPU_CARD = 5;

		public static final int ID = 773;
		private RFCardReader reader;
		Parcel dataListened;
		private boolean isStarted;

		public void setStarted(boolean isStarted) {
			this.isStarted = isStarted;
		}

		public boolean isStarted() {
			return isStarted;
		}

		public OnSearchListenerEx() {

		}

		public OnSearchListenerEx(PausableHandler handler) {
			super(handler);
		}

		@Override
		protected final void onListened(Parcel result) {
			// Same reply layout, device-name filter and early release of the reader's search slot
			// as OnSearchListener.onListened.
			dataListened = result;

			int ret = result.readInt();
			if (ret == 0) {
				int cardType = result.readInt();

				if (result.dataAvail() > 0) {
					String deviceName = result.readString();
					if (!deviceName.equals(reader.deviceName)) {
						return;
					}
				}

				stopSearchLocal();

				onCardPass(cardType);
			} else {
				stopSearchLocal();
				onFail(ret);
			}

			dataListened = null;
		}

		/**
		 * Clears started under the listener's lock, then frees the reader's search slot through
		 * the host reader.
		 */
		private void stopSearchLocal() {
			RFCardReader hostReader = this.reader;
			synchronized (this) {
				setStarted(false);
			}
			hostReader.stopSearchLocal();
		}

		public abstract void onCardPass(int cardType);

		/**
		 * 寻卡失败
		 *
		 * @param errorCode
		 */
		public abstract void onFail(int errorCode);

		/**
		 * The event id
		 */
		@Override
		public final int getEventId() {
			return ID;
		}

		public RFCardReader getReader() {
			return reader;
		}

		void setReader(RFCardReader rfCardReader) {
			reader = rfCardReader;

		}

		@Override
		public void onDetached() {
			synchronized (this) {
				setStarted(false);
			}
		}
	}

	/**
	 * Same two-phase search-then-activate handling as OnSearchAndActivateListener, built on the Ex
	 * listener type.
	 */
	public static abstract class OnSearchAndActivateListenerEx extends OnSearchListenerEx {

		boolean forSearch = true; // true表示正在寻卡，false表示正在激活CPU

		public OnSearchAndActivateListenerEx(boolean runOnUi) {
			if (!runOnUi) {
				this.setRunOnIPCThread();
			}
		}

		public OnSearchAndActivateListenerEx() {
			this(false);
		}

		@Override
		public final void onCardPass(int cardType) {
			// Parsing and driver mapping are identical to OnSearchAndActivateListener.onCardPass,
			// so the two must be kept in step when either is changed.
			if (dataListened.dataAvail() > 0) {
				forSearch = false; // 变换状态
				int ret = dataListened.readInt(); // 识别和激活消息
				int driveType = dataListened.readInt(); // 驱动类别
				byte[] activeRet = dataListened.createByteArray();
				if (ret != 0) {
					onActivateFail(ret);
				} else {
					RFDriver drv = null;
					switch (driveType) {
						case CARDTYPE_S50_CARD:
							drv = getReader().getDriver("S50");
							break;
						case CARDTYPE_S70_CARD:
							drv = getReader().getDriver("S70");
							break;
						case CARDTYPE_PRO_CARD:
							drv = getReader().getDriver("PRO");
							break;
						case CARDTYPE_CPU_CARD:
							drv = getReader().getDriver("CPU");
						default:
							break;
					}
					if (drv == null) {
						onActivateUnsupport();
					} else {
						onSuccess(drv, activeRet);
					}
				}
			} else {
				onActivateUnsupport();
			}
		}

		/**
		 * 如果操作系统支持此种卡，调用此方法
		 *
		 * @param driver
		 *            驱动实例
		 */
		public abstract void onSuccess(RFDriver driver, byte[] activeRet);

		@Override
		public final void onFail(int errorCode) {
			// forSearch false means the error follows an activation result, so it is reported as
			// an activation failure and the flag resets for the next search.
			if (forSearch)
				onSearchFail(errorCode);
			else {
				forSearch = true; // 变换状态
				onActivateFail(errorCode);
			}
		}

		/**
		 * 寻卡失败
		 *
		 * @param error
		 */
		public abstract void onSearchFail(int error);

		/**
		 * 卡激活失败
		 *
		 * @param error
		 */
		public abstract void onActivateFail(int error);

		/**
		 * 当前不支持此卡的应该调用此方法
		 *
		 */
		public void onActivateUnsupport() {
		}
	}
}
