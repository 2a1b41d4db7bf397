/*
 * Base class for dock devices. It holds the package name and dock name that each request is built
 * from, and it defines the command codes, dock port names, error codes and status codes that its
 * subclasses share. Virtual serial port commands are numbered from 0x100 and Ethernet commands
 * from 0x200, so the two groups stay apart from each other and from the dock-level codes 1 and 2.
 * getDockStatus sends code 2 through an Interactor and copies the returned status into the
 * caller's buffer.
 */
package com.landicorp.android.eptapi.dock;

import android.os.Parcel;

import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.IntegerBuffer;
import com.landicorp.android.eptapi.utils.Precondition;

/**
 * 基座管理器
 */
public abstract class Docker
{
    /**
     * For example, DOCKER_VSP_READ is 0x100 + 3 = 259 and DOCKER_ETH_SET_NETWORK_INFO is 0x200 + 4
     * = 516. Offsets 2 and 3 in the Ethernet range are not assigned here.
     */
    private static final int DOCKER_VSP_OFFSET = 0x100;
    private static final int DOCKER_ETH_OFFSET = 0x200;

    /** 打开虚拟串口 */
    static final int DOCKER_VSP_OPEN = DOCKER_VSP_OFFSET;
    /** 关闭虚拟串口 */
    static final int DOCKER_VSP_CLOSE = DOCKER_VSP_OFFSET + 1;
    /** 写透传串口 */
    static final int DOCKER_VSP_WRITE = DOCKER_VSP_OFFSET + 2;
    /** 读透传串口 */
    static final int DOCKER_VSP_READ = DOCKER_VSP_OFFSET + 3;
    /** 是否为空 */
    static final int DOCKER_VSP_IS_BUFFER_EMPTY = DOCKER_VSP_OFFSET + 4;
    /** 清空缓存 */
    static final int DOCKER_VSP_CLEAR_BUFFER = DOCKER_VSP_OFFSET + 5;
    /** 更新VSP配置 */
    static final int DOCKER_VSP_UPDATE_CONFIG = DOCKER_VSP_OFFSET + 6;

    /** 打开以太网接口 */
    static final int DOCKER_ETH_OPEN = DOCKER_ETH_OFFSET;
    /** 关闭以太网接口 */
    static final int DOCKER_ETH_CLOSE = DOCKER_ETH_OFFSET + 1;
    /** 设置以太网接口 */
    static final int DOCKER_ETH_SET_NETWORK_INFO = DOCKER_ETH_OFFSET + 4;
    /** 获取以太网状态 */
    static final int DOCKER_ETH_GET_NETWORK_INFO = DOCKER_ETH_OFFSET + 5;
    /** 获取当前配置 */
    static final int DOCKER_ETH_GET_CONFIG = DOCKER_ETH_OFFSET + 6;
    /** 应用新的配置 */
    static final int DOCKER_ETH_SET_CONFIG = DOCKER_ETH_OFFSET + 7;
    /** 保存并应用新配置 */
    static final int DOCKER_ETH_APPLY_CONFIG = DOCKER_ETH_OFFSET + 8;

    /** 用于标示基座设备 */
    public static final String BASECOM0 = "BASECOM0";
    /** 用于标示USB-D设备 */
    public static final String BASEUSBD = "BASEUSBD";
    /** 用于标示基座USB口 */
    public static final String BASEUSBCOM1 = "BASEUSBCOM1";
    public static final String BASEUSBCOM2 = "BASEUSBCOM2";
    /** 用于标示以太网设备 */
    public static final String ETH = "ETH";

    /**
     * Package-private dock names. WifiDocker passes DOCKER_WIFI as its dockerName, and the same
     * name becomes part of its cache key.
     */
    static final String DOCKER_BT = "BT";
    static final String DOCKER_WIFI = "WIFI";

    /**
     * Dock-level command codes. WifiDocker continues the sequence with codes 3 to 7.
     */
    private static final int DOCKER_GET_ALL_DOCKER_INFOS = 1;
    private static final int DOCKER_GET_DOCKER_STATUS = 2;

    /**
     * Result codes returned by the synchronous request methods and passed to the listeners'
     * onError. 0 means success, and any other value names the failure.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNSUPPORTED_VERSION = 37;
    public static final int ERROR_PARAM = 139;
    public static final int ERROR_STATUS_ERROR = 167;
    public static final int ERROR_RECONNECT_TIMEOUT = 168;
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_SERVER_NOT_EXIST = 165;
    public static final int ERROR_COMM_ERROR = 166;
    public static final int ERROR_DEVICE_DISABLE = 141;
    public static final int ERROR_DEVICE_USED = 137;
    /** 超时 */
    public static final int ERROR_TIMEOUT = 138;

    /**
     * 其他状态
     */
    public static final int STATUS_OTHER = 160;
    /**
     * 通道未打开
     */
    public static final int STATUS_CHANNEL_NOT_OPENED = 161;
    /**
     * 未配对
     */
    public static final int STATUS_UNPAIRED = 162;
    /**
     * 已配对
     */
    public static final int STATUS_PAIRED = 163;
    /**
     * 基座已连接
     */
    public static final int STATUS_CHANNEL_CONNECTED = 164;

    // ___________________________________________________________________________
    private static final Logger logger = Logger.getLogger(Docker.class);

    /**
     * Set once in the constructor. Subclasses read them to build Interactor requests and device
     * cache keys.
     */
    protected String packageName;
    protected String dockerName;
    private MasterController mMCtrl;

    // ___________________________________________________________________________
    Docker(String packageName, String dockerName)
    {
        // The constructor is package-private, so only classes in this package, such as WifiDocker,
        // can create docks.
        this.mMCtrl = MasterController.getInstance();

        this.packageName = packageName;
        this.dockerName = dockerName;
    }

    /**
     * 获取连接状态
     *
     * @param status 输出参数。
     *               返回{@link #STATUS_OTHER}、{@link #STATUS_CHANNEL_CONNECTED}等状态(方法返回0时有效)
     * @return 详见错误码，
     */
    public int getDockStatus(final IntegerBuffer status)
    {
        // Checked up front so that a null buffer fails here rather than later inside the reply
        // callback.
        Precondition.checkNotNull(status);
        Interactor interactor = new Interactor(packageName, dockerName)
        {
            @Override
            void onResponse(Parcel reply)
            {
                // When the reply is empty, the buffer keeps its previous value. That is why the
                // status is only meaningful when the method returns 0.
                if (reply.dataAvail() > 0)
                {
                    status.setData(reply.readInt());
                }
            }
        };

        // Returns the Interactor's result code. The status itself arrives separately, through
        // onResponse above.
        return interactor.interact(DOCKER_GET_DOCKER_STATUS);
    }
}
