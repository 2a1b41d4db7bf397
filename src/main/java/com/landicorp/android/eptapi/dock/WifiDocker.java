/*
 * Wireless dock. Instances are cached in static maps: one WifiDocker per package name, plus one
 * DockPort or DockEthernet per package, dock and port name. Synchronous commands go through an
 * Interactor and return its result code. pair and getDmzEnableState are asynchronous. Each builds
 * a Parcel holding its command code and the GBK-encoded dock name, saves its listener in
 * ServiceVariable, and sends the Parcel with requestCallback. When the reply arrives, the
 * listener's onListened first clears that saved registration, then decodes the error code and any
 * result.
 */
package com.landicorp.android.eptapi.dock;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.DeviceKeys;
import com.landicorp.android.eptapi.utils.Precondition;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 无线基座
 */
public class WifiDocker extends Docker
{
    /**
     * Dock-specific command codes, continuing after the base class's codes 1 and 2.
     */
    private static final int DOCKER_PAIR = 3;
    private static final int DOCKER_ADD_NETWORK = 4;
    private static final int DOCKER_CALL_PAIR_ACTIVITY = 5;
    private static final int DOCKER_SET_DMZ_ENABLED = 6;
    private static final int DOCKER_GET_DMZ_ENABLE_STATE = 7;

    private static final Logger logger = Logger.getLogger(WifiDocker.class);
    /**
     * Static maps shared by all packages. Each uses a composite key from DeviceKeys.createKey, so
     * different packages get separate objects.
     */
    private static Map<String, WifiDocker> DOCKERS = new ConcurrentHashMap<>();
    private static Map<String, DockPort> SERIAL_PORTS = new ConcurrentHashMap<>();
    private static Map<String, DockEthernet> ETHERNET_PORTS = new ConcurrentHashMap<>();

    /**
     * Kept separately because the base class's controller field is private.
     */
    private MasterController mMCtrl;

    /**
     * IDs returned by ServiceVariable.saveListener. Each one marks its asynchronous request as
     * pending until stopPairLocal or stopGetDmzStateLocal removes it.
     */
    private int mOnPairListenerID;
    private int mOnGetDmzEnableStateID;

    // ___________________________________________________________________________
    private WifiDocker(String packageName, String dockerName)
    {
        super(packageName, dockerName);
        this.mMCtrl = MasterController.getInstance();
    }

    public static WifiDocker getInstance()
    {
        // Uses the controller's default app name as the package name.
        return getInstance(MasterController.getInstance().getDefaultAppName());
    }

    /**
     * 获取无线基座实例
     *
     * @param packageName 应用包名
     */
    public static WifiDocker getInstance(String packageName)
    {
        Precondition.checkNotEmpty(packageName);

        // Holding the map's lock makes the containsKey check and the put one step. Without it, two
        // threads asking for the same package could each create and store their own WifiDocker.
        synchronized (DOCKERS)
        {
            String key = DeviceKeys.createKey(packageName, DOCKER_WIFI);
            WifiDocker device;

            if (DOCKERS.containsKey(key))
            {
                device = DOCKERS.get(key);
            }
            else
            {
                device = new WifiDocker(packageName, DOCKER_WIFI);
                DOCKERS.put(key, device);
            }

            return device;
        }
    }

    // ___________________________________________________________________________

    /**
     * 添加wifi网络
     *
     * @param ssid ssid
     * @return 详见错误码，
     * {@link #ERROR_UNSUPPORTED_VERSION}、
     * {@link #ERROR_PARAM}、
     * {@link #ERROR_STATUS_ERROR}、
     * {@link #ERROR_RECONNECT_TIMEOUT}、
     * {@link #ERROR_FAIL}、
     * {@link #ERROR_SERVER_NOT_EXIST}、
     * {@link #ERROR_COMM_ERROR}
     */
    public int addNetwork(final String ssid)
    {
        Interactor interactor = new Interactor(packageName, dockerName)
        {
            @Override
            void onRequest(Parcel request)
            {
                // The SSID is sent as a GBK-encoded byte array.
                request.writeByteArray(StringUtil.getGBK(ssid));
            }
        };

        return interactor.interact(DOCKER_ADD_NETWORK);
    }

