/*
 * Keeps one magnetic-stripe reader per package name and runs asynchronous swipe searches through
 * MasterController, with LRC checking, control-character return and a track mask held as
 * per-reader settings. Each searchCard overload saves the listener in ServiceVariable, records its
 * id, installs it and sends request 1 with three ints: the LRC flag, a mode value (0 from the
 * OnSearchListener overloads, 1 from the raw and track-listener overloads) and the control-flag
 * setting. stopSearch sends request 2 only when a listener was still registered. The three
 * listener types share event id 0x101 and the reader and started state in BaseListener. Each
 * onListened unregisters first and then parses an error code and three track state/data pairs in
 * its own way.
 */
package com.landicorp.android.eptapi.device;

import android.app.Activity;
import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.PausableHandler;

import java.util.HashMap;
import java.util.Map;

public class MagCardReader {
	/**
	 * Bit flags that can be combined with |; bit i selects track i+1, which is the 0x01<<i test
	 * used in OnSearchListener.onListened.
	 */
	public static final int TRK1 = 0x01;
	public static final int TRK2 = 0x02;
	public static final int TRK3 = 0x04;

	private static Map<String, MagCardReader> sInstances = new HashMap<String, MagCardReader>();

	public static MagCardReader getInstance() {
		return getInstance(MasterController.getInstance().getDefaultAppName());
	}

