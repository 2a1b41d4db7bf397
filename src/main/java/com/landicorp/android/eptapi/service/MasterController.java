/*
 * Client-side singleton that registers an app package with a named system service and then
 * forwards device commands to it as binder transactions. A login overload sends the client's app
 * binder and package name, turns the reply status into exceptions, and only then marks the client
 * as logged in through ClientManager. The request method wraps the caller's parcel behind a header
 * of package name and command code. It picks the cached main service binder or the extend service
 * binder from the code's top bit, and hands a rewound copy of the reply to an optional listener.
 * Shared state is the cached main binder (its death recipient resets client and device state), the
 * run mode that gates requests, and a static default package name used by every overload without a
 * package argument. A client must log in before request, setTaskID, runOnIPC or updateDependences
 * do anything.
 */
package com.landicorp.android.eptapi.service;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.landicorp.android.eptapi.dependence.UpdateInfo;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;

import java.util.List;

/**
 * 全局控制类
 * 
 * 1.注册与注销 <br>
 * 2.其他后台服务控制指令 <br>
 * 
 * 该类是A进程和Service通信的媒介
 */
public class MasterController {
	
    /**
     * request, setTaskID and runOnIPC return without sending when the mode is anything but NORMAL.
     * updateDependences switches to UPDATING, and only setRunMode switches back.
     */
    public static enum RunMode { NORMAL, UPDATING, UNSATISFIED }

	
	/**
	 * Tag passed to Logger by most log calls here; a few error logs use "ERROR" instead.
	 */
	static final String TAG = MasterController.class.getSimpleName();

	/**
	 * Transaction codes, given as the first argument of IBinder.transact. Device commands travel
	 * inside TXN_CLIENT_REQUEST as an int in the parcel, not as transaction codes.
	 */
	public static final int TXN_CLIENT_LOGIN                    = 2;
	public static final int TXN_CLIENT_LOGOUT                   = 3;
	public static final int TXN_CLIENT_REQUEST                  = 4;
	public static final int TXN_CLIENT_SET_TASK                 = 5;
	public static final int TXN_CLIENT_CHECK_LOGIN              = 6;
	public static final int TXN_CLIENT_LOGIN_DEVICE             = 7;
	public static final int TXN_CLIENT_RUNONIPC                 = 8;
	
	/**
	 * Sent by updateDependences; it sits far above the small TXN_CLIENT_* values.
	 */
	public static final int TXN_CLIENT_REQUEST_UPDATE_DEPENDENCE = 10003;
	public static final int TXN_EVENT_UPDATE_RESULT              = 10004;
	
//****************************************************************************	
//****************************************************************************	
    
	private static final int MAG_CARD_OFF = 0x0000;
	/**
	 * Device command codes follow. Each device family adds a small index to its own base, so
	 * MAG_SEARCH_CARD is 0x0000 + 1 = 1. These values are what request writes after the package
	 * name.
	 */
	public static final int  MAG_SEARCH_CARD = MAG_CARD_OFF + 1;
	public static final int  MAG_STOP_SEARCH = MAG_CARD_OFF + 2;
	
//****************************************************************************	
	
	private static final int PRINTER_OFF = 0x0100;
	/**
	 * Printer commands are 0x0101 to 0x0103 from the 0x0100 base; PRINTER_GET_FORMAT is a literal
	 * 0x0c04 instead.
	 */
	public static final int  PRINTER_START_PRINT = PRINTER_OFF + 1; 
	public static final int  PRINTER_GET_STATUS = PRINTER_OFF + 2; 
	public static final int  PRINTER_CACHE_PRINT = PRINTER_OFF + 3;
	public static final int  PRINTER_GET_FORMAT = 0x0c04; 
    
//****************************************************************************	
	
	private static final int RFREADER_OFF                = 0x00000200;
	/**
	 * RF reader commands run from 0x0201 to 0x0213; for example, RFREADER_DEACTIVATE_CARD is
	 * 0x0200 + 0x13 = 0x0213.
	 */
	public static final int  RFREADER_SEARCH_CARD        = RFREADER_OFF + 0x0001;
	public static final int  RFREADER_STOP_SEARCH        = RFREADER_OFF + 0x0002;
	public static final int  RFREADER_IS_CARD_IN         = RFREADER_OFF + 0x0003;
	public static final int  RFREADER_HALT               = RFREADER_OFF + 0x0004;
	public static final int  RFREADER_ACTIVATE_CARD      = RFREADER_OFF + 0x0005;
	public static final int  RFREADER_CPU_EXCHANGE_APDU  = RFREADER_OFF + 0x0006;
	public static final int  RFREADER_M1_AUTH            = RFREADER_OFF + 0x0007;
	public static final int  RFREADER_M1_READ            = RFREADER_OFF + 0x0008;
	public static final int  RFREADER_M1_WRITE           = RFREADER_OFF + 0x0009;
	public static final int  RFREADER_M1_BACKUP          = RFREADER_OFF + 0x000a;
	public static final int  RFREADER_M1_RESTORE         = RFREADER_OFF + 0x000b;
	public static final int  RFREADER_M1_INC             = RFREADER_OFF + 0x000c;
	public static final int  RFREADER_M1_DEC             = RFREADER_OFF + 0x000d;
	public static final int  RFREADER_LED_CTL            = RFREADER_OFF + 0x000e;
	public static final int  RFREADER_SET_PARAM          = RFREADER_OFF + 0x000f;
	public static final int  RFREADER_ACTIVATE_CARD_SYNC = RFREADER_OFF + 0x0010;
	public static final int  RFREADER_CPU_EXCHANGE_APDU_SYNC = RFREADER_OFF + 0x0011;
	public static final int  RFREADER_CARD_TRANSPARENT       = RFREADER_OFF + 0x0012;
	public static final int  RFREADER_DEACTIVATE_CARD        = RFREADER_OFF + 0x0013;
	
//****************************************************************************	
	