    /**
     * 调用无线基座配对界面
     *
     * @return 详见错误码，
     * {@link #ERROR_UNSUPPORTED_VERSION}、
     * {@link #ERROR_PARAM}、
     * {@link #ERROR_STATUS_ERROR}、
     * {@link #ERROR_RECONNECT_TIMEOUT}、
     * {@link #ERROR_FAIL}、
     * {@link #ERROR_SERVER_NOT_EXIST}、
     * {@link #ERROR_COMM_ERROR}
     */
    public int callPairActivity()
    {
        // Sends no parameters and reads no reply fields. The empty body only creates an Interactor
        // subclass that keeps the default hooks.
        Interactor interactor = new Interactor(packageName, dockerName) {};
        return interactor.interact(DOCKER_CALL_PAIR_ACTIVITY);
    }

    /**
     * 无线基座配对
     *
     * @param onPairResultListener 配对结果处理
     */
    public synchronized void pair(OnPairResultListener onPairResultListener)
    {
        Precondition.checkNotNull(onPairResultListener);

        // A saved listener ID that still resolves means an earlier pair has not delivered its
        // result. In that case the new listener gets ERROR_FAIL and nothing is sent.
        if (ServiceVariable.getListener(packageName, mOnPairListenerID) != null)
        {
            logger.error("### pair has not finished! ###");
            onPairResultListener.onError(ERROR_FAIL);
            return;
        }

        // Locking the listener makes the check and the setting of its started flag and device one
        // step. A listener already started on a different WifiDocker throws
        // IllegalArgumentException, while restarting it on this dock is allowed.
        synchronized (onPairResultListener)
        {
            if (onPairResultListener.isStarted())
            {
                if (onPairResultListener.getDevice() != this)
                {
                    String errorMessage = "one listener cannot be used to listen two devices!";
                    throw new IllegalArgumentException(errorMessage);
                }
            }

            onPairResultListener.setDevice(this);
            onPairResultListener.setStarted(true);
            onPairResultListener.setPackageName(packageName);
        }

        // Parcel layout: an int command code, then the dock name as GBK bytes. The Parcel is
        // recycled in the finally block on both the success and failure paths.
        Parcel toApk = Parcel.obtain();
        try
        {
            toApk.writeInt(DOCKER_PAIR);
            toApk.writeByteArray(StringUtil.getGBK(dockerName));

            // The ID is stored before the request is sent so that stopPairLocal can find the
            // registration, including when the catch block below calls stopLocal.
            mOnPairListenerID = ServiceVariable.saveListener(packageName, onPairResultListener);
            mMCtrl.requestCallback(packageName, 5120, toApk, onPairResultListener);
        }
        catch (RequestException e)
        {
            e.printStackTrace();
            // Clears the started flag and removes the saved registration, so the next pair call is
            // not rejected as still pending.
            onPairResultListener.stopLocal();
            onPairResultListener.onError(ERROR_FAIL);
        }
        finally
        {
            toApk.recycle();
        }
    }

    private synchronized void stopPairLocal()
    {
        // A non-null ID means a registration was actually removed, and only then is the controller
        // asked to uninstall that listener.
        Integer listenerID = ServiceVariable.removeListener(packageName, mOnPairListenerID);
        if (listenerID != null)
        {
            mMCtrl.uninstallListener(packageName, listenerID);
        }
    }