	public static MagCardReader getInstance(String packageName) {
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName))
				return sInstances.get(packageName);
			MagCardReader instance = new MagCardReader();
			instance.packageName = packageName;
			sInstances.put(packageName, instance);
			return instance;
		}
	}

	public static void removeInstance(String packageName) {
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName))
				sInstances.remove(packageName);
		}
	}
	private MasterController mMCtl;
	private String packageName;
	private boolean mIsLrcEnabled;
	private boolean mIsCtrlFlagEnabled;
	/**
	 * Track mask; it is not written into the request parcel and is read only by
	 * OnSearchListener.onListened to blank out tracks that are not enabled.
	 */
	private int mTrk;
	private int mOnSearchListenerID;

	/**
	 * Defaults: LRC check on, control characters off, tracks 2 and 3 enabled (mask 0x06).
	 */
	private MagCardReader() {
		mIsLrcEnabled = true;
		mIsCtrlFlagEnabled = false;
		mTrk = TRK2 | TRK3;
		mOnSearchListenerID = 0;
		mMCtl = MasterController.getInstance();
	}

	/**
	 * 设置是否校验longitudinal redundancy check
	 * 
	 * @param enable
	 *            检验标志
	 */
	public void setLRCCheckEnabled(boolean enable) {
		mIsLrcEnabled = enable;
	}

	/**
	 * @param enable
	 *            定义当用户刷卡时，磁道是否回带首、尾字符。 true
	 *            回带首、尾字符。如回带首尾字符后，用户所读取的磁道信息将是名符其实的磁道信息内容,能反映出该磁道的源码信息，但有许多未表现出的字符（不可打印字符）便因回带磁道信息而暴露出来（如回车、换行、退格等）。同时类似ISO三磁道定义中的用于分隔因素的开始、结尾标示、以及私有化的1.四个控制字符FS,GS,RS,US在回带磁道信息时也将以原术的形式被回带。此种情况下，各磁道的内容需要用户自行剖开分析。
	 *            false
	 *            不回带首尾字符。若用户不带首尾字符，则用户读取的磁道信息只是磁道中的私有或敏感信息内容。其它信息概以剔除。
	 *            对于实际应用，虽然各国银行系统很少用到I,S,O国际标准格式，但其涵义却被同时带入了各国不同系统中。也就是说，类似ISO同字意符、起始符号、私有符号、磁道之间用于数据分隔的间隔符、结尾标示符等等都会以不用的名字出现在各自的系统定义之中。因此，在各自系统中，区分它们的方式还是用开始标示和结尾标示作为分隔依据。因此由不回带首尾字符方式读取到的数据，单靠回带的源数据来判别分析数据十分困难，大多因系统不同而不同。因此缺省兼容首尾字符的读卡设置模式。
	 *            用户须要慎重的规定是否回带首尾字符。
	 * 
	 */
	public void setCtrlFlagEnabled(boolean enable) {
		mIsCtrlFlagEnabled = enable;
	}

	/**
	 * 指定哪一个磁道允许被读取
	 * 
	 * @param trk
	 *            TRK1,TRK2,TRK3,或TRK1|TRK2——指定那个磁道可读。可多磁道叠加读取
	 */
	public void enableTrack(int trk) {
		// Masks outside 1..7, e.g. 0 or 0x08, are ignored without error.
		if (!checkTrackParamValid(trk))
			return;
		// Adds bits to the current mask: enableTrack(TRK1) on the default 0x06 gives 0x07.
		mTrk |= trk;
	}

	/**
	 * 指定哪一个磁道禁止读取
	 * 
	 * @param trk
	 *            TRK1,TRK2,TRK3,或TRK3|TRK2——指定哪一个磁道不可读。可多磁道叠加禁用
	 */
	public void disableTrack(int trk) {
		if (!checkTrackParamValid(trk))
			return;
		// Clears bits: disableTrack(TRK3) on the default 0x06 gives 0x02.
		mTrk &= ~trk;
	}

	/**
	 * 非阻塞式API,立即返回。<br>
	 * 若需要进行循环监听，可在 {@link OnSearchListener#onCardStriped(boolean[], String[])} 中执行
	 * {@link #searchCard(Activity, OnSearchListener)}
	 * 
	 * @param l
	 *            用于监听
	 * @see #stopSearch()
	 * @see OnSearchListener
	 */
	public synchronized void searchCard(Activity act, OnSearchListener l) throws RequestException {
		// Returns quietly on a null listener or while the previous search's listener is still
		// registered, so an outstanding search is never replaced.
		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			// A listener already started by another reader is rejected; restarting it on this
			// reader is allowed.
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		Parcel p = Parcel.obtain();
		// The service reads three ints in this order: LRC flag, mode value, control-flag setting.
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		p.writeInt(0);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, act);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			// On a failed request the started flag and registration are undone so a later search
			// can proceed.
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}

	public synchronized void searchCard(OnSearchListener l) throws RequestException {
		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		Parcel p = Parcel.obtain();		
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		p.writeInt(0);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, -1);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}
	/**
	 * 与{@link #searchCard(Activity, OnSearchListener)}类似，<br>
	 * 区别是这里只检测指定的磁道
	 * @param trk
	 * 
	 * @see #searchCard(Activity, OnSearchListener)
	 */
	public synchronized void searchCard(int trk, OnSearchListener l) throws RequestException {
		// An invalid mask returns before anything is registered, so l is left untouched.
		if( !checkTrackParamValid(trk) )
			return;

		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		// Replaces the mask instead of adding to it, and the new value stays for later searches:
		// after searchCard(TRK1, l), a plain searchCard(l) still delivers only track 1.
		mTrk = trk;

		Parcel p = Parcel.obtain();
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		p.writeInt(0);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, -1);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}
	/**
	 * Accepts exactly the seven non-empty combinations of the three track bits, values 1 through
	 * 7.
	 */
	private boolean checkTrackParamValid(int trk){
		switch (trk) {
		case TRK1:
		case TRK2:
		case TRK3:
		case TRK1|TRK2:
		case TRK1|TRK3:
		case TRK2|TRK3:
		case TRK1|TRK2|TRK3:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * 非阻塞式API,立即返回。<br>
	 * @param l
	 */
	public synchronized void searchCard(OnSearchRawTrackListener l) throws RequestException {

		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;

		Parcel p = Parcel.obtain();
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		// Mode value 1, the value the raw listener's overload sends; the OnSearchListener
		// overloads send 0.
		p.writeInt(1);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, -1);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}
	/**
	 * 非阻塞式API,立即返回。<br>
	 * @param l
	 */
	public synchronized void searchCard(OnSearchTrackListener l) throws RequestException {

		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;

		Parcel p = Parcel.obtain();
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		// Same mode value 1 as the raw-track overload, although this listener decodes the bytes
		// into strings.
		p.writeInt(1);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, -1);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}
	/**
	 * 可指定磁道的 {@link #searchCard(Activity, OnSearchListener)} 方法
	 * 
	 * @see #searchCard(Activity, OnSearchListener)
	 */
	public synchronized void searchCard(Activity act,int trk, OnSearchListener l) throws RequestException {
		// Activity variant of searchCard(int, OnSearchListener): invalid masks return first, and
		// the mask is replaced once the listener is registered.
		if( !checkTrackParamValid(trk) )
			return ;

		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		mTrk = trk;

		Parcel p = Parcel.obtain();
		p.writeInt(mIsLrcEnabled ? 1 : 0);
		p.writeInt(0);
		p.writeInt(mIsCtrlFlagEnabled ? 1 : 0);
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, act);
			mMCtl.request(packageName,  1, p, l);
		} catch (RequestException e) {
			l.setStarted(false);
			stopSearchLocal();
			throw e;
		} finally {
			p.recycle();
		}
	}
	

	/**
	 * 终止当前所有侦听状态 注意： 若已调用 searchCard 并未再调用此方法,则后续调用 searchCard
	 * 将不会触发回调函数
	 */
	public synchronized void stopSearch() throws RequestException {
		// Sends request 2 only when stopSearchLocal removed a listener; with no search running
		// nothing is sent.
		if (stopSearchLocal())
			mMCtl.request(packageName,  2);
	}

	/**
	 * Removes the listener by id and uninstalls it; returns true only if one was registered.
	 */
	private synchronized boolean stopSearchLocal() {
		RemoteListener l = ServiceVariable.removeListener(mOnSearchListenerID);
		if (null != l) {
			mMCtl.uninstallListener(packageName, l);
			return true;
		}
		return false;
	}	
	///////////////////////////////////////////////////////////
    private static abstract  class BaseListener extends RemoteListener{
    	MagCardReader reader;
		boolean started = false;
		public BaseListener() {
		}
		public BaseListener(PausableHandler actionHandler) {
			super(actionHandler);
		}
		public void setReader(MagCardReader reader){
			this.reader = reader;
		}
		public MagCardReader getReader() {
			return reader;
		}
		void setStarted(boolean started){
			this.started =started;
		}
		boolean isStarted(){
			return started;
		}
    }
	public static abstract class OnSearchListener extends BaseListener {
		private static final int ID = 0x101;
		public static final int TRACK_STATE_NULL = 0;		//磁道未初始化
		public static final int TRACK_STATE_OK = 1;			//数据正确
		public static final int TRACK_STATE_HEADERR = 2;	//开始位错误
		public static final int TRACK_STATE_PARERR = 3;		//奇校验错误
		public static final int TRACK_STATE_TAILERR = 4;	//结束位错误
		public static final int TRACK_STATE_LRCERR = 5;		//LRC校验错误
		public static final int TRACK_STATE_ENDERR = 6;		//磁道无结束位
		
		public static final int ERROR_NODATA = 0x02; //刷卡数据为空
		public static final int ERROR_NEEDSTART = 0x03;
		public static final int ERROR_INVALID = 0xff01;//请求参数非法

		public OnSearchListener() {
		}

		/**
		 * @param actionHandler
		 *            异步调用时使用到的handler
		 * @see android.os.Handler
		 */
		public OnSearchListener(PausableHandler actionHandler) {
			super(actionHandler);
		}
		
		/**
		 * 判断磁道是否存在
		 * @param trkNum 	磁道号
		 * @param trkState	磁道内记录的状态
		 * @param trkData	磁道内的数据（字符串格式）
		 * @return	该磁道是否可信
		 */
	    public boolean isTrackExists(int trkNum, int trkState, String trkData){
	    	// By default trkNum and trkData are ignored, and a track counts as present whenever
	    	// its state is not TRACK_STATE_NULL; a subclass may override this.
	    	return (trkState != TRACK_STATE_NULL);
	    }

	    /**
	     * 校验磁道是否可用，由onListened()调用，判断刷卡的结果是否可信
	     * @param trkStates
	     * @param trkDatas
	     * @return 所有磁道状态均为 TRACK_STATE_OK 或 TRACK_STATE_NULL 时为true
	     */
		public boolean checkValid(int[] trkStates, String[] trkDatas){
			// An empty array passes, and any state other than OK or NULL fails; e.g. {1, 0, 1}
			// passes and {1, 5, 0} fails.
			for (int state : trkStates)
				if( state != TRACK_STATE_OK && state != TRACK_STATE_NULL )
					return false;
			return true;
		}
		
	
		
		/**
		 * 该方法在 checkValid() 返回true时被调用
		 * @param validDatas
		 *            各磁道是否存在,TRK1,TRK2,TRK3
		 * @param validTrackData
		 *            String[trk1,trk2,trk3]
		 */
		public abstract void onCardStriped(boolean[] validDatas,
				String[] validTrackData);


		/**
		 * 刷卡失败，若 checkValid() 方法返回false，则errcode为0xff01
		 * @param errcode
		 *            错误码
		 */
		public abstract void onFail(int errcode);

		@Override
		public final int getEventId() {
			return ID;
		}

		@Override
		protected final void onListened(Parcel data) {
			// Read into a local, then unregistered before parsing, so the callbacks may call
			// searchCard again without hitting the duplicate guard.
			MagCardReader reader = this.reader;
			synchronized (this) {
				setStarted(false);
			}
			reader.stopSearchLocal();
			int errcode = data.readInt();
			boolean bErrCode = errcode != 0;
			// A non-zero code counts as a plain failure only when nothing follows it.
			if (bErrCode && data.dataAvail() == 0){//有errcode且无内容
				onFail(errcode);
				return;
			}
			boolean[] bErrs = new boolean[3];
			final int [] stateCode = new int[3];
			final String[] trackData = new String[3];
			
			// Reads three int state and String data pairs in order for tracks 1, 2 and 3.
			for (int i = 0; i < 3; i++){
				stateCode[i] = data.readInt();
				trackData[i] = data.readString();
			}
		
			// Codes 0 and ERROR_INVALID go on to checkValid; any other non-zero code with data
			// goes to onFail with that code and the tracks are discarded. With states {1, 5, 0},
			// onFail(0xff01) is called even if the code was 0.
			if(errcode == ERROR_INVALID || errcode == 0){
				if( !checkValid(stateCode, trackData) ){
					onFail(ERROR_INVALID);
					return;
				}
				for (int i = 0; i < 3; i++)
			    {
					bErrs[i] = isTrackExists(i, stateCode[i], trackData[i]);
					// Tracks outside the mask are blanked: with mask 0x06, i=0 gives 0x06 & 0x01 =
					// 0, so track 1 becomes state 0, false, "", while tracks 2 and 3 are kept.
					if( (reader.mTrk & (0x01<<i)) == 0){
						stateCode[i] = 0;
						bErrs[i] = false;
						trackData[i] = "";
					}
			    }
				onCardStriped(bErrs, trackData);
			}else
				onFail(errcode);
		}
	}

	/**
	 * Gets the three tracks as raw byte arrays with their states; no checkValid and no track mask
	 * are applied.
	 */
	public static abstract class OnSearchRawTrackListener extends BaseListener {
		
		private static final int ID = 0x101;
		public static final int TRACK_STATE_NULL = 0;		//磁道未初始化
		public static final int TRACK_STATE_OK = 1;			//数据正确
		public static final int TRACK_STATE_HEADERR = 2;	//开始位错误
		public static final int TRACK_STATE_PARERR = 3;		//奇校验错误
		public static final int TRACK_STATE_TAILERR = 4;	//结束位错误
		public static final int TRACK_STATE_LRCERR = 5;		//LRC校验错误
		public static final int TRACK_STATE_ENDERR = 6;		//磁道无结束位
		
		public static final int ERROR_NODATA = 0x02; //刷卡数据为空
		public static final int ERROR_NEEDSTART = 0x03;
		public static final int ERROR_INVALID = 0xff01;//请求参数非法
		
		public OnSearchRawTrackListener() {
		}

		/**
		 * @param actionHandler
		 *            异步调用时使用到的handler
		 * @see android.os.Handler
		 */
		public OnSearchRawTrackListener(PausableHandler actionHandler) {
			super(actionHandler);
		}
		/**
		 * 注意:1、使用时必须自己处理rawDatas(得到时是三磁道原始数据：[TRK1][TRK2][TRK3])
		 * 		2、判断该轨是否读卡成功，通过trkState判断，若trkState非以上定义中的TRACK_STATE_OK或TRACK_STATE_NULL，
		 * 		则表明该轨读取失败，请直接忽略该轨数据。
		 * @param rawTrackStates	trk1,trk2,trk3状态。TRACK_STATE_XXX
		 * @param rawTrackDatas		byte[trk1[],trk2[],trk3[]]
		 */
		public abstract void onCardStriped(int[] rawTrackStates, byte[][] rawTrackDatas);
		/**
		 * 刷卡失败，错误码非0且非0xff01时回调
		 * @param errcode
		 *            错误码
		 */
		public abstract void onFail(int errcode);

		@Override
		public final int getEventId() {
			return ID;
		}
		@Override
		protected final void onListened(Parcel data) {
			MagCardReader reader = this.reader;
			synchronized (this) {
				setStarted(false);
			}
			reader.stopSearchLocal();
			final int errcode = data.readInt();	
			
			final int[] trackStates = new int[3];
			final byte[][] trackDatas = new byte[3][];
			for (int i = 0; i < 3; i++){
				trackStates[i] = data.readInt();
				// Parcel.createByteArray returns null when a null array was written, so an entry
				// in trackDatas may be null.
				trackDatas[i] = data.createByteArray();
			}

			// ERROR_INVALID is treated like success here, and every state is passed on unfiltered
			// for the caller to judge.
			if (errcode == 0 || errcode == ERROR_INVALID) {
				onCardStriped(trackStates, trackDatas);
			} else {
				onFail(errcode);
			}
		}
	}
	
	/**
	 * Like the raw listener, but each track is decoded to a String and onFail also receives the
	 * track data.
	 */
	public static abstract class OnSearchTrackListener extends BaseListener {
		private static final int ID = 0x101;
		public static final int TRACK_STATE_NULL = 0;		//磁道未初始化
		public static final int TRACK_STATE_OK = 1;			//数据正确
		public static final int TRACK_STATE_HEADERR = 2;	//开始位错误
		public static final int TRACK_STATE_PARERR = 3;		//奇校验错误
		public static final int TRACK_STATE_TAILERR = 4;	//结束位错误
		public static final int TRACK_STATE_LRCERR = 5;		//LRC校验错误
		public static final int TRACK_STATE_ENDERR = 6;		//磁道无结束位
		
		public static final int ERROR_NODATA = 0x02; //刷卡数据为空
		public static final int ERROR_NEEDSTART = 0x03;
		public static final int ERROR_INVALID = 0xff01;//请求参数非法
		
		public OnSearchTrackListener() {
		}

		/**
		 * @param actionHandler
		 *            异步调用时使用到的handler
		 * @see android.os.Handler
		 */
		public OnSearchTrackListener(PausableHandler actionHandler) {
			super(actionHandler);
		}
		/**
		 * @param trackStates	trk1,trk2,trk3状态。TRACK_STATE_XXX
		 * @param trackDatas	String[trk1,trk2,trk3]
		 */
		public abstract void onCardStriped(int[] trackStates, String[] trackDatas);
		/**
		 * 刷卡失败，错误码非0且非0xff01时回调
		 * @param errcode
		 *            错误码
		 * @param trackDatas
		 *            String[trk1,trk2,trk3]
		 */
		public abstract void onFail(int errcode,String[] trackDatas);
		

		@Override
		public final int getEventId() {
			return ID;
		}
		@Override
		protected final void onListened(Parcel data) {
			MagCardReader reader = this.reader;
			synchronized (this) {
				setStarted(false);
			}
			reader.stopSearchLocal();
			final int errcode = data.readInt();	
			
			final int[] trackStates = new int[3];
			final String[] trackDatas = new String[3];
			for (int i = 0; i < 3; i++){
				trackStates[i] = data.readInt();
				byte[] data_byte = data.createByteArray();
				trackDatas[i] = (data_byte == null) ? "" : BytesUtil.fromBytes(data_byte); //空磁道为null时置为空字符串
			}

			// As in the raw listener, the track mask is not applied, so tracks that are not
			// enabled are still delivered.
			if (errcode == 0 || errcode == ERROR_INVALID) {
				onCardStriped(trackStates, trackDatas);
			} else {
				onFail(errcode,trackDatas);
			}
		}
	}

}