	private static final int INSERTCARD_READER_OFF              = 0x00000300;
	/**
	 * Contact card CPU commands run from 0x0301 to 0x030b. They stay below 0x0310, where the
	 * memory card sub-blocks start.
	 */
	public static final int  INSERTCARD_SEARCH_CARD             = INSERTCARD_READER_OFF + 0x0001;
	public static final int  INSERTCARD_STOP_SEARCH             = INSERTCARD_READER_OFF + 0x0002;
	public static final int  INSERTCARD_IS_CARD_IN              = INSERTCARD_READER_OFF + 0x0003;
	public static final int  INSERTCARD_HALT                    = INSERTCARD_READER_OFF + 0x0004;
	public static final int  INSERTCARD_CPU_POWERUP             = INSERTCARD_READER_OFF + 0x0005;
	public static final int  INSERTCARD_CPU_POWERDOWN           = INSERTCARD_READER_OFF + 0x0006;
	public static final int  INSERTCARD_CPU_EXCHANGE_APDU       = INSERTCARD_READER_OFF + 0x0007;
	public static final int  INSERTCARD_CPU_POWERUP_SYNC        = INSERTCARD_READER_OFF + 0x0008;
	public static final int  INSERTCARD_CPU_EXCHANGE_APDU_SYNC  = INSERTCARD_READER_OFF + 0x0009;
	public static final int  INSERTCARD_CPU_INCOMING_APDU       = INSERTCARD_READER_OFF + 0x000a;
	public static final int  INSERTCARD_CPU_OUTGOING_APDU       = INSERTCARD_READER_OFF + 0x000b;

	/**
	 * 0x0311 to 0x031a.
	 */
	private static final int INSERTCARD_SIM4442_OFF             = 0x0310;
	public static final int  INSERTCARD_SIM4442_POWERUP         = INSERTCARD_SIM4442_OFF + 0x0001;
	public static final int  INSERTCARD_SIM4442_POWERDOWN       = INSERTCARD_SIM4442_OFF + 0x0002;
	public static final int  INSERTCARD_SIM4442_VERIFY          = INSERTCARD_SIM4442_OFF + 0x0003;
	public static final int  INSERTCARD_SIM4442_CHANGEKEY       = INSERTCARD_SIM4442_OFF + 0x0004;
	public static final int  INSERTCARD_SIM4442_READERRORCOUNT  = INSERTCARD_SIM4442_OFF + 0x0005;
	public static final int  INSERTCARD_SIM4442_LOCKCARD        = INSERTCARD_SIM4442_OFF + 0x0006;
	public static final int  INSERTCARD_SIM4442_READ            = INSERTCARD_SIM4442_OFF + 0x0007;
	public static final int  INSERTCARD_SIM4442_WRITE           = INSERTCARD_SIM4442_OFF + 0x0008;
	public static final int  INSERTCARD_SIM4442_READSTATUS      = INSERTCARD_SIM4442_OFF + 0x0009;
	public static final int  INSERTCARD_SIM4442_CHECKDATA       = INSERTCARD_SIM4442_OFF + 0x000a;

	/**
	 * 0x0321 to 0x032a, same order of operations as the block above.
	 */
	private static final int INSERTCARD_SIM4428_OFF             = 0x0320;
	public static final int  INSERTCARD_SIM4428_POWERUP         = INSERTCARD_SIM4428_OFF + 0x0001;
	public static final int  INSERTCARD_SIM4428_POWERDOWN       = INSERTCARD_SIM4428_OFF + 0x0002;
	public static final int  INSERTCARD_SIM4428_VERIFY          = INSERTCARD_SIM4428_OFF + 0x0003;
	public static final int  INSERTCARD_SIM4428_CHANGEKEY       = INSERTCARD_SIM4428_OFF + 0x0004;
	public static final int  INSERTCARD_SIM4428_READERRORCOUNT  = INSERTCARD_SIM4428_OFF + 0x0005;
	public static final int  INSERTCARD_SIM4428_LOCKCARD        = INSERTCARD_SIM4428_OFF + 0x0006;
	public static final int  INSERTCARD_SIM4428_READ            = INSERTCARD_SIM4428_OFF + 0x0007;
	public static final int  INSERTCARD_SIM4428_WRITE           = INSERTCARD_SIM4428_OFF + 0x0008;
	public static final int  INSERTCARD_SIM4428_READSTATUS      = INSERTCARD_SIM4428_OFF + 0x0009;
	public static final int  INSERTCARD_SIM4428_CHECKDATA       = INSERTCARD_SIM4428_OFF + 0x000a;

	/**
	 * 0x0331 to 0x0337; this block has no LOCKCARD entry, so READ is at index 6.
	 */
	private static final int INSERTCARD_AT1604_OFF              = 0x0330;
	public static final int  INSERTCARD_AT1604_POWERUP          = INSERTCARD_AT1604_OFF + 0x0001;
	public static final int  INSERTCARD_AT1604_POWERDOWN        = INSERTCARD_AT1604_OFF + 0x0002;
	public static final int  INSERTCARD_AT1604_VERIFY           = INSERTCARD_AT1604_OFF + 0x0003;
	public static final int  INSERTCARD_AT1604_CHANGEKEY        = INSERTCARD_AT1604_OFF + 0x0004;
	public static final int  INSERTCARD_AT1604_READERRORCOUNT   = INSERTCARD_AT1604_OFF + 0x0005;
	public static final int  INSERTCARD_AT1604_READ             = INSERTCARD_AT1604_OFF + 0x0006;
	public static final int  INSERTCARD_AT1604_WRITE            = INSERTCARD_AT1604_OFF + 0x0007;

