/*
 * Keeps one card-insert reader per package name and, under each package, further readers keyed by
 * device name, and runs an asynchronous insert search for them through the shared
 * MasterController. A search saves the listener in ServiceVariable, keeps the returned id in
 * mOnSearchListenerID, installs the listener and sends request 769 with the reader's device name
 * encoded as GBK bytes. While that id still resolves to a listener, later searchCard calls return
 * without doing anything. The reply arrives in OnSearchListener.onListened, which ignores replies
 * for another device, clears the started flag, unregisters through stopSearchLocal and then calls
 * onCardInsert or onFail. stopSearch and isCardExists send requests 770 and 771 with the same
 * device name.
 */
package com.landicorp.android.eptapi.device;

import android.app.Activity;
import android.os.Parcel;

import com.landicorp.android.eptapi.card.InsertDriver;
import com.landicorp.android.eptapi.device.factory.CardDriverFactory;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class InsertCardReader {
	public static final String MASTER_CARD_READER="MASTERCARD";
	/**
	 * Id from ServiceVariable.saveListener for the current search, 0 before the first one; the
	 * searchCard guards and stopSearchLocal look the listener up by this id.
	 */
	private int mOnSearchListenerID;

	public static InsertCardReader getInstance() {
		return getInstance(MasterController.getInstance().getDefaultAppName());
	}

	/**
	 * Lazily creates and caches one reader per package, so repeated calls with the same name
	 * return the same object; these readers use the default device name from the no-argument
	 * constructor.
	 */
	public static InsertCardReader getInstance(String packageName) {
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName))
				return sInstances.get(packageName);
			InsertCardReader instance =  new InsertCardReader();
			instance.packageName=packageName;
			sInstances.put(packageName, instance);
			return instance;
		}
	}
	public static InsertCardReader getOtherInstance(String deviceName) {
		return getOtherInstance(MasterController.getInstance().getDefaultAppName(),deviceName);
	}
	/**
	 * Two-level cache keyed first by package, then by device name, so each (package, device) pair
	 * gets its own reader with its own listener id.
	 */
	public static InsertCardReader getOtherInstance(String packageName,String deviceName) {
		synchronized (sOtherInstances) {
			if(sOtherInstances.containsKey(packageName)){
				Map otherInstances= sOtherInstances.get(packageName);
				if(otherInstances==null){
					otherInstances= new HashMap<String,InsertCardReader>();
					InsertCardReader instance = new InsertCardReader(deviceName);
					instance.packageName=packageName;
					otherInstances.put(deviceName, instance);
					return instance;
				}
				InsertCardReader instance = (InsertCardReader) otherInstances.get(deviceName);
				if(instance==null){
					instance = new InsertCardReader(deviceName);
					instance.packageName=packageName;
					otherInstances.put(deviceName, instance);
					return instance;
				}
				return (InsertCardReader) otherInstances.get(deviceName);
			}else{
				Map otherInstances= new HashMap<String,InsertCardReader>();
				InsertCardReader instance = new InsertCardReader(deviceName);
				instance.packageName=packageName;
				otherInstances.put(deviceName, instance);
				sOtherInstances.put(packageName, otherInstances);
				return instance;
			}
		}
	}

	/**
	 * Drops both the default reader and every named reader for the package, so the next
	 * getInstance or getOtherInstance call builds new objects.
	 */
	public static void removeInstance(String packageName) {
		synchronized (sInstances) {
			if (sInstances.containsKey(packageName))
				sInstances.remove(packageName);
		}
		synchronized (sOtherInstances) {
			if (sOtherInstances.containsKey(packageName))
				sOtherInstances.remove(packageName);
		}
	}

	/**
	 * Both maps are guarded by synchronizing on the map itself in every method shown that reads or
	 * writes them.
	 */
	private static Map<String, InsertCardReader> sInstances =
	            new HashMap<String, InsertCardReader>();
	private static Map<String, Map<String,InsertCardReader>> sOtherInstances =
			new HashMap<String,Map<String, InsertCardReader>>();

	private MasterController mMCtl;
	private String deviceName;
	private String packageName;
	/**
	 * Readers from getInstance use the device name "USERCARD".
	 */
	private InsertCardReader() {
		this("USERCARD");
	}
	private InsertCardReader(String deviceName){
		mOnSearchListenerID = 0;
		mMCtl = MasterController.getInstance();
		this.deviceName=deviceName;
	}

	/**
	 * Non-blocking and tied to the Activity's task; returns quietly when l is null or the previous
	 * search's listener is still registered, so an outstanding search is never replaced.
	 */
	public synchronized void searchCard(Activity act, OnSearchListener l) throws RequestException {
		if (null == l)
			return;

		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		// Locks the listener so its flags change together; a listener already started by another
		// reader is rejected, while restarting it on this same reader is allowed.
		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setDeviceName(deviceName);
			l.setPackageName(packageName);
		}

		// The listener is saved and its id recorded before the request is sent, so a reply or a
		// stopSearch that follows can find it.
		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		Parcel p = Parcel.obtain();
		p.writeByteArray(StringUtil.getGBK(deviceName));
		try {
			mMCtl.installListener(packageName, l);
			mMCtl.setTaskID(packageName, act);
			mMCtl.request(packageName,  769, p, l);
		} catch (RequestException e) {
			stopSearchLocal();
			synchronized (l) {
				l.setStarted(false);
			}
			throw e;
		} finally {
			p.recycle();
		}
	}

	/**
	 * Like the Activity overload, this one also copies deviceName onto the listener. onListened
	 * compares that name with the one in the reply.
	 */
	public synchronized void searchCard(OnSearchListener l) throws RequestException {
		if (null == l)
			return;

		// Same duplicate-search guard as the Activity overload.
		RemoteListener l2 = ServiceVariable.getListener(mOnSearchListenerID);
		if (null != l2)
			return;

		synchronized (l) {
			if (l.isStarted() && l.getReader() != this)
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			l.setReader(this);
			l.setStarted(true);
			l.setDeviceName(deviceName);
			l.setPackageName(packageName);
		}

		int lid = ServiceVariable.saveListener(l);
		mOnSearchListenerID = lid;
		Parcel p = Parcel.obtain();
		p.writeByteArray(StringUtil.getGBK(deviceName));
		try {
			mMCtl.installListener(packageName, l);
			// Uses task id -1 instead of an Activity and the request overload that takes an extra
			// null argument.
			mMCtl.setTaskID(packageName, -1);
			mMCtl.request(packageName,  769, p, null, l);
		} catch (RequestException e) {
			stopSearchLocal();
			synchronized (l) {
				l.setStarted(false);
			}
			throw e;
		} finally {
			p.recycle();
		}
	}
    /**
     * Sends request 770 only when stopSearchLocal actually removed a listener, so calling it with
     * no search running sends nothing.
     */
    public synchronized void stopSearch() throws RequestException{
        if (stopSearchLocal()){
            Parcel p = Parcel.obtain();
            try {
            	p.writeByteArray(StringUtil.getGBK(deviceName));
                mMCtl.request(packageName,  770, p);
            } 
            finally {
                p.recycle();
            }
        }
    }
    /**
     * 判断卡是否存在
     */
	public boolean isCardExists()throws RequestException{
		// ret receives the service's reply; its first int equal to 1 means a card is present, and
		// any other value gives false.
		Parcel ret = Parcel.obtain();
		Parcel p=Parcel.obtain();
		try {
			p.writeByteArray(StringUtil.getGBK(deviceName));
			mMCtl.request(packageName,  771, p, ret);
			return ret.readInt() == 1;
		} finally {
			p.recycle();
			ret.recycle();
		}
	}
    /**
     * Removes the listener by id and uninstalls it from the controller; returns true only if one
     * was registered. Used by stopSearch, the failure paths and onListened.
     */
    private synchronized boolean stopSearchLocal(){
        RemoteListener l = ServiceVariable.removeListener(mOnSearchListenerID);
        if (null != l){
            mMCtl.uninstallListener(packageName, l);
            return true;
        }
        return false;
    }
  
    /**
     * Builds a driver through the factory for this reader's package, passing the reader's device
     * name along with driverName.
     */
    public InsertDriver getDriver(String driverName) {
        CardDriverFactory factory = 
        	CardDriverFactory.getInstance(packageName);
        return factory.createInsertCardDriver(deviceName,driverName);
    }
    /**
     * Callback for an insert search, event id 1025; searchCard fills in the reader, started flag,
     * device name and package name.
     */
    public static abstract class OnSearchListener extends RemoteListener {
        private static final int ID = 1025;
        public static final int ERROR_TIMEOUT = 0x8A;	//接口调用超时
        public static final int ERROR_FAILED = 0x8F;	//其它错误
        private InsertCardReader reader;
        private boolean started;
        private String deviceName;

        public OnSearchListener() {
        }

        /**
         * @param actionHandler
         */
        public OnSearchListener(PausableHandler actionHandler) {
            super(actionHandler);
        }

        @Override
        protected final void onListened(Parcel data) {
        	// The reply holds an int error code, optionally followed by a device name string; a
        	// reply naming another device returns early, leaving this listener started and
        	// registered.
        	int errcode = data.readInt();
        	if(data.dataAvail()>0){
        		String respDeviceName = data.readString();
            	if(!respDeviceName.equals(deviceName))
            		return;
        	}
        	
            // Read into a local before the callbacks, then the listener is unregistered first, so
            // onCardInsert or onFail can call searchCard again without hitting the duplicate
            // guard.
            InsertCardReader reader = this.reader;
            synchronized (this) {
                setStarted(false);
            }
            reader.stopSearchLocal();
            // Code 0 means a card was inserted; any other code, e.g. ERROR_TIMEOUT 0x8A, is passed
            // to onFail unchanged.
            if (errcode == 0)
                onCardInsert();
            else
                onFail(errcode);
        }

        void setReader(InsertCardReader reader){
            this.reader = reader;
        }

        public InsertCardReader getReader() {
            return reader;
        }
		void setStarted(boolean started) {
			this.started = started;
		}

		boolean isStarted(){
            return started;
        }

        public abstract void onCardInsert(); 

        public abstract void onFail(int ret);
        
        @Override
		public int getEventId() {

			return ID;
		}
        @Override
	 	public void onDetached() {
	 		 synchronized (this) {
	            setStarted(false);
	        }
		}
		public String getDeviceName() {
			return deviceName;
		}
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
	 	
    }
}