    /**
     * 获取无线基座对应的串口设备
     * <p>
     * {@link #BASECOM0}
     *
     * @param portName 串口名称
     */
    public DockPort getDockPort(String portName)
    {
        Precondition.checkNotEmpty(portName);

        synchronized (SERIAL_PORTS)
        {
            // Keyed by package, dock and port name, so repeated calls with the same portName
            // return the same DockPort. The map lock makes lookup and insert one step.
            String deviceKey = DeviceKeys.createKey(packageName, dockerName, portName);
            DockPort device;

            if (SERIAL_PORTS.containsKey(deviceKey))
            {
                device = SERIAL_PORTS.get(deviceKey);
            }
            else
            {
                device = new DockPort(packageName, dockerName, portName);
                SERIAL_PORTS.put(deviceKey, device);
            }

            return device;
        }
    }

    /**
     * 获取无线基座对应的网络设备
     * <p>
     * {@link #ETH}
     *
     * @param ethName 网络设备名称
     */
    public DockEthernet getDockEthernet(String ethName)
    {
        Precondition.checkNotEmpty(ethName);

        synchronized (ETHERNET_PORTS)
        {
            // Same caching as getDockPort, keyed by package, dock and Ethernet device name.
            String deviceKey = DeviceKeys.createKey(packageName, dockerName, ethName);
            DockEthernet device;

            if (ETHERNET_PORTS.containsKey(deviceKey))
            {
                device = ETHERNET_PORTS.get(deviceKey);
            }
            else
            {
                device = new DockEthernet(packageName, dockerName, ethName);
                ETHERNET_PORTS.put(deviceKey, device);
            }

            return device;
        }
    }

    /**
     * 设置DMZ数据是否启动
     */
    public int setDmzEnabled(final boolean enabled)
    {
        Interactor interactor = new Interactor(packageName, dockerName)
        {
            @Override
            void onRequest(Parcel request)
            {
                // The boolean travels as an int, 1 for enabled and 0 for disabled.
                request.writeInt(enabled ? 1 : 0);
            }
        };

        return interactor.interact(DOCKER_SET_DMZ_ENABLED);
    }

    /**
     * 异步获取DMZ数据是否启动
     *
     * @param onGetDmzStateListener 结果处理
     */
    public synchronized void getDmzEnableState(OnGetDmzStateListener onGetDmzStateListener)
    {
        Precondition.checkNotNull(onGetDmzStateListener);

        // Uses its own ID field, separate from pair's, so a pair and a DMZ query can be pending at
        // the same time. A second DMZ query while one is pending gets ERROR_FAIL.
        if (ServiceVariable.getListener(packageName, mOnGetDmzEnableStateID) != null)
        {
            logger.error("### getDmzEnableState has not finished! ###");
            onGetDmzStateListener.onError(ERROR_FAIL);
            return;
        }

        synchronized (onGetDmzStateListener)
        {
            if (onGetDmzStateListener.isStarted())
            {
                if (onGetDmzStateListener.getDevice() != this)
                {
                    String errorMessage = "one listener cannot be used to listen two devices!";
                    throw new IllegalArgumentException(errorMessage);
                }
            }

            onGetDmzStateListener.setDevice(this);
            onGetDmzStateListener.setStarted(true);
            onGetDmzStateListener.setPackageName(packageName);
        }

        Parcel toApk = Parcel.obtain();
        try
        {
            toApk.writeInt(DOCKER_GET_DMZ_ENABLE_STATE);
            // Same layout as the pair request: the command code, then the dock name as GBK bytes.
            toApk.writeByteArray(StringUtil.getGBK(dockerName));

            // Saved before sending so that stopGetDmzStateLocal can remove the registration on
            // both the reply path and the failure path.
            mOnGetDmzEnableStateID = ServiceVariable.saveListener(packageName, onGetDmzStateListener);
            mMCtrl.requestCallback(packageName, 5120, toApk, onGetDmzStateListener);
        }
        catch (RequestException e)
        {
            e.printStackTrace();
            onGetDmzStateListener.stopLocal();
            onGetDmzStateListener.onError(ERROR_FAIL);
        }
        finally
        {
            toApk.recycle();
        }
    }

    private synchronized void stopGetDmzStateLocal()
    {
        Integer listenerID = ServiceVariable.removeListener(packageName, mOnGetDmzEnableStateID);
        if (listenerID != null)
        {
            mMCtrl.uninstallListener(packageName, listenerID);
        }
    }