	/**
	 * Index 3 is not used here, so READ is 0x0344 and WRITE is 0x0345.
	 */
	private static final int INSERTCARD_AT24CXX_OFF             = 0x0340;
	public static final int  INSERTCARD_AT24CXX_POWERUP         = INSERTCARD_AT24CXX_OFF + 0x0001;
	public static final int  INSERTCARD_AT24CXX_POWERDOWN       = INSERTCARD_AT24CXX_OFF + 0x0002;
	public static final int  INSERTCARD_AT24CXX_READ            = INSERTCARD_AT24CXX_OFF + 0x0004;
	public static final int  INSERTCARD_AT24CXX_WRITE           = INSERTCARD_AT24CXX_OFF + 0x0005;
	
	/**
	 * The last entry, IOTEST, is 0x0350 + 0x11 = 0x0361, still below the cash box base at 0x0400.
	 */
	public static final int  INSERTCARD_AT1608_OFF              = 0x0350;
	public static final int  INSERTCARD_AT1608_POWERUP          = INSERTCARD_AT1608_OFF + 0x0001;
	public static final int  INSERTCARD_AT1608_POWERDOWN        = INSERTCARD_AT1608_OFF + 0x0002;
	public static final int  INSERTCARD_AT1608_VERIFY           = INSERTCARD_AT1608_OFF + 0x0003;
	public static final int  INSERTCARD_AT1608_CHANGEKEY        = INSERTCARD_AT1608_OFF + 0x0004;
	public static final int  INSERTCARD_AT1608_READERRORCOUNT   = INSERTCARD_AT1608_OFF + 0x0005;
	public static final int  INSERTCARD_AT1608_READ             = INSERTCARD_AT1608_OFF + 0x0006;
	public static final int  INSERTCARD_AT1608_WRITE            = INSERTCARD_AT1608_OFF + 0x0007;
	public static final int  INSERTCARD_AT1608_READACCESSSTATUS = INSERTCARD_AT1608_OFF + 0x0008;
	public static final int  INSERTCARD_AT1608_CHANGEACCESSSTATUS = INSERTCARD_AT1608_OFF + 0x0009;
	public static final int  INSERTCARD_AT1608_SETUSERZONE      = INSERTCARD_AT1608_OFF + 0x000a;
	public static final int  INSERTCARD_AT1608_READFUSE         = INSERTCARD_AT1608_OFF + 0x000b;
	public static final int  INSERTCARD_AT1608_WRITEFUSE        = INSERTCARD_AT1608_OFF + 0x000c;
	public static final int  INSERTCARD_AT1608_AUTHENTICATIONSTEP1 = INSERTCARD_AT1608_OFF + 0x000d;
	public static final int  INSERTCARD_AT1608_AUTHENTICATIONSTEP2 = INSERTCARD_AT1608_OFF + 0x000e;
	public static final int  INSERTCARD_AT1608_READAUTHINFO        = INSERTCARD_AT1608_OFF + 0x000f;
	public static final int  INSERTCARD_AT1608_WRITEAUTHINFO       = INSERTCARD_AT1608_OFF + 0x0010;
	public static final int  INSERTCARD_AT1608_IOTEST              = INSERTCARD_AT1608_OFF + 0x0011;
	
	
//****************************************************************************	
	
	private static final int CASHBOX_OFF  = 0x0400;
	/**
	 * 0x0401.
	 */
	public static final int  CASHBOX_OPEN = CASHBOX_OFF + 1;

//****************************************************************************	
	
	private static final int PACKET_OFF    = 0x0500;
	/**
	 * 0x0501 and 0x0502.
	 */
	public static final int  PACKET_MAKE_PACK = PACKET_OFF + 0x0001;
	public static final int  PACKET_UNPACK    = PACKET_OFF + 0x0002;
	
//****************************************************************************	
	
	private static final int SCANNER_OFF   = 0x0600;
	/**
	 * 0x0601 to 0x0603.
	 */
	public static final int  SCANNER_START = SCANNER_OFF + 0x0001;
	public static final int  SCANNER_STOP  = SCANNER_OFF + 0x0002;
	public static final int  SCANNER_SET_PARAM = SCANNER_OFF + 0x0003;

//****************************************************************************	
	
	private static final int IDCARD_OFF   = 0x0700;
	/**
	 * 0x0701 to 0x070d.
	 */
	public static final int  IDCARD_SEARCHCARD = IDCARD_OFF + 0x0001;
	public static final int  IDCARD_READ_FIX_MESSAGE  = IDCARD_OFF + 0x0002;
	public static final int  IDCARD_READ_APPEND_MESSAGE = IDCARD_OFF + 0x0003;
	public static final int  IDCARD_READ_MANAGE_MESSAGE = IDCARD_OFF + 0x0004;
	public static final int  IDCARD_RESET  = IDCARD_OFF + 0x0005;
	public static final int  IDCARD_COLD_RESET = IDCARD_OFF + 0x0006;
	public static final int  IDCARD_CHECK_STATUS = IDCARD_OFF + 0x0007;
	public static final int  IDCARD_GET_CTL_VERSION  = IDCARD_OFF + 0x0008;
	public static final int  IDCARD_READ_CTL_DATA = IDCARD_OFF + 0x0009;
	public static final int  IDCARD_SELECT_CARD = IDCARD_OFF + 0x000A;
	public static final int  IDCARD_STOPSEARCH = IDCARD_OFF + 0x000B;
	public static final int  IDCARD_DOFINAL = IDCARD_OFF + 0x000C;
	public static final int  IDCARD_CONVERT_IMAGE = IDCARD_OFF + 0x000D;

//****************************************************************************	
	
	public static final int DLED_OFFSET      = 0x0e00;
	/**
	 * Display LED commands run from 0x0e01 to 0x0e08.
	 */
	public static final int DLED_OPEN        = DLED_OFFSET + 1;
	public static final int DLED_CLOSE       = DLED_OFFSET + 2;
	public static final int DLED_DISPLAY     = DLED_OFFSET + 3;
	public static final int DLED_DISPLAY_SEG = DLED_OFFSET + 4;
	public static final int DLED_CLEAR_LINE  = DLED_OFFSET + 5;
	public static final int DLED_LIGHT_SET   = DLED_OFFSET + 6;
	public static final int DLED_LIGHT_GET   = DLED_OFFSET + 7;
	public static final int DLED_GET_ITEM    = DLED_OFFSET + 8;

//****************************************************************************
	public static final int NFCRFREADER_OFFSET	      	= 0x0f00;
	/**
	 * 0x0f01 to 0x0f08.
	 */
	public static final int NFCRFREADER_OPEN_DEVICE		= NFCRFREADER_OFFSET + 0x01;
	public static final int NFCRFREADER_CLOSE_DEVICE	= NFCRFREADER_OFFSET + 0x02;
	public static final int NFCRFREADER_SET_PARAM		= NFCRFREADER_OFFSET + 0x03;
	public static final int NFCRFREADER_POLL_CARD		= NFCRFREADER_OFFSET + 0x04;
	public static final int NFCRFREADER_STOP_POLL	    = NFCRFREADER_OFFSET + 0x05;
	public static final int NFCRFREADER_TRANSPARENT		= NFCRFREADER_OFFSET + 0x06;
	public static final int NFCRFREADER_GET_UID			= NFCRFREADER_OFFSET + 0x07;
	public static final int NFCRFREADER_LED_CONTROL 	= NFCRFREADER_OFFSET + 0x08;
//****************************************************************************
	private static final int OTHER_OFF     = 0xff0000;
	/**
	 * These codes are 0xff0001 to 0xff0003. Bit 31 is clear, so request sends them to the main
	 * service unchanged.
	 */
	public static final int  USE_DEFAULT_IME = OTHER_OFF + 1;
	public static final int  EMVL2_DO_INTERFACE = OTHER_OFF + 2;
	public static final int  EMVL2_PROCESS_DO_INTERFACE = OTHER_OFF + 3;

//****************************************************************************
	private static final int EXTEND_REQUEST_MASK = 0x80000000;
	
	/**
	 * EXTEND_REQUEST_MASK (bit 31) sends a code to the extend service. This mask (bit 30) is
	 * checked only for such codes and makes request add the client's app binder. Both bits are
	 * stripped before the code is written.
	 */
	private static final int EXTEND_NEED_BINDER_MASK = 0x40000000;
	
//****************************************************************************	
	
	public static final int SYSTEM_SET_TIME            = 0x80000001;
	/**
	 * SYSTEM_SET_TIME (0x80000001) has only bit 31 set: it goes to the extend service as code 1
	 * with no binder. 0xc0000002 has bits 31 and 30 set: it goes to the extend service as code 2,
	 * with the app binder unless the call goes directly over IPC.
	 */
	public static final int SYSTEM_ENABLE_USB_STORAGE  = 0xc0000002;
	public static final int SYSTEM_DISABLE_USB_STORAGE = 0xc0000003;
	
//****************************************************************************	

	public static final String DEFAULT_NATIVE_APP_NAME = "__default_native_app_name__";
	
//****************************************************************************
//*********         以下为类的实现代码    ***************************************
//****************************************************************************

	private static MasterController mInstance = new MasterController();
	
	/**
	 * Eager singleton created at class load; the constructor is private, so this is the only
	 * instance.
	 */
	public static MasterController getInstance(){
		return mInstance;
	}
	
	/**
	 * Static default package for the packageless overloads. It starts as the sentinel, and
	 * login(Context) and getDefaultAppName overwrite it.
	 */
	private static String defaultAppName = DEFAULT_NATIVE_APP_NAME;
	
	/**
	 * Once a login has stored a Context, this replaces the static default with that context's
	 * application package on every call. Before any login it returns the current static value,
	 * initially the sentinel name.
	 */
	public String getDefaultAppName(){
		if(mContext != null){
			Context ctx = mContext.getApplicationContext();
			
			defaultAppName = ctx.getPackageName();
		}
		return defaultAppName;
	}
	
	/**
	 * Returns the constant false.
	 */
	public boolean isThirdPartyDevice()
	{
		return false;
	}
	
	/**
	 * Private so that getInstance is the only source of an instance.
	 */
	private MasterController(){
		
	}

	/**
	 * Looks the service up by name on every call; the result is not cached here. A null binder and
	 * any exception from the lookup both end as a RequestException with no message. The throw for
	 * null is itself caught below and replaced.
	 */
	private IBinder getServiceBinder() throws RequestException
	{
		// get MasterController Service
		IBinder mcBinder = null;
		try {
			mcBinder = SystemServiceManager.getService("masterCtlService");
			
			if(mcBinder != null){
				return mcBinder;
			}else{
				throw new RequestException();
			}
		} catch (Exception e) {
			throw new RequestException();
		}
	}
	
	/**
	 * Same lookup under the extend service name. request calls it for every extend request, and no
	 * death recipient is linked to it.
	 */
	private IBinder getExtendServiceBinder() throws RequestException
	{
		// get MasterController Service
		IBinder mcBinder = null;
		try {
			mcBinder = SystemServiceManager.getService("masterCtlService_extend");

			if(mcBinder != null){
				return mcBinder;
			}else{
				throw new RequestException();
			}
		} catch (Exception e) {
			throw new RequestException();
		}
	}
	