    // _________________________________________________________________________

    /**
     * 获取当前DMZ状态
     */
    public abstract static class OnGetDmzStateListener extends RemoteListener
    {
        /**
         * Callbacks for the asynchronous DMZ state query.
         */
        public abstract void onError(int errorCode);

        public abstract void onSuccess(int dmzState);

        /**
         * stopLocal runs first, so the pending slot is already free when onSuccess or onError runs
         * and a callback can start a new query. The reply is an int error code followed, on
         * success, by a byte array that BytesUtil.bytesToInt turns into the state.
         */
        protected final void onListened(Parcel data)
        {
            stopLocal();

            // An empty reply cannot supply an error code, so it is reported as ERROR_FAIL.
            if (data.dataAvail() == 0)
            {
                logger.error("# OnGetDmzStateListener | onListened | reply data error!");
                onError(ERROR_FAIL);
                return;
            }

            int errorCode = data.readInt();
            if (errorCode == 0)
            {
                onSuccess(BytesUtil.bytesToInt(data.createByteArray()));
            }
            else
            {
                onError(errorCode);
            }
        }

        @Override
        public void onCrash()
        {
            onError(ERROR_FAIL);
        }

        /**
         * The dock that started this listener, set in getDmzEnableState. It is used both to reject
         * reuse of the listener on another dock and to clear this dock's pending registration.
         */
        private WifiDocker device;

        void setDevice(WifiDocker device)
        {
            this.device = device;
        }

        WifiDocker getDevice()
        {
            return device;
        }

        private boolean isStarted;

        public void setStarted(boolean started)
        {
            isStarted = started;
        }

        public boolean isStarted()
        {
            return isStarted;
        }

        private void stopLocal()
        {
            WifiDocker device = getDevice();
            synchronized (this)
            {
                setStarted(false);
            }
            device.stopGetDmzStateLocal();
        }

        @Override
        public void onDetached()
        {
            synchronized (this)
            {
                setStarted(false);
            }
        }

        @Override
        public final int getEventId()
        {
            return ID;
        }

        /**
         * Event ID reported through getEventId; it differs from OnPairResultListener's 2849.
         */
        static final int ID = 2850;
    }

    /**
     * 配对结果
     */
    public abstract static class OnPairResultListener extends RemoteListener
    {
        /**
         * Callbacks for the asynchronous pairing request.
         */
        public abstract void onError(int errorCode);

        public abstract void onPaired();

        /**
         * Same flow as the DMZ listener, but a successful pair reply carries only the error code
         * 0, so no further data is read.
         */
        protected final void onListened(Parcel data)
        {
            stopLocal();

            if (data.dataAvail() == 0)
            {
                logger.error("# OnPairResultListener | onListened | reply data error!");
                onError(ERROR_FAIL);
                return;
            }

            int errorCode = data.readInt();
            if (errorCode == 0)
            {
                onPaired();
            }
            else
            {
                onError(errorCode);
            }
        }

        @Override
        public void onCrash()
        {
            onError(ERROR_FAIL);
        }

        /**
         * The dock that started pairing; stopLocal clears this dock's pending registration through
         * it.
         */
        private WifiDocker device;

        void setDevice(WifiDocker device)
        {
            this.device = device;
        }

        WifiDocker getDevice()
        {
            return device;
        }

        private boolean isStarted;

        public void setStarted(boolean started)
        {
            isStarted = started;
        }

        public boolean isStarted()
        {
            return isStarted;
        }

        private void stopLocal()
        {
            WifiDocker device = getDevice();
            synchronized (this)
            {
                setStarted(false);
            }
            device.stopPairLocal();
        }

        @Override
        public void onDetached()
        {
            synchronized (this)
            {
                setStarted(false);
            }
        }

        @Override
        public final int getEventId()
        {
            return ID;
        }

        /**
         * Event ID reported through getEventId for pairing results.
         */
        static final int ID = 2849;
    }

}