	/**
	 * Main service binder cached by createOrOpenBinder and cleared by closeBinder. login, logout
	 * and updateDependences call getServiceBinder directly and do not use this cache.
	 */
	private IBinder mServiceBinder = null;
	
	/**
	 * Stored by the login overloads and read by getDefaultAppName and getMasterControlContext.
	 */
	private Context mContext = null;
	
	/**
	 * Written in synchronized setters but read without a lock by request, setTaskID and runOnIPC.
	 */
	private RunMode runMode = RunMode.NORMAL;
	
	/**
	 * Linked only to the cached main binder in createOrOpenBinder, so extend service binders never
	 * trigger it.
	 */
	private IBinder.DeathRecipient mServiceDeathRecipient = new IBinder.DeathRecipient() {
		
		@Override
		public void binderDied() {
			
			// service process is down, reset all client state
			ClientManager.instance().resetClients();
			
			// service process is down, clear all device binder
			ServiceVariable.clear();
		}
	};
	
	/**
	 * Called by updateDependences once its transaction has returned without an exception.
	 */
	public synchronized void setInUpdating()
	{
	    this.runMode = RunMode.UPDATING;
	}
	
	/**
	 * Lets a caller switch back to NORMAL after an update; nothing else shown does that.
	 */
	public synchronized void setRunMode(RunMode model)
	{
	    this.runMode = model;
	}
	
	public Context getMasterControlContext(){
		return mContext;
	}

	/**
	 * 注册
	 * 
	 * @param ctx Context
	 * @return boolean
	 * @throws ServiceOccupiedException
	 * @throws ReloginException
	 * @throws UnsupportMultiProcess
	 * @throws RequestException
	 */
    public synchronized boolean login(Context ctx)
			throws ServiceOccupiedException, ReloginException, UnsupportMultiProcess, RequestException {
		// A null Context returns false instead of throwing.
		if(ctx == null){
			Logger.warn(TAG, "---------- login | client Context is null! ----------");
			return false;
		}
        // The package comes from the application context. It becomes the default name before the
        // login below runs, so it stays the default even if that login throws.
        Context context = ctx.getApplicationContext();
        String packageName = context.getPackageName();
        defaultAppName = packageName;
        return login(ctx, packageName);
	}

    /**
     * 注册
     * 
     * @param ctx Context
     * @param packageName String
     * @return boolean
     * @throws ServiceOccupiedException
     * @throws ReloginException
     * @throws UnsupportMultiProcess
     * @throws RequestException
     */
    public synchronized boolean login(Context ctx, String packageName)
            throws ServiceOccupiedException, ReloginException, UnsupportMultiProcess,
            RequestException
    {
        // Rejects a null Context or a null or empty package with false, after logging a warning.
        if ((ctx == null) || TextUtils.isEmpty(packageName))
        {
            Logger.warn(TAG, "---------- login | client Context is null or packageName is empty! ----------");
            return false;
        }

        // A package already logged in returns true with no transaction, and mContext is not
        // replaced.
        if (ClientManager.instance().isLogin(packageName))
        {
            Logger.warn(TAG, "---------- login | client[" + packageName
                    + "] is already login! ----------");
            return true;
        }
        
        // Stored before the service is contacted, so it stays set even when the login below
        // throws.
        mContext = ctx;
        
        ClientInfo client = ClientManager.instance().newClient(packageName);
        
        // 将客户端的binder和包名传给service进行注册
        Parcel data = Parcel.obtain();
        // The service reads these fields in this order: first the client's app binder, then the
        // package name.
        data.writeStrongBinder(client.getAppBinder());
        data.writeString(client.getPackageName());
        Parcel reply = Parcel.obtain();

        try {
            // The reply starts with an int status: 1, 2 and 3 map to the three exceptions. Any
            // other value is success, and a second int follows. For example, a reply of 0 then 1
            // enables IPC invoke for the client; a reply of 3 throws ServiceOccupiedException.
            getServiceBinder().transact(TXN_CLIENT_LOGIN, data, reply, 0);
            int ret = reply.readInt();
            switch (ret) {
            case 1: // already exits, should not call the login function
            	throw new ReloginException();
            case 2: // should use masterControllerService to start service.
            	throw new UnsupportMultiProcess();
            case 3:
            	throw new ServiceOccupiedException();
			default:
            	client.setSupportIpcInvoke(reply.readInt() == 1);
				break;
            }
            
        } catch (RemoteException e) {
        	// A RemoteException becomes a RequestException. A RequestException from the binder
        	// lookup passes through unchanged.
        	throw new RequestException();
        } finally {
            // Both parcels are recycled on every path, including the exception paths.
            data.recycle();
            reply.recycle();
        }

        // Set only after the service has accepted the login. Every isLogin check in this class
        // depends on this flag.
        client.setLogin(true);
		Logger.debug(TAG,
				"---------- login | client [" + client.getPackageName() + "] login success ----------");
		
		return true;
    }

	/**
	 * 注销
	 * 
	 * @return boolean
	 */
    public synchronized boolean logout(String packageName){

		// A package that is not logged in counts as already logged out: it returns true without a
		// transaction.
		if (!ClientManager.instance().isLogin(packageName)) {
			Logger.warn(TAG, "---------- logout | client["+packageName+"] is logout! ----------");
			return true;
		}
    	
	    Parcel data = Parcel.obtain();

	    data.writeString(packageName);
	    
	    Parcel reply = Parcel.obtain();
	    
	    try {
		    // The reply is not read; logout counts as successful as soon as transact returns
		    // without an exception. Only then is the client removed from ClientManager.
		    getServiceBinder().transact(TXN_CLIENT_LOGOUT, data, reply, 0);

			ClientManager.instance().removeClient(packageName);
			
			Logger.debug(TAG,
					"---------- logout | client [" + packageName + "] logout success ----------");
			
			return true;
	    } catch (RemoteException e) {
			// Failures are not rethrown. The client stays registered locally, and the method logs
			// and returns false.
			e.printStackTrace();
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			data.recycle();
			reply.recycle();
		}
	    
		Logger.warn(TAG, "---------- logout | client [" + packageName + "] logout fail ----------");

	    return false;
	    
    }
    
    
	/**
	 * Logs out whichever package is the current static default.
	 */
	public synchronized boolean logout(){
		return logout(defaultAppName);
	}
	
	/**
	 * 注册
	 * 
	 * @return boolean
	 * @throws ServiceOccupiedException
	 * @throws ReloginException
	 * @throws UnsupportMultiProcess
	 * @throws RequestException
	 */
	public synchronized boolean login(Context ctx,String[] useDevType)
			throws ServiceOccupiedException, ReloginException, UnsupportMultiProcess, RequestException {
		
		// A null Context returns false without the warning the other overloads log.
		if(ctx == null){
			return false;
		}
		
		// Unlike login(Context), this overload does not change defaultAppName, so packageless
		// calls keep their earlier target.
		String packageName = ctx.getApplicationContext().getPackageName();

		return login(ctx, packageName, useDevType);
	}
	
	/**
	 * Same flow as login(Context, String), but a device-type list may follow the package name in
	 * the login parcel.
	 */
	public synchronized boolean login(Context ctx,String packageName,String[] useDevType)
			throws ServiceOccupiedException, ReloginException, UnsupportMultiProcess, RequestException {

		if ((ctx == null) || TextUtils.isEmpty(packageName)) {
			Logger.warn(TAG, "---------- login | client Context is null or packageName is empty! ----------");
			return false;
		}
		
		if (ClientManager.instance().isLogin(packageName)) {
			Logger.warn(TAG, "---------- login | client["+packageName+"] is already login! ----------");
			return true;
		}
		
		mContext = ctx;


		ClientInfo client = ClientManager.instance().newClient(packageName);
		
		Parcel data = Parcel.obtain();
		data.writeStrongBinder(client.getAppBinder());
		data.writeString(packageName);

		// With a null array nothing follows the package name, not even a count. Otherwise a count
		// comes first, then the strings; for example, {"a","b"} writes 2, "a", "b".
		if(useDevType != null) { //对适配信息作空检查
			data.writeInt(useDevType.length);
			for(int i=0;i<useDevType.length;i++){
				data.writeString(useDevType[i]);
			}
		}
		
		Parcel reply = Parcel.obtain();

		try {

			// The reply layout and status mapping are the same as in the two-argument login.
			getServiceBinder().transact(TXN_CLIENT_LOGIN, data, reply, 0);

			int ret = reply.readInt();
			switch (ret) {
            case 1: // already exits, should not call the login function
            	throw new ReloginException();
            case 2: // should use masterControllerService to start service.
            	throw new UnsupportMultiProcess();
            case 3:
            	throw new ServiceOccupiedException();
			default:
            	client.setSupportIpcInvoke(reply.readInt() == 1);
				break;
			}

		} catch (RemoteException e) {
			throw new RequestException();
		} finally {
			data.recycle();
			reply.recycle();
		}

		client.setLogin(true);
		Logger.debug(TAG,
				"---------- login | client [" + client.getPackageName() + "] login success ----------");

		return true;
	}
	
    /**
     * Uses the default package at the moment of the call, so run it after login(Context) if the
     * listener belongs to that client.
     */
    public void installListener(RemoteListener listener) {
        installListener(defaultAppName, listener);
    }

    public void installListener(String packageName, RemoteListener listener) {
        ClientManager.instance().installListener(packageName, listener);
    }
    
    public void uninstallListener(RemoteListener listener) {
    	uninstallListener(defaultAppName, listener);
    }
    
    public void uninstallListener(String packageName, RemoteListener listener) {
    	ClientManager.instance().uninstallListener(packageName, listener);
    }
    
    /**
     * Delegates under the default package; eventId selects the listeners ClientManager removes.
     */
    public void uninstallListeners(int eventId) {
    	uninstallListeners(defaultAppName, eventId);
    }
    
    public void uninstallListeners(String packageName, int eventId) {
    	ClientManager.instance().uninstallListeners(packageName, eventId);
    }
    
	/**
	 * 发送请求指令到Service端，请求回调后的数据就放在reply里所以在用binder类的调方法请求的时候，尽量不要混用reply，也不要用同一份reply，比如定义成statiC类的成员变量，用完后记得要recycle。
	 * 
	 * @param code
	 *            请求指令
	 * @param data
	 *            请求数据
	 * @param reply
	 *            返回数据
	 * @param listener
	 * @throws RequestException
	 */
    public void request(int code, Parcel data, Parcel reply, RemoteListener listener) throws RequestException {
        // Sends under the current default package name.
        request(defaultAppName, code, data, reply, listener);
    }

    /**
     * 发送请求指令到Service端，请求回调后的数据就放在reply里
     * 所以在用binder类的调方法请求的时候，尽量不要混用reply，也不要用同一份reply，比如定义成statiC类的成员变量，用完后记得要recycle。
     * 
     * @param packageName String
     * @param code int
     * @param data Parcel
     * @param reply Parcel
     * @param listener
     * @throws RequestException
     */
    public void request(String packageName, int code, Parcel data, Parcel reply, RemoteListener listener) throws RequestException
    {
        // Three cases return silently without throwing and leave reply untouched: a package that
        // is not logged in, and any run mode other than NORMAL.
        Logger.debug(TAG, "packageName:" + packageName + ", code :" + code);

        if (!ClientManager.instance().isLogin(packageName)) {
            Logger.warn(TAG, "---------- request | client[" + packageName
                    + "] no login! ----------");
            return;
        }
        
        if (runMode != RunMode.NORMAL) {
        	Logger.error(TAG, "system software version does not meet the normal operation of the program required environment");
        	return;
        }

        Logger.debug(TAG, "request | appName: " + packageName + ", code: 0x"
                + Integer.toHexString(code));
        
        boolean isExtendServiceRequest = false;
        boolean needTransferBinder = false;
        
        // A code with bit 31 set is an extend request. Bit 30 is checked only in that case, so a
        // code with bit 31 clear is sent unchanged.
        if ((EXTEND_REQUEST_MASK & code) != 0) {
        	isExtendServiceRequest = true;
        }
        
        if (isExtendServiceRequest) {
        	
        	if ((EXTEND_NEED_BINDER_MASK & code) != 0) {
        		needTransferBinder = true;
        	}
        	// Clears both flag bits; for example, 0xc0000002 & ~0xc0000000 gives 2.
        	code = code & (~(EXTEND_REQUEST_MASK | EXTEND_NEED_BINDER_MASK)) ;
        }

        IBinder requestBinder = null;

        ClientInfo client = ClientManager.instance().getClient(packageName);
        
        // Direct IPC needs both support reported in the login reply and the client's own enabled
        // flag.
        boolean ipcInvokeDirectly = client.isSupportIpcInvoke() && client.isIPCInvokeEnabled();

        // A fresh parcel holds the header: package name, code, the optional binder, then the
        // caller's bytes. The caller's data parcel is only read.
        Parcel trueData = Parcel.obtain();
        
        try
        {

            // Extend requests look the binder up each time. Other requests reuse the cached,
            // death-linked main binder.
            if (isExtendServiceRequest) {
            	requestBinder = getExtendServiceBinder();
            }
            else {
            	requestBinder = createOrOpenBinder();
            }
            
            
            trueData.writeString(client.getPackageName());
            trueData.writeInt(code);

            // The app binder goes in only for extend requests flagged with bit 30, and only when
            // the client is not invoking over IPC directly.
            if (!ipcInvokeDirectly && needTransferBinder) {
                trueData.writeStrongBinder(client.getAppBinder());
            }

            if (data != null)
            {
            	// Copies all of data from offset 0, whatever the caller's current read or write
            	// position is.
            	trueData.appendFrom(data, 0, data.dataSize());
            }

            requestBinder.transact(TXN_CLIENT_REQUEST, trueData, reply, 0);

            // With no reply parcel the listener is not called. When it is called, it gets a copy
            // rewound to position 0, so its reads leave the caller's reply position alone.
            if ((listener != null) && (reply != null))
            {
            	Parcel trueReply = Parcel.obtain();
            	trueReply.appendFrom(reply, 0, reply.dataSize());
            	trueReply.setDataPosition(0);
                listener.notifyData(trueReply);
            }
        }
        catch (SecurityException e)
        {
            // A permission failure becomes a RequestException with a message.
            throw new RequestException("no permission!");
        }
        catch (RemoteException e)
        {
            Logger.error(TAG, "master controller service down !");
            
            // Only the main binder is cached, so only main service failures drop the cache. The
            // next such request looks the binder up again and links the death recipient again.
            if (!isExtendServiceRequest) {
            	closeBinder();
            }
            
            throw new RequestException();
        } finally {
            if(trueData!=null){
                trueData.recycle();
            }
        }
        
    }

    /**
     * 设置TaskID
     * 
     * @param taskid Activity中拿到的TaskId
     */
    public void setTaskID(int taskid) throws RequestException {
    	// Uses the default package name for the task.
    	setTaskID(defaultAppName, taskid);
    }
    
    /**
     * 设置TaskID
     * 
     * @param activity 提供包名和TaskId的Activity
     */
    public void setTaskID(Activity activity) throws RequestException {
    	// Uses the Activity's own package name. A client logged in under another name must use the
    	// overload that takes a package name.
    	setTaskID(activity.getPackageName(), activity.getTaskId());
    }
    
    /**
     * Sends this Activity's task ID under the given package name.
     */
    public void setTaskID(String clientPkgName, Activity activity) throws RequestException {
        setTaskID(clientPkgName, activity.getTaskId());
    }

    /**
     * 设置TaskID
     * @param taskId Activity中拿到的TaskId
     */
    public void setTaskID(String packageName, int taskId) throws RequestException {
    	// Unlike request, a client that is not logged in gets an exception here; a mode other than
    	// NORMAL still returns silently.
    	if (!ClientManager.instance().isLogin(packageName)) { 
    			throw new RequestException("client:"+packageName+" unlogin!");
    	}

    	if (runMode != RunMode.NORMAL) {
    		Logger.error(TAG, "system software version does not meet the normal operation of the program required environment");
    		return;
    	}
        Parcel data = Parcel.obtain();
        
        Parcel reply = Parcel.obtain();
        
        try {
            IBinder requestBinder = createOrOpenBinder();
            
            ClientInfo client = ClientManager.instance().getClient(packageName);
            
            // The parcel holds the package name, then the task ID; the reply is not read.
            data.writeString(client.getPackageName());
            data.writeInt(taskId);
            requestBinder.transact(TXN_CLIENT_SET_TASK, data, reply, 0);
        }
        catch (SecurityException e)
        {
            throw new RequestException("no permission !");
        }
        catch (RemoteException e)
        {
            Logger.error("ERROR", "master controller service down !");
            closeBinder();
            throw new RequestException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    /**
     * Not gated by the run mode, so it can be sent while an update is already in progress. A null
     * list throws a NullPointerException from size().
     */
    public void updateDependences(String clientPkgName,
    		List<UpdateInfo> fullUpdateInfos) throws RequestException {
    	if (!ClientManager.instance().isLogin(clientPkgName)) {
    		throw new RequestException("client:"+clientPkgName+" unlogin!");
    	}
    	
    	Parcel data = Parcel.obtain();
    	
    	Parcel reply = Parcel.obtain();
    	
    	try {
    		
			data.writeString(clientPkgName);
			
    		// Layout: package name, count, then three strings per entry. Two entries write 2
    		// followed by six strings.
    		int len = fullUpdateInfos.size();
			data.writeInt(len);
			 
			for (UpdateInfo updateInfo : fullUpdateInfos) {
				data.writeString(updateInfo.getUpdateModule());
				data.writeString(updateInfo.getSystemVersion());
				data.writeString(updateInfo.getUpdateVersion());
			}

            Logger.debug(TAG, "send update infos to masterControl, transactCode:"
                    + TXN_CLIENT_REQUEST_UPDATE_DEPENDENCE + ", len :" + len + "|" + clientPkgName);
			
    		getServiceBinder().transact(TXN_CLIENT_REQUEST_UPDATE_DEPENDENCE, data, reply, 0);
    		
    		// From here on, request, setTaskID and runOnIPC send nothing until setRunMode(NORMAL)
    		// is called.
    		setInUpdating();
    		
    	}
    	catch (SecurityException e)
    	{
    		throw new RequestException("no permission !");
    	}
    	catch (RemoteException e)
    	{
    		Logger.error("ERROR", "master controller service down !");
    		// Drops the cached main binder even though this call used a binder fetched directly.
    		closeBinder();
    		throw new RequestException();
    	} finally {
    		data.recycle();
    		reply.recycle();
    	}
    }
    
    /**
     * Checks run in order: not logged in throws; no IPC support reported at login throws; a mode
     * other than NORMAL returns silently. The client's own IPC-enabled flag is not checked here.
     */
    public void runOnIPC(String packageName, Runnable runnable) throws RequestException {
    	
    	if (!ClientManager.instance().isLogin(packageName)) { 
			throw new RequestException("client:"+packageName+" unlogin!");
    	}

    	ClientInfo client = ClientManager.instance().getClient(packageName);

    	if (!client.isSupportIpcInvoke()) {
    		throw new RequestException("unsupport running on IPC");
    	}
    	
    	if (runMode != RunMode.NORMAL) {
    		Logger.error(TAG, "system software version does not meet the normal operation of the program required environment");
    		return;
    	}
        
        Parcel data = Parcel.obtain();
        
        Parcel reply = Parcel.obtain();
        
        try {
        	
        	// The Runnable is wrapped with its client and sent as a strong binder, so the service
        	// side holds a binder for it.
        	RunnableBinder runBinder = new RunnableBinder(client, runnable);
        	
            IBinder requestBinder = createOrOpenBinder();
            
            // The parcel holds the package name, then the runnable's binder; the reply is not
            // read.
            data.writeString(client.getPackageName());
            data.writeStrongBinder(runBinder);
            
            requestBinder.transact(TXN_CLIENT_RUNONIPC, data, reply, 0);
        }
        catch (SecurityException e)
        {
            throw new RequestException("no permission !");
        }
        catch (RemoteException e)
        {
            Logger.error(TAG, "master controller service down !");
            closeBinder();
            throw new RequestException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    /**
     * Runs under the default package name.
     */
    public void runOnIPC(Runnable runnable) throws RequestException {
    	runOnIPC(defaultAppName, runnable);
    }

	/**
	 * Only forgets the reference; the next createOrOpenBinder call repeats the lookup and links
	 * the death recipient again.
	 */
	synchronized void closeBinder()
	{
	    mServiceBinder = null;
	}

	/**
	 * Synchronized with closeBinder, so two threads cannot both look up and link a binder while
	 * the cache is empty.
	 */
	synchronized IBinder createOrOpenBinder() throws RemoteException,
			RequestException {
		// A RequestException from the lookup leaves the cache empty, and the next call tries
		// again.
		if (mServiceBinder == null) {
			mServiceBinder = getServiceBinder();
			mServiceBinder.linkToDeath(mServiceDeathRecipient, 0);
		}
		return mServiceBinder;
	}
	
	/**
	 * Packageless overloads pass null for any parcel or listener they omit and use the default
	 * package name.
	 */
	public void request(int code) throws RequestException {
		request(code, null, null, null);
	}
	
	/**
	 * Sends only the header (package name and code), with no data, reply or listener.
	 */
	public void request(String packageName, int code) throws RequestException {
		request(packageName, code, null, null, null);
	}

	public void request(int code, RemoteListener listener) throws RequestException {
		request(code, null, null, listener);
	}
	
	public void request(String packageName, int code, RemoteListener listener) throws RequestException {
		request(packageName, code, null, null, listener);
	}
	
	/**
	 * No listener; the service's answer is left in reply for the caller to read and recycle.
	 */
	public void request(int code, Parcel data, Parcel reply) throws RequestException {
		request(code, data, reply, null);
	}
	
	public void request(String packageName, int code, Parcel data, Parcel reply) throws RequestException {
		request(packageName, code, data, reply, null);
	}
	
	/**
	 * Sends data with no reply parcel and no listener.
	 */
	public void request(int code, Parcel data) throws RequestException {
		request(code, data, null, null);
	}
	
	public void request(String packageName, int code, Parcel data) throws RequestException {
		request(packageName, code, data, null, null);
	}
	
	/**
	 * No reply parcel is passed here, so the listener branch in request is skipped.
	 */
	public void request(int code, Parcel data, RemoteListener listener) throws RequestException {
		request(code, data, null, listener);		
	}
	
	/**
	 * Same as the overload above, but under an explicit package name.
	 */
	public void request(String packageName, int code, Parcel data, RemoteListener listener) throws RequestException {
		request(packageName, code, data, null, listener);		
	}
}
