/*
 * Exposes an EMV level-2 card kernel to Android apps by turning each Java call into a numbered
 * request sent to a remote service. Almost every public method builds an anonymous
 * RequestExecutor: makeRequestData writes the arguments into a Parcel in a fixed order,
 * execute(code) sends it, and handleResponseData copies the reply into caller-supplied
 * out-objects. The int that execute returns is passed back to the caller. Instances are cached per
 * package name, and each holds the handlers that its EMVL2EventListener calls when the service
 * pushes events. The contactless QPBOC flow is asynchronous: startQPBOC registers a one-shot
 * QPBOCProcessListener and sends a QPBOCData whose field order forms the wire layout.
 */
package com.landicorp.android.eptapi.emv;

import android.os.Parcel;

import com.landicorp.android.eptapi.card.RFCpuCardDriver;
import com.landicorp.android.eptapi.device.factory.CardDriverFactory;
import com.landicorp.android.eptapi.emv.data.AIDInfo;
import com.landicorp.android.eptapi.emv.data.AppInitData;
import com.landicorp.android.eptapi.emv.data.CandidateAppInfo;
import com.landicorp.android.eptapi.emv.data.CardLogInfo;
import com.landicorp.android.eptapi.emv.data.CardTypeInfo;
import com.landicorp.android.eptapi.emv.data.CertificateInfo;
import com.landicorp.android.eptapi.emv.data.GMPublicKeyInfo;
import com.landicorp.android.eptapi.emv.data.PayPassRespData;
import com.landicorp.android.eptapi.emv.data.PublicKeyInfo;
import com.landicorp.android.eptapi.emv.data.StartAppData;
import com.landicorp.android.eptapi.emv.data.TerminalConfiguration;
import com.landicorp.android.eptapi.emv.data.TerminalFixData;
import com.landicorp.android.eptapi.emv.data.TransData;
import com.landicorp.android.eptapi.emv.process.data.VerifyOfflinePinResult;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.BinaryData;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.CStruct;
import com.landicorp.android.eptapi.utils.IntegerBuffer;
import com.landicorp.android.eptapi.utils.Log;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The public int constants are result, option and mode values shared with callers. The private
 * EMVL2_* values are operation codes handed to execute, grouped by kernel family through the
 * offset constants further down.
 */
public class EMVL2
{
	public static final int ERROR_NONE           = 0;					// 执行成功
	public static final int ERROR_FAILED         = 143;  	//底层执行失败
	public static final int ERROR_PARAM          = 139;	//参数错误


	public static final int CVM_ONLINE_PIN       = 0x01;		// 联机Pin
	public static final int CVM_OFFLINE_PIN      = 0x02;		// 脱机明文Pin
	public static final int CVM_PBOC_CERT        = 0x05;		// PBOC持卡人证件验证
	public static final int AARESULT_TC    =  0x00;		// 交易结果为离线批准(TC)
	public static final int AARESULT_AAC   =  0x01;		// 交易结果为离线拒绝(AAC)
	public static final int AARESULT_ARQC  =  0x02;		// 交易结果为联机请求(ARQC)
	public static final int AARESULT_AAR  =  0x03;		// 交易结果为二次Resp(二次发行行鉴别时使用)
	public static final int AARESULT_ARQC_TO_AAC  =  0x04;		// 联机请求(ARQC)转为离线拒绝(AAC)

	/** 错误信息*/
	public static final int ERROR_FCI_FMT      =(0x30);	// FCI格式错误
	public static final int ERROR_TAG          =(0x32);	// 标签个数较多
	public static final int ERROR_NUM_EXCEED   =(0x33);	//标签重复次数过多
	public static final int ERROR_NOVALUE      =(0x34);	// 标签没有取值
	public static final int ERROR_NOSUCHDATA   =(0x35);	// 无此数据
	public static final int ERROR_TAGLEN       =(0x36);	// 无此数据
	public static final int ERROR_NOLIST       =(0x40);	// 应用列表无相应的AID应用
    public static final int ERROR_PART_SLT_FLG =(0x42);    // 卡片不支持部分选择
	public static final int ERROR_CARD_BLOCKED =(0x43);	// 卡片被锁
	public static final int ERROR_APP_BLOCKED  =(0x44);	// 应用被锁
	public static final int ERROR_READ_AD      =(0x45);	// 不响应读记录
	/**
	 * This shares the value 231 with ERROR_DATA_DUP, so a returned 231 matches both constants and
	 * cannot tell them apart.
	 */
	public static final int ERROR_SWDIFF       =231;    // 文件中的TAG标签值重复
	public static final int ERROR_SW6985       =(0x46); // 非法状态,未预处理(如终端命中PBS等)
	public static final int ERROR_PADDING      =(0x47);	// 卡片接收不完全
	public static final int ERROR_TLV_FMT      =(0x48);	// 卡片格式不对
	public static final int ERROR_GPO_SW       =(0x49);	// GPO时的SW错
	public static final int ERROR_READ_LAST    =(0x71);	// 51最后一条记录不响应
	public static final int ERROR_DATA_MISSING =(0x4A);	// 必要数据缺失
	public static final int ERROR_GET_CAPK     =(0x4B);	// GetCapk失败
	public static final int ERROR_ISSPK_REC    =(0x4C);	// GetIssPubkey失败
	public static final int ERROR_ICCPK_SSD_REC=(0x4D);	// RecCardPubkey或者SSD失败
	public static final int ERROR_INTERAUTH    =(0x4E);	// RecCardPubkey或者SSD失败
	public static final int ERROR_GET_SDD      =(0x4F);  // 计算SDD失败
	public static final int ERROR_SDD_REC      =(0x50);  // 恢复SDD失败
	public static final int ERROR_CID_INCONSISTENT =(0x51);
	public static final int ERROR_SPECIAL_PROC =(0x52);  // FE 模式
	
	/**
		*** 应用交易状态***
	*/
	public static final int AARESULT_PIN_TRYAGAIN  = 0x53; 			// 交易结果为输入PIN后需要重新交易
	public static final int AARESULT_PIN_CHALLENGEERR  = 0x54; 			// verifyPin时取随机数失败
	public static final int AARESULT_PIN_VERIFYERR  = 0x55; 				// verifyPin时卡不支持该持卡人原PIN验证

	/**
		*** 子函数参数错误反馈***
	*/
	public static final int ERROR_MUST_USE_AIDLST      = 116;        		/*必须使用AID列表*/

	/** 控制信息 */
    public static final int ERROR_INTERNATION_CARD = 0xD1;  /* 国际卡 */
    public static final int ERROR_DDAVER     = 0xD2;   /* DDA版本不一致 */
public static final int ERROR_DELAY        = (0xD3);     /* 延迟下载*/
public static final int ERROR_CARDTIMEOUT  = (0xD4);     /* 接触卡下电未响应*/
public static final int ERROR_USCARD       = 0xD5;	   /* US卡 */
public static final int ERROR_DATA_DUP     = 231;		/* 接触卡强制性存在数据重复 */

	
    public static final int MAX_MODULUS_LEN 	= 248;    	/* 公钥最大长度 */
    public static final int ISS_SCRPT_RSLT_MAX 	= 60;
    
    public static final int MAX_PKFILE_NUM =18; //6CAPK文件*3文件名*1索引
    public static final int MAX_CERT_FILE=100;
	
	//最大终端候选支持AID个数 
	public static final int AID_LIST_MAX_NUM      =(128);
	public static final int CAND_LIST_MAX_NUM     =(16);
    //**************QuickPass**************
	public static final int QPBOC_TC            = 0x61;     /* 交易批准 */
	public static final int QPBOC_AAC           = 0x60;     /* 交易拒绝 */
	public static final int QPBOC_ARQC          = 0x62;     /* 联机请求 */
	public static final int QPBOC_CONT          = 0x63;     /* DDA继续流程 */

	public static final int MSD_READ            = 0x65;     /* 读磁条信息 */
	public static final int MSD_NOREAD          = 0x66;     /* 不需读磁条 */
	
    public static final int WAVE2_OFFLINE		= 0x67;   	/* 联机-离线批准 */
    public static final int WAVE2_ONLINE    	= 0x68;   	/* 联机-交易等待 */
    /** 日期错误。*/
    public static final int ERROR_DATE_OUT = 238;

    /** 离线AAC交易结果为离线批准(AAC)，但不压签名 */
    public static final int AARESULT_AAC_FILL  =33;
    /** 离线ARQC交易结果为离线批准(ARQC)，但不压签名 */
    public static final int AARESULT_ARQC_FILL  =34;
    /********************* PayWave选项 **************************/ 
    public static final int KERNOPT_TRAN_RESTORE     = 0x01;    /* 接触状态恢复 */
    public static final int KERNOPT_PIN_BYPASS       = 0x02;    /* 密码跳过 */
    public static final int KERNOPT_AUTO_QPASS       = 0x07;   	/* 快速通道模式是否自动应用 */
    public static final int KERNOPT_CHK_KEYIDX       = 0x04;   	/* 根据密钥索引查询己有电子现金额度 */
    /** 离线PIN模式是否配置成新方式 */
    public static final int KERNOPT_NEW_OFFPIN 		 =23;    
    
    
    /***************** PayPass ****************************/
    // 卡片类型
    public static final int PAYPASS_MOD_MCHIP       =1;         /* MCHIP M0V */
    public static final int PAYPASS_MOD_MAG         =0;         /* MSD M0V */
    // 交易结果
    public static final int PAYPASS_RESULT_APPROVED  = 0x01;    /* 终端批准 */
    public static final int PAYPASS_RESULT_DECLINED  = 0x02;    /* 终端拒绝 */
    public static final int PAYPASS_RESULT_ONLINEREQ = 0x03;    /* 请求联机 */
    public static final int PAYPASS_RESULT_ENDAPP    = 0x04;    /* EndApplication */
    public static final int PAYPASS_RESULT_SELENEXT  = 0x05;     /* SelectNext */
    public static final int PAYPASS_RESULT_TRYOTHER  = 0x06;     /* Try Other Interface */
    public static final int PAYPASS_RESULT_TRYAGAIN  = 0x07;     /* Try Again */
    // CVM结果
    public static final int PAYPASS_CVM_NOCVM    = 0;
    public static final int PAYPASS_CVM_SIGN     = 1;
    public static final int PAYPASS_CVM_ONLINEPIN= 2;
    public static final int PAYPASS_CVM_CONFCODE = 3;

    /***************** JCB FE &AE  ****************************/
    public static final int JCB_TRANMODE_UNDEFINE = 0x00;    /* 交易模式未确定 */
    public static final int JCB_TRANMODE_EMV = 0x01;         /* 国际卡的EMV模式 */
    public static final int JCB_TRANMODE_MAG = 0x02;         /* 国际卡的磁条卡模式 */
    public static final int JCB_TRANMODE_LEGACY = 0x03;      /* JCB卡 兼容模式*/

    /* 交易结果 */
    public static final int JCB_TRANRESULT_DECLINE         = 0x00;    /* 交易终止 */
    public static final int JCB_TRANRESULT_APPROVED        = 0x01;    /* 离线批准 */
    public static final int JCB_TRANRESULT_APPROVED_SIGN   = 0x02;    /* 离线批准 但需要签字 */
    public static final int JCB_TRANRESULT_ONLINE          = 0x03;    /* 需在线处理 */
    public static final int JCB_TRANRESULT_ONLINE_TWOPRE   = 0x04;    /* 需在线处理 联机前要验证离线明文密码 */
    public static final int JCB_TRANRESULT_ONLINE_HOLD     = 0x05;    /* 需在线处理 联机后需要扣留卡片 */
    public static final int JCB_TRANRESULT_ONLINE_PIN      = 0x06;    /* 需在线处理 需要联机PIN */
    public static final int JCB_TRANRESULT_TEMINATE        = 0x07;    /* 交易终止 */


    /* CVM 结果 */
    public static final int JCB_CVM_NOCVM          = 0x00;    /* 不需要CVM */
    public static final int JCB_CVM_SIGN           = 0x01;    /* 签字 */
    public static final int JCB_CVM_ONLINEPIN      = 0x02;    /* 联机PIN */
    public static final int JCB_CVM_CONFIRM        = 0x03;    /* 确认式 */
    public static final int JCB_CVM_NOT_APPLICAPLE = 0x04;    /* CVM处理不适用，走离线音 */

	/**
	 * Every RequestExecutor built by this class passes this value to EmvRequestExecutor. The
	 * individual operation is chosen only by the code given to execute.
	 */
	private static final int REQUEST_CODE = 0xff0002;
    
    /**
     * Base kernel operations. Each method below passes exactly one of these to execute, so
     * renumbering one changes which remote operation that method triggers.
     */
    private static final int EMVL2_INIT_TERM_FIX_DATA			= 0x0001;
    private static final int EMVL2_INIT_CARD_APP_INFO				= 0x0002;
    private static final int EMVL2_START_APP_SELECTION			= 0x0003;
    private static final int EMVL2_SET_ACCOUNT_TYPE 				= 0x0004;
    private static final int EMVL2_START_APPLICATION				= 0x0005;
    private static final int EMVL2_READ_APP_DATA					= 0x0006;
    private static final int EMVL2_transaction_data_AUTH					= 0x0007;
    private static final int EMVL2_TERMINAL_RISK_MANAGE			= 0x0008;
    private static final int EMVL2_PROCESS_RESTRICT				= 0x0009;
    private static final int EMVL2_ACTION_ANALYSIS				= 0x000a;
    private static final int EMVL2_ONLINE_DATA_PROCESS			= 0x000b;
    private static final int EMVL2_SET_MCK_CONFIG				= 0x000c;
    private static final int EMVL2_SET_DATA						= 0x000d;
    private static final int EMVL2_GET_DATA						= 0x000e;
    private static final int EMVL2_APP_DATA						= 0x000f;
    private static final int EMVL2_SET_RAND_SELECTION_DATA		= 0x0011;
    private static final int EMVL2_SET_CERT_SN 					= 0x0012;
    private static final int EMVL2_DEL_ALL_CA_PKEY_CERT_SN 		= 0x0013;
    private static final int EMVL2_DEL_CA_PKEY 					= 0x0014;
    private static final int EMVL2_DEL_ALL_TERMINAL_AID_LIST		= 0x0015;
    private static final int EMVL2_DEL_AID						= 0x0016;
    private static final int EMVL2_SET_TERM_AID_LIST				= 0x0017;
    private static final int EMVL2_SET_AID_LIST_ITEM				= 0x0018;
    private static final int EMVL2_GET_AID_LIST_AID_NUM			= 0x0019;
    private static final int EMVL2_GET_ALL_AID_INFO				= 0x001a;
    private static final int EMVL2_DEL_ALL_CA_PKEY				= 0x001b;
    private static final int EMVL2_GET_AID_BY_NO 					= 0x001c;
    private static final int EMVL2_DEL_CA_PKEY_BY_RID_INDEX		= 0x001d;
    private static final int EMVL2_SET_CA_PKEY					= 0x001e;
    private static final int EMVL2_CHANGE_CA_PKEY_EXPDATE			= 0x001f;
    private static final int EMVL2_GET_CA_PKEY_NUM 				= 0x0020;
    private static final int EMVL2_GET_CA_PKEY_BY_RID_INDEX		= 0x0021;
    private static final int EMVL2_GET_CA_PKEY_INFO				= 0x0022;
    private static final int EMVL2_GET_CA_PKEY_INFO_BY_NO			= 0x0023;
    private static final int EMVL2_GET_EMV_DEVICE_SN				= 0x0024;
    private static final int EMVL2_SET_DEBUG_SHOW					= 0x0025;
    private static final int EMVL2_SET_KERN_KIND					= 0x0026;
    private static final int EMVL2_GET_RAND_NUM					= 0x0027;
    private static final int EMVL2_GET_TRANS_DATA					= 0x0028;
    private static final int EMVL2_GET_EC_BALANCE					= 0x0029;
    private static final int EMVL2_CARD_HOLDER_VALIDATE			= 0x002a;
    private static final int EMVL2_FINAL_SELECT					= 0x002b;
    private static final int EMVL2_GET_PROC_OPTION 				= 0x002c;
    private static final int EMVL2_GET_DATA_FROM_CARD				= 0x002d;
    private static final int EMVL2_GET_VISA_EMV_TAG				= 0x002e;
    private static final int EMVL2_GET_CVR 						= 0x002f;
    private static final int EMVL2_GET_VALUE_FROM_TLV 				= 0x0030;
    private static final int EMVL2_SET_KERNEL_OPTION 				= 0x0031;
    private static final int EMVL2_GET_KERNEL_VERSION 				= 0x0032;
    private static final int EMVL2_GET_KERNEL_LOG 					= 0x0033;
    private static final int EMVL2_CARD_LOG_APP_SELECT 			= 0x0034;
    private static final int EMVL2_GET_CARD_LOG_FORMAT 			= 0x0035;
    private static final int EMVL2_GET_CARD_RECORD 				= 0x0036;
    private static final int EMVL2_SET_QPASS_SAVE_NUM 				= 0x0037;
    private static final int EMVL2_SET_QPASS_SAVE_TIME 			= 0x0038;
    private static final int EMVL2_GET_QPASS_FILE_REC 				= 0x0039;
    private static final int EMVL2_DEL_ALL_CA_PKEY_GM 			= 0x003a;
    private static final int EMVL2_SET_CA_PKEY_GM 					= 0x003b;
    private static final int EMVL2_GET_PROC_OPTION_BASE 			= 0x003c;
    private static final int EMVL2_GET_QVSDC_CVM 					= 0x003d;
    private static final int EMVL2_SET_BLACK_MATCH_RESULT 			= 0x003e;
    private static final int EMVL2_GET_ERROR_CODE 					= 0x003f;
    private static final int EMVL2_SET_VERIFY_OFFLINE_PIN_RESULT 	= 0x0040;

    // paypass
    private static final int EMVL2_PAYPASS_OFFSET = 0x64;
    private static final int EMVL2_PAYPASS_APP_SELECT 					= EMVL2_PAYPASS_OFFSET + 0x01;
    private static final int EMVL2_PAYPASS_FINAL_SELECT				= EMVL2_PAYPASS_OFFSET + 0x02;
    private static final int EMVL2_PAYPASS_GPO_PROCESS 				= EMVL2_PAYPASS_OFFSET + 0x03;
    private static final int EMVL2_PAYPASS_GET_TRANS_MODE 				= EMVL2_PAYPASS_OFFSET + 0x04;
    private static final int EMVL2_PAYPASS_READ_APP_DATA				= EMVL2_PAYPASS_OFFSET + 0x05;
    private static final int EMVL2_PAYPASS_COMP_CRYPT_CHECK_SUM_PPMAG 	= EMVL2_PAYPASS_OFFSET + 0x06;
    private static final int EMVL2_PAYPASS_GAC_PROCESS 				= EMVL2_PAYPASS_OFFSET + 0x07;
    private static final int EMVL2_PAYPASS_GET_TRANS_RESULT 			= EMVL2_PAYPASS_OFFSET + 0x08;
    private static final int EMVL2_PAYPASS_CLEAR_TORN 					= EMVL2_PAYPASS_OFFSET + 0x09;

    // discover
    private static final int EMVL2_DISCOVER_OFFSET = 0xc8;
    private static final int EMVL2_DISCOVER_FINAL_SELECT				= EMVL2_DISCOVER_OFFSET + 0x01;
    private static final int EMVL2_DISCOVER_GPO_PROCESS				= EMVL2_DISCOVER_OFFSET + 0x02;
    private static final int EMVL2_DISCOVER_GET_TRANS_MODE 			= EMVL2_DISCOVER_OFFSET + 0x03;
    private static final int EMVL2_DISCOVER_READ_APP_DATA 				= EMVL2_DISCOVER_OFFSET + 0x04;
    private static final int EMVL2_DISCOVER_CVM_PROC 					= EMVL2_DISCOVER_OFFSET + 0x05;
    private static final int EMVL2_DISCOVER_PROCESS_RESTRICT 			= EMVL2_DISCOVER_OFFSET + 0x06;
    private static final int EMVL2_DISCOVER_TERM_ACTION_ANALYSIS 		= EMVL2_DISCOVER_OFFSET + 0x07;
    private static final int EMVL2_DISCOVER_ISS_CMD_PROC 				= EMVL2_DISCOVER_OFFSET + 0x08;

    // jcb
    private static final int EMVL2_JCB_OFFSET = 0x12c;
    private static final int EMVL2_JCB_FINAL_SELECT 			= EMVL2_JCB_OFFSET + 0x01;
    private static final int EMVL2_JCB_GPO_PROCESS 			= EMVL2_JCB_OFFSET + 0x02;
    private static final int EMVL2_JCB_GET_TRANS_MODE 			= EMVL2_JCB_OFFSET + 0x03;
    private static final int EMVL2_JCB_READ_APP_DATA 			= EMVL2_JCB_OFFSET + 0x04;
    private static final int EMVL2_JCB_GAC_PROCESS 			= EMVL2_JCB_OFFSET + 0x05;
    private static final int EMVL2_JCB_ONLINE_DATA_PROCESS 	= EMVL2_JCB_OFFSET + 0x06;

    // qpboc
    private static final int EMVL2_TXN_OFFSET = 0xff00;
    private static final int EMVL2_TXN_QPBOC	=EMVL2_TXN_OFFSET + 0x01;
    private static final int EMVL2_TXN_QPBOC_ABORT =EMVL2_TXN_OFFSET + 0x02;
    private static final int EMVL2_TXN_QPBOC_V2	=EMVL2_TXN_OFFSET + 0x03;
    
    
	/**
	 * One EMVL2 per package name. Reads and writes happen only inside blocks that synchronize on
	 * this map, so concurrent getInstance calls for one name end up with the same object.
	 */
	private static Map<String, EMVL2> sInstances = new HashMap<String, EMVL2>();

	/**
	 * Set once by getInstance and never changed afterwards. It is passed to every RequestExecutor
	 * and to the listener installs that take a package, so requests and events are scoped to this
	 * package.
	 */
	private String packageName;
    /**
     * The single kernel-event listener owned by this instance. Each handler setter replaces it
     * with a fresh one.
     */
    private EMVL2EventListener eventListener;
    
    /**
     * The three handlers are read by EMVL2EventListener when an event arrives, not when the
     * listener is built. A handler that is null makes that event's payload be skipped.
     */
    private VerifyOfflinePinHandler verifyOfflinePinHandler;
    private BlackEventHandler blackHandler;
    private PaypassEventHandler paypassHandler;
    
	/**
	 * Resolves MasterController's default app name and delegates, so this shares a cache entry
	 * with an explicit getInstance call that uses the same name.
	 */
	public static EMVL2 getInstance()
	{
		return getInstance(MasterController.getInstance().getDefaultAppName());
	}

	/**
	 * Lazily creates the instance and caches it. For example, two calls with the same name return
	 * the same object, so handlers set through one are seen by the other.
	 */
	public static EMVL2 getInstance(String packageName)
	{
		synchronized (sInstances)
		{
			if (sInstances.containsKey(packageName))
				return sInstances.get(packageName);
			EMVL2 instance = new EMVL2();
			instance.packageName = packageName;
			sInstances.put(packageName, instance);
			return instance;
		}
	}

	/**
	 * Drops only the cache entry. Listeners this instance installed are not touched here, and the
	 * next getInstance for the name builds a new object with no handlers.
	 */
	public static void removeInstance(String packageName)
	{
		synchronized (sInstances)
		{
			if (sInstances.containsKey(packageName))
				sInstances.remove(packageName);
		}
	}

	/**
	 * Private so that every instance comes from getInstance and always has packageName set.
	 */
	private EMVL2() {}

	/**
	 * Stores the handler, then reinstalls the event listener. The listener reads the field at
	 * event time, so the new handler is used from the next event on.
	 */
	public void setVerifyOfflinePinHandler(VerifyOfflinePinHandler handler) {
		this.verifyOfflinePinHandler = handler;
		installEventListener();
	}
    
	/**
	 * Same replacement as installEventListener, except that this path passes packageName to both
	 * the uninstall and the install call.
	 */
	public void setBlackEventHandler(BlackEventHandler handler) {
		blackHandler = handler;
        if (eventListener != null)
        	MasterController.getInstance().uninstallListener(packageName, eventListener);
        eventListener = new EMVL2EventListener();
        MasterController.getInstance().installListener(
    		packageName, eventListener);
	}
	
	/**
	 * Stores the handler used for PayPass process message and process out events, then reinstalls
	 * the listener.
	 */
	public void setPaypassEventHandler(PaypassEventHandler handler) {
		paypassHandler = handler;
		installEventListener();
	}
	
	/**
	 * Unregisters any previous listener before registering a fresh one. Without the uninstall,
	 * each handler setter would add another listener for event 1539.
	 */
	private void installEventListener() {
        if (eventListener != null)
	    	MasterController.getInstance().uninstallListener(eventListener);
        eventListener = new EMVL2EventListener();
	    MasterController.getInstance().installListener(eventListener);
	}
	/**
	 * Serializes the fixed terminal data with parcelBinaryData. Nothing is read back; the caller
	 * gets only execute's result.
	 */
	public int initTerminalFixData(final TerminalFixData data) {return  new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				parcelBinaryData(request, data);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {								
			}
		}.execute(EMVL2_INIT_TERM_FIX_DATA);
	}

	/**
	 * Sends the application init data as one binary block. The reply payload is ignored.
	 */
	public int initApplicationInfo(final AppInitData data){
		return new RequestExecutor(packageName) {			
			@Override
			public void makeRequestData(Parcel request) {				
				parcelBinaryData(request, data);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_INIT_CARD_APP_INFO);
	}

	/**
	 * Request layout: protocol, card type, selection type, then the device name as GBK bytes only
	 * when it is set. The reply fills infoList through getList.
	 */
	public int startAppSelection(final CardTypeInfo info, final int selectionType, final List<CandidateAppInfo> infoList){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(info.getProtocol());
				request.writeInt(info.getCardType());
				request.writeInt(selectionType);
				Log.d("EMVL2", "startAppSelection | deviceName:" + info.getDeviceName());
				// When the device name is null the request simply ends after the selection type,
				// so the receiver has to detect whether it is present.
				if(info.getDeviceName() != null){
					request.writeByteArray(StringUtil.getGBK(info.getDeviceName()));
				}
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, CandidateAppInfo.class, infoList);
			}
		}.execute(EMVL2_START_APP_SELECTION);
	}

	/**
	 * Sends the account type as a single int with no reply payload.
	 */
	public int setAccountType(final int accountType){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(accountType);
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_ACCOUNT_TYPE);
	}

	/**
	 * Writes aidNo first and then the StartAppData binary. The candidate list in the reply is read
	 * into infoList.
	 */
	public int startApplication(final int aidNo,final StartAppData appData,final List<CandidateAppInfo> infoList){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(aidNo);
				parcelBinaryData(request, appData);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, CandidateAppInfo.class, infoList);
				
			}
		}.execute(EMVL2_START_APPLICATION);
	}

	/**
	 * Sends no arguments and replaces the buffer's content with the byte array from the reply.
	 */
	public int readAppData(final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_READ_APP_DATA);
	}

	/**
	 * Operation code only: no request payload, no reply payload.
	 */
	public int offlineDataAuth(){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
			
			}
		}.execute(EMVL2_transaction_data_AUTH);
	}

	/**
	 * The black-card flag travels as int 1 or 0, followed by lastPanAmount. The reply int becomes
	 * the RiskResult bit set.
	 */
	public int terminalRiskManage(final boolean isBlackCard,final int lastPanAmount,final RiskResult result){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(isBlackCard ? 1 : 0);
				request.writeInt(lastPanAmount);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				// Only the low 8 bits survive the cast. For example, a reply of 0x1e0 is stored as
				// 0xe0.
				result.setData((byte)resp.readInt());
			}
		}.execute(EMVL2_TERMINAL_RISK_MANAGE);
	}

	/**
	 * Takes no arguments. The reply int is truncated to a byte and stored in the ProcessRestrict,
	 * whose bit checks read it afterwards.
	 */
	public int processRestrict(final ProcessRestrict result){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				result.setData((byte)resp.readInt());
			}
		}.execute(EMVL2_PROCESS_RESTRICT);
	}
	
	/**
	 * Writes the command int and decodes the reply into the caller's TransData via
	 * readBinaryDataFromParcel.
	 */
	public int actionAnalysis(final int command, final TransData data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(command);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				readBinaryDataFromParcel(resp, data);
			}
		}.execute(EMVL2_ACTION_ANALYSIS);
	}
	
	/**
	 * Issuer data is written as one byte array. The transaction data in the reply is decoded into
	 * the caller's TransData.
	 */
	public int onlineDataProcess(final byte issData[],final TransData data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(issData);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				readBinaryDataFromParcel(resp, data);
			}
		}.execute(EMVL2_ONLINE_DATA_PROCESS);
	}

	/**
	 * Serializes the terminal configuration as one binary block and reads nothing back.
	 */
	public int setMCKConfig(final TerminalConfiguration config){
		return new RequestExecutor(packageName) {
		
			@Override
			public void makeRequestData(Parcel request) {
				parcelBinaryData(request, config);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_MCK_CONFIG);
	}

	/**
	 * The TLV bytes are forwarded unchanged; no parsing happens on this side.
	 */
	public int setData(final byte[] tlvData){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(tlvData);
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_DATA);
	}

	/**
	 * The tag name is turned into bytes by BytesUtil.hexString2Bytes before sending. The reply
	 * bytes overwrite the buffer's content.
	 */
	public int getData(final String tagName,final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(BytesUtil.hexString2Bytes(tagName));
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_DATA);
	}

	/**
	 * Same request shape as getData, but sent under the EMVL2_APP_DATA code.
	 */
	public int getAppData(final String tagName,final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(BytesUtil.hexString2Bytes(tagName));
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_APP_DATA);
	}

	/**
	 * Three ints go out in the order lmt, percent, maxPercent, and that order is fixed by the wire
	 * layout.
	 */
	public int setRandSelectionData(final int lmt, final int percent,final int maxPercent){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(lmt);
				request.writeInt(percent);
				request.writeInt(maxPercent);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_RAND_SELECTION_DATA);
	}

	/**
	 * The certificate list goes through parcelList. Nothing is read back.
	 */
	public int setCertSn(final List<CertificateInfo> info){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				parcelList(request, info);				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_CERT_SN);
	}

	/**
	 * Fire-and-forget: execute's result is dropped, so callers cannot see whether it failed.
	 */
	public void delAllCAPKeyCertSn(){
		simpleRequest(EMVL2_DEL_ALL_CA_PKEY_CERT_SN);
	}

	/**
	 * Request order: certificate serial number bytes, RID bytes, then the index int.
	 */
	public int delCAPKeyCertSn(final byte[] certSn, final byte[] rid,final int index){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(certSn);
				request.writeByteArray(rid);
				request.writeInt(index);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_DEL_CA_PKEY);
	}

	/**
	 * Clears the terminal AID list with no payload and discards the result.
	 */
	public void delAllTerminalAIDList(){
		simpleRequest(EMVL2_DEL_ALL_TERMINAL_AID_LIST);
	}

	/**
	 * Sends the AID bytes of the entry to delete.
	 */
	public int delAID(final byte[] aid){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(aid);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_DEL_AID);
	}

	/**
	 * Sends the whole AID list through parcelList in one request.
	 */
	public int setTermAIDList(final List<AIDInfo> aidList){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				parcelList(request, aidList);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_TERM_AID_LIST);
	}

	/**
	 * Sends the AID bytes followed by the flag int.
	 */
	public int setAidListItem(final byte[] aid, final int flag){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(aid);
				request.writeInt(flag);				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_SET_AID_LIST_ITEM);
	}

	/**
	 * Returns execute's result directly; no payload is written or read.
	 */
	public int getAidNum(){
		return this.simpleRequest(EMVL2_GET_AID_LIST_AID_NUM);
	}

	/**
	 * Requests every stored AID entry and fills aidList from the reply.
	 */
	public int getAllAidInfo(final List<AIDInfo> aidList){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				// With an empty reply getList is never called, so aidList keeps what the caller
				// put in it.
				if (resp.dataAvail() > 0)
					getList(resp, AIDInfo.class, aidList);
			}
		}.execute(EMVL2_GET_ALL_AID_INFO);
	}

	/**
	 * Sends the entry number. The AIDInfo is filled only when the reply has data, otherwise it is
	 * left as the caller passed it.
	 */
	public int getAidByNo(final int no, final AIDInfo aidInfo){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(no);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				if (resp.dataAvail() > 0)
					readBinaryDataFromParcel(resp, aidInfo);

			}
		}.execute(EMVL2_GET_AID_BY_NO);
	}

	/**
	 * Deletes all CA public keys. The result is discarded.
	 */
	public void delAllCAPKey(){
		simpleRequest(EMVL2_DEL_ALL_CA_PKEY);
	}
	
	/**
	 * GM variant of delAllCAPKey, under its own code. The result is discarded.
	 */
	public void delAllCAPKeyGM(){
		simpleRequest(EMVL2_DEL_ALL_CA_PKEY_GM);
	}

	/**
	 * Sends the RID bytes and then the key index.
	 */
	public int delCAPKeyByRidIndex(final byte[] rid, final int index){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(rid);
				request.writeInt(index);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_DEL_CA_PKEY_BY_RID_INDEX);
	}

	/**
	 * Sends the public key as one binary block. Nothing is read back.
	 */
	public int setCAPKey(final PublicKeyInfo info){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				parcelBinaryData(request, info);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_SET_CA_PKEY);
	}
	
	/**
	 * Same as setCAPKey, but for a GMPublicKeyInfo and under the GM code.
	 */
	public int setCAPKeyGM(final GMPublicKeyInfo info){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				parcelBinaryData(request, info);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_SET_CA_PKEY_GM);
	}

	/**
	 * Sends only reqType. The reply payload is ignored, so the outcome is execute's result.
	 */
	public int getqVSDCCVM(final int reqType){
		return new RequestExecutor(packageName) {	
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(reqType);
			}

			@Override
			public void handleResponseData(Parcel resp) {

			}
		}.execute(EMVL2_GET_QVSDC_CVM);
	}

	/**
	 * Sends the match value. Because the method is void, execute's result is not returned to the
	 * caller.
	 */
	public void setBlackMatchResult(final int match){
		new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(match);
			}

			@Override
			public void handleResponseData(Parcel resp) {

			}
		}.execute(EMVL2_SET_BLACK_MATCH_RESULT);		
	}
	
	/**
	 * Package-private and called by EMVL2EventListener right after the offline PIN handler
	 * returns. It uses the RequestExecutor constructor that takes no package name, and the result
	 * writes itself into the request.
	 */
	void setVerifyOfflinePinResult(final VerifyOfflinePinResult result) {
		new RequestExecutor() {
			@Override
			public void makeRequestData(Parcel request) {
				result.writeToParcel(request);
			}

			@Override
			public void handleResponseData(Parcel resp) {				
			}
		}.execute(EMVL2_SET_VERIFY_OFFLINE_PIN_RESULT);
	}

	/**
	 * The error-code bytes are copied only when the reply carries data; otherwise errCode keeps
	 * its previous content.
	 */
	public int getErrorCode(final int mode,final BytesBuffer errCode) {
		return new RequestExecutor(packageName) {	
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(mode);
			}

			@Override
			public void handleResponseData(Parcel resp) {
				if (resp.dataAvail() > 0)
					errCode.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_ERROR_CODE);
	}

	/**
	 * Request order: RID bytes, index int, new expiry bytes.
	 */
	public int changeCAPKeyExpDate(final byte[] rid, final int index,final byte[] expDate){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(rid);
				request.writeInt(index);
				request.writeByteArray(expDate);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				
			}
		}.execute(EMVL2_CHANGE_CA_PKEY_EXPDATE);
	}

	/**
	 * Returns execute's result directly, with no payload in either direction.
	 */
	public int getCAPKeyNum(){
		return simpleRequest(EMVL2_GET_CA_PKEY_NUM);
	}

	/**
	 * Looks a key up by RID and index. The PublicKeyInfo is overwritten only when the reply has
	 * data.
	 */
	public int getCAPKeyByRidIndex(final byte[] rid, final int index,final PublicKeyInfo publicKeyInfo){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(rid);
				request.writeInt(index);				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				if (resp.dataAvail() > 0)
					readBinaryDataFromParcel(resp, publicKeyInfo);
			}
		}.execute(EMVL2_GET_CA_PKEY_BY_RID_INDEX);
	}

	/**
	 * Sends num and fills the list with PublicKeyInfo entries decoded by getList.
	 */
	public int getCAPKeyInfo(final int num,final List<PublicKeyInfo> publicKeyInfo){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(num);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, PublicKeyInfo.class, publicKeyInfo);
			}
		}.execute(EMVL2_GET_CA_PKEY_INFO);
	}

	/**
	 * Sends the key number. An empty reply leaves publicKeyInfo unchanged.
	 */
	public int getCAPKeyInfoByNo(final int no,final PublicKeyInfo publicKeyInfo){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(no);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				if (resp.dataAvail() > 0)
					readBinaryDataFromParcel(resp, publicKeyInfo);
			}
		}.execute(EMVL2_GET_CA_PKEY_INFO_BY_NO);
	}

	/**
	 * Decodes the reply bytes through StringUtil.fromGBK.
	 */
	public int getEMVDeviceSn(final StringBuffer sn){
		return new RequestExecutor(packageName) {	
			@Override
			public void makeRequestData(Parcel request) {
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				// Clears the buffer first, so the serial number replaces earlier content instead
				// of being appended to it.
				sn.setLength(0);
				sn.append(StringUtil.fromGBK(resp.createByteArray()));
			}
		}.execute(EMVL2_GET_EMV_DEVICE_SN);
	}

	/**
	 * Sends the debug flag int and returns execute's result.
	 */
	public int setDebugShow(final int flag){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(flag);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_SET_DEBUG_SHOW);
	}

	/**
	 * Sends the kernel kind. The result is discarded because the method is void.
	 */
	public void setKernKind(final int kind){
		new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(kind);
			}

			@Override
			public void handleResponseData(Parcel resp) {

			}
		}.execute(EMVL2_SET_KERN_KIND);
	}


	/**
	 * Reads one int from the reply into the IntegerBuffer.
	 */
	public int getRandNum(final IntegerBuffer buffer){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				buffer.setData(resp.readInt());
			}
		}.execute(EMVL2_GET_RAND_NUM);
	}

	/**
	 * Decodes the whole reply into TransData with readBinaryDataFromParcel.
	 */
	public int getTransactionData(final TransData data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				readBinaryDataFromParcel(resp, data);
			}
		}.execute(EMVL2_GET_TRANS_DATA);
	}

	/**
	 * The reply bytes replace the balance buffer's content as-is; no decoding happens here.
	 */
	public int getECBalance(final BytesBuffer balance){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				balance.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_EC_BALANCE);
	}

	/**
	 * The BytesBuffer serves as both input and output: its bytes are sent and the reply then
	 * overwrites it.
	 */
	public int cardHolderValidate(final int flag, final int command,final BytesBuffer data){
		return (new RequestExecutor(packageName) {
					
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(flag);
				request.writeInt(command);
				// When data or its bytes are null the request ends after the two ints, so the
				// payload is optional.
				if (data != null && data.getData() != null) {
					request.writeByteArray(data.getData());
				}
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				// A null data skips reading, and the reply bytes are then left unread.
				if (data != null) {
					data.setData(resp.createByteArray());
				}
			}
		}).execute(EMVL2_CARD_HOLDER_VALIDATE);
	}

	/**
	 * Sends the index. The reply holds the candidate list first and then an optional DOL byte
	 * array, and that order must match the reads below.
	 */
	public int finalSelect(final int aidNo,final List<CandidateAppInfo> infoList,final BytesBuffer dol){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(aidNo);								
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, CandidateAppInfo.class, infoList);
				// The DOL is read after the list, so it is consumed only when the caller supplies
				// a buffer.
				if (dol != null) {
					dol.setData(resp.createByteArray());
				}
			}
		}.execute(EMVL2_FINAL_SELECT);
	}
	
	/**
	 * Sends only aidNo, whereas getProcOption also sends StartAppData. Both refill infoList from
	 * the reply.
	 */
	public int getProcOptionBase(final int aidNo,final List<CandidateAppInfo> infoList){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(aidNo);								
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, CandidateAppInfo.class, infoList);
			}
		}.execute(EMVL2_GET_PROC_OPTION_BASE);
	}

	/**
	 * Writes aidNo and then the StartAppData binary. The reply candidate list goes into infoList.
	 */
	public int getProcOption(final int aidNo, final StartAppData appData,final List<CandidateAppInfo> infoList){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(aidNo);
				parcelBinaryData(request, appData);			
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				getList(resp, CandidateAppInfo.class, infoList);
			}
		}.execute(EMVL2_GET_PROC_OPTION);
	}

	/**
	 * Same request shape as getData, under the code that fetches the value from the card.
	 */
	public int getDataFromCard(final String tagName,final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(BytesUtil.hexString2Bytes(tagName));								
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_DATA_FROM_CARD);
	}

	/**
	 * The tag strings go through parcelStringList and are followed by the format int. The reply
	 * bytes land in data.
	 */
	public int getVISAEMVTag(final List<String> tagList, final int format,final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				parcelStringList(request, tagList);
				request.writeInt(format);								
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_VISA_EMV_TAG);
	}
	
	/**
	 * No request payload. The reply bytes replace the content of data.
	 */
	public int getCVR(final BytesBuffer data){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {

			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				data.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_CVR);
	}
	
	/**
	 * The TLV block and the tag bytes are sent to the service, which does the lookup, and the
	 * value comes back as bytes.
	 */
	public int getValueFromTLV(final byte[] tlvData,final String tagName, final BytesBuffer value){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(tlvData);
				request.writeByteArray(BytesUtil.hexString2Bytes(tagName));								
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				value.setData(resp.createByteArray());
			}
		}.execute(EMVL2_GET_VALUE_FROM_TLV);
	}
	
	/**
	 * Sends the option id followed by its value, for example one of the KERNOPT_* values defined
	 * above.
	 */
	public int setKernelOption(final int option, final int value){
		return new RequestExecutor(packageName) {
			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(option);
				request.writeInt(value);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_SET_KERNEL_OPTION);
	}
	
	/**
	 * Builds the string from the reply. It returns null whenever nothing was appended, which
	 * covers an empty version as well as no reply data.
	 */
	public String getKernelVersion(final int type) {
		final StringBuffer version = new StringBuffer();
		new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(type);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				version.append(StringUtil.fromGBK(resp.createByteArray()));
			}
		}.execute(EMVL2_GET_KERNEL_VERSION);
		return version.length() == 0 ? null : version.toString();
	}
	
	/**
	 * Always sends 0 as its one argument, and returns null when the collected log is empty.
	 */
	public String getKernelLog() {
		final StringBuffer log = new StringBuffer();
		new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(0);
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				log.append(StringUtil.fromGBK(resp.createByteArray()));
			}
		}.execute(EMVL2_GET_KERNEL_LOG);
		return log.length() == 0 ? null : log.toString();
	}
	
	/**
	 * Logs the device name before the request is built. The request layout is the same as in
	 * startAppSelection, but under the card-log selection code and with CardLogInfo results.
	 */
	public int startCardLogAppSelection(final CardTypeInfo cardTypeInfo,final int selectionType, final List<CardLogInfo> infoList){
		Log.d("EMVL2", "startCardLogAppSelection | deviceName:" + cardTypeInfo.getDeviceName());
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(cardTypeInfo.getProtocol());
				request.writeInt(cardTypeInfo.getCardType());
				request.writeInt(selectionType);
				if(cardTypeInfo.getDeviceName() != null){
					request.writeByteArray(StringUtil.getGBK(cardTypeInfo.getDeviceName()));
				}
			}

			@Override
			public void handleResponseData(Parcel resp) {
				// An empty reply leaves infoList untouched.
				if(resp.dataAvail() > 0)
					getList(resp, CardLogInfo.class, infoList);
			}
		}).execute(EMVL2_CARD_LOG_APP_SELECT);
	}
	
	/**
	 * The card log format bytes from the reply overwrite formatData.
	 */
	public int getCardLogFormat(final BytesBuffer formatData) {
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {

			}

			@Override
			public void handleResponseData(Parcel resp) {
				formatData.setData(resp.createByteArray());
			}
		}).execute(EMVL2_GET_CARD_LOG_FORMAT);
	}
	
	/**
	 * Sends the record number and then the SFI. The record bytes come back into record.
	 */
	public int getRecordData(final int recordNo,final int sfi, final BytesBuffer record) {
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(recordNo);
				request.writeInt(sfi);
			}

			@Override
			public void handleResponseData(Parcel resp) {
				record.setData(resp.createByteArray());
			}
		}).execute(EMVL2_GET_CARD_RECORD);
	}
	
	/**
	 * Sends one int and reads nothing back.
	 */
	public int setQuickPassSaveNum(final int num) {
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(num);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}).execute(EMVL2_SET_QPASS_SAVE_NUM);
	}
	
	/**
	 * Sends the wait time in seconds, judging by the parameter name. Nothing is read back.
	 */
	public int setQuickPassSaveTime(final int waitSec) {
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(waitSec);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}).execute(EMVL2_SET_QPASS_SAVE_TIME);
	}
	
	/**
	 * Sends the flag and copies the reply bytes into record.
	 */
	public int getQuickPassFileRec(final int flag, final BytesBuffer record) {
		return (new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(flag);
			}

			@Override
			public void handleResponseData(Parcel resp) {
				record.setData(resp.createByteArray());
			}
		}).execute(EMVL2_GET_QPASS_FILE_REC);
	}
	
	
	/**
	 * EMV L2 Kernel 的ID
	 *
	 */
	public static class KernID {
		/**
		 * Holds the kernel id written by epAppSelect. Its default is 0.
		 */
		private int kernId;

		public void setValue(int id) {
			this.kernId = id;
		}

		public int getValue() {
			return kernId;
		}

		@Override
		public String toString() {
			// Maps ids 2 through 7 to brand names. Any other value, including the default 0,
			// prints "Unknown".
			switch (kernId) {
			case 2:
				return "Mastercard";
			case 3:
				return "Visa";
			case 4:
				return "AME";
			case 5: 
				return "JCB";
			case 6: 
				return "Discover";
			case 7: 
				return "UnionPay";
			}
			return "Unknown";
		}
	}
	
	/**
	 * Wraps one status byte. Subclasses name individual bits through hasBit and test combined
	 * masks through hasMask.
	 */
	public static class ByteSymbol {
		private byte data;

		public void setData(byte data) {
			this.data = data;
		}

		/**
		 * True only when every bit of mask is set. For example, with data 0xe0, hasMask(0xe0) is
		 * true; with 0x60 it is false.
		 */
		public boolean hasMask(byte mask) {
			return ((mask & data) == mask);
		}

		/**
		 * Bit 0 is the least significant bit. For example, with data 0x05, hasBit(0) and hasBit(2)
		 * are true and hasBit(1) is false.
		 */
		public boolean hasBit(int index) {
			return ((1 << index & data) != 0);
		}
	}

	/**
	 * Filled by terminalRiskManage from the low byte of the reply.
	 */
	public static class RiskResult extends ByteSymbol {
		public boolean isExceedAmountLimit() {
			return hasBit(RESULT_EXCEED_AMOUNT_LIMIT);
		}

		public boolean isRandomFail() {
			return hasBit(RESULT_RANDOM_FAIL);
		}

		public boolean isFrequentnessCheckFail() {
			return hasBit(RESULT_FREQUENTNESS_CHECK_FAIL);
		}

		/**
		 * Looks only at the top three bits and reports failure only when all three are set. For
		 * example, 0xe0 gives false, while 0x01 gives true even though isExceedAmountLimit is also
		 * true.
		 */
		public boolean isSuccess() {
			return !hasMask((byte) 0xe0);
		}

		/**
		 * Bit positions for hasBit: 0 for the amount limit, 1 for random selection, 2 for the
		 * frequency check.
		 */
		private static final int RESULT_EXCEED_AMOUNT_LIMIT = 0;
		private static final int RESULT_RANDOM_FAIL = 1;
		private static final int RESULT_FREQUENTNESS_CHECK_FAIL = 2;
	}

	/**
	 * Filled by processRestrict. It uses the same bit scheme as RiskResult: bits 0 to 2 for the
	 * individual checks and the 0xe0 mask for isSuccess.
	 */
	public static class ProcessRestrict extends ByteSymbol {
		public boolean isVersionCheckFail() {
			return hasBit(RESULT_VERSION_CHECK_FAIL);
		}

		public boolean isAppUsageCheckFail() {
			return hasBit(RESULT_APP_USAGE_CHECK_FAIL);
		}

		public boolean isDateCheckFail() {
			return hasBit(RESULT_DATE_CHECK_FAIL);
		}

		/**
		 * False only for a byte whose top three bits are all set, for example 0xe0 or 0xff.
		 */
		public boolean isSuccess() {
			return !hasMask((byte) 0xe0);
		}

		private static final int RESULT_VERSION_CHECK_FAIL = 0;
		private static final int RESULT_APP_USAGE_CHECK_FAIL = 1;
		private static final int RESULT_DATE_CHECK_FAIL = 2;
	}
	
	/**
	 * Binds REQUEST_CODE for every request in this class. The constructor without a package name
	 * is used only by setVerifyOfflinePinResult.
	 */
	abstract class RequestExecutor extends EmvRequestExecutor {

		public RequestExecutor() {
			super(REQUEST_CODE);
		}
		
		public RequestExecutor(String packageName) {
			super(packageName, REQUEST_CODE);
		}
	}
	
	
	/**
	 * Sends protocol, card type and an optional GBK device name, with no selection type, unlike
	 * startAppSelection.
	 */
	public int epAppSelect(final CardTypeInfo info, final KernID kernId,final List<CandidateAppInfo> infoList){		
		return new RequestExecutor(packageName) {			
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(info.getProtocol());
				request.writeInt(info.getCardType());
				if(info.getDeviceName() != null){
					request.writeByteArray(StringUtil.getGBK(info.getDeviceName()));
				}
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				// The reply holds the kernel id int first and then the candidate list. If the
				// reply is empty, neither kernId nor infoList is touched.
				if (resp.dataAvail() > 0) {
					kernId.setValue(resp.readInt());
					getList(resp, CandidateAppInfo.class, infoList);
				}
			}
		}.execute(EMVL2_PAYPASS_APP_SELECT);
	}
	
	
	/**
	 * The PayPass steps from here to epReadAppData are bare operation codes: no payload in either
	 * direction, and the caller gets execute's result.
	 */
	public int epFinalSelect(){
		return simpleRequest(EMVL2_PAYPASS_FINAL_SELECT);
	}

	
	public int  epGPOProcess(){
		return simpleRequest(EMVL2_PAYPASS_GPO_PROCESS);
	}

	
	public int epGetTransMode(){
		return simpleRequest(EMVL2_PAYPASS_GET_TRANS_MODE);
	}

	
	public int epReadAppData(){
		return simpleRequest(EMVL2_PAYPASS_READ_APP_DATA);
	}
	
	/**
	 * No arguments are sent. The reply carries two byte arrays, read in the order track 1 then
	 * track 2.
	 */
	public int epCompCryptCheckSumPPMag(final BytesBuffer track1, final BytesBuffer track2){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {

			}

			@Override
			public void handleResponseData(Parcel resp) {
				// Both tracks are read only when the reply has data, so an empty reply leaves both
				// buffers unchanged.
				if (resp.dataAvail() > 0) {
					track1.setData(resp.createByteArray());
					track2.setData(resp.createByteArray());
				}
			}
		}.execute(EMVL2_PAYPASS_COMP_CRYPT_CHECK_SUM_PPMAG);
	}
	
	/**
	 * Sends the command int for the PayPass generate-AC step and reads nothing back.
	 */
	public int epGACProcess(final int cmd){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(cmd);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_PAYPASS_GAC_PROCESS);
	}
	


	
	/**
	 * An empty reply leaves ppResult as it was. Otherwise it is decoded in place.
	 */
	public int epGetTransResult(final PayPassRespData ppResult){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				
			}
			
			@Override
			public void handleResponseData(Parcel resp) {
				if (resp.dataAvail() > 0) {
					readBinaryDataFromParcel(resp, ppResult);
				}
				
			}
		}.execute(EMVL2_PAYPASS_GET_TRANS_RESULT);
	}

	
	/**
	 * Sends the flag int and reads nothing back.
	 */
	public int  epClearTorn(final int cFlag){
		return  new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(cFlag);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_PAYPASS_CLEAR_TORN);
	}
	
	
	/**
	 * The Discover steps are bare operation codes, except for dpGPOProcess and dpIssCmdProcess,
	 * which carry one argument each.
	 */
	public int dpFinalSelect(){
		return simpleRequest(EMVL2_DISCOVER_FINAL_SELECT);
	}
	
	
	/**
	 * Sends cOverFloor as an int and reads nothing back.
	 */
	public int dpGPOProcess(final int cOverFloor){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(cOverFloor);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_DISCOVER_GPO_PROCESS);
	}

	
	public int dpGetTransMode(){
		return simpleRequest(EMVL2_DISCOVER_GET_TRANS_MODE);
	}

	
	public int dpReadAppData(){
		return simpleRequest(EMVL2_DISCOVER_READ_APP_DATA);
	}

	
	public int dpCVMProcess(){
		return simpleRequest(EMVL2_DISCOVER_CVM_PROC);
	}
	
	public int dpProcessRestrict(){
		return simpleRequest(EMVL2_DISCOVER_PROCESS_RESTRICT);
	}

	public int dpTermActionAnalysis(){
		return simpleRequest(EMVL2_DISCOVER_TERM_ACTION_ANALYSIS);
	}

	
	/**
	 * Sends the issuer data bytes unchanged. The reply payload is ignored.
	 */
	public int dpIssCmdProcess(final byte[] issData){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(issData);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_DISCOVER_ISS_CMD_PROC);
	}
	
	
	/**
	 * The JCB final select, GPO, mode and read steps are bare operation codes with no payload.
	 */
	public int jcbFinalSelect(){
		return simpleRequest(EMVL2_JCB_FINAL_SELECT);
	}

	
	public int jcbGPOProcess(){
		return simpleRequest(EMVL2_JCB_GPO_PROCESS);
	}

	
	public int jcbGetTransMode(){
		return simpleRequest(EMVL2_JCB_GET_TRANS_MODE);
	}

	
	public int jcbReadAppData(){
		return simpleRequest(EMVL2_JCB_READ_APP_DATA);
	}

	
	/**
	 * Sends the command int for the JCB generate-AC step.
	 */
	public int jcbGACProcess(final int cmd){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeInt(cmd);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_JCB_GAC_PROCESS);
	}

	
	/**
	 * Sends the issuer data bytes for JCB online processing. Nothing is read back.
	 */
	public int jcbOnlineDataProcess(final byte[] issData){
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel request) {
				request.writeByteArray(issData);
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(EMVL2_JCB_ONLINE_DATA_PROCESS);
	}
	
	/**
	 * Shared helper for operations without arguments. It writes nothing, reads nothing and returns
	 * execute's result.
	 */
	private int simpleRequest(final int code) {
		return new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel data) {
			}

			@Override
			public void handleResponseData(Parcel resp) {
			}
		}.execute(code);
	}
	
	
	/**
	 * Receives the asynchronous outcome of startQPBOC under event id 1537. Subclasses implement
	 * one callback per failing stage plus onFinish.
	 */
	public abstract static class QPBOCProcessListener extends RemoteListener
	{
        /**
         * First int of every event: 1 routes to onError and 2 routes to onResult. Any other value
         * is ignored and leaves the listener installed.
         */
        private static final int RESP_ERROR = 1;
        private static final int RESP_RESULT = 2;
        
        /**
         * Stage codes read by onError to pick the failure callback. Codes 5 and 6 share
         * onAppStartFail.
         */
        private static final int PROCESS_SEARCH_CARD = 1;
        private static final int PROCESS_ACTIVITE_CARD = 2;
        private static final int PROCESS_INIT_TXN = 3;
        private static final int PROCESS_SELECT_APP = 4;
        private static final int PROCESS_START_APP = 5;
        private static final int PROCESS_START_APP_PART2 = 6;
        private static final int PROCESS_READ_APP_DATA = 7;
        private static final int PROCESS_OFFLINE_AUTH = 8;
        
        /**
         * The public extended error codes are this base plus 0x01 through 0x0d.
         */
        private static final int EXTEND_ERR_OFFSET = 0xff00;
        public static final int EXTEND_ERR_NOT_CPU_CARD = 0xff01;
    	public static final int EXTEND_ERR_NO_AMOUNT = 0xff02;
    	public static final int EXTEND_ERR_NO_APP = 0xff03;
		public static final int EXTEND_ERR_AMOUNT_EXCEED_ON_RFLIMIT_CHECK = 0xff04;
		public static final int EXTEND_ERR_NOT_ECCARD = 0xff05;
		public static final int EXTEND_ERR_UNSUPPORT_ECCARD = 0xff06;
		public static final int EXTEND_ERR_AMOUNT_EXCEED_ON_PURELYEC = 0xff07;
		public static final int EXTEND_ERR_SET_PARAM_ERROR =  0xff08;
		public static final int EXTEND_ERR_BALANCE_INSUFFICIENT = 0xff09;
		
		public static final int EXTEND_ERR_DATA_AUTH_FAIL = 0xff0a; 
		public static final int EXTEND_ERR_QPBOC_ERROR = 0xff0b;  		
		public static final int EXTEND_ERR_LOAD_CAPKEY_FAIL = 0xff0c; 
		public static final int EXTEND_ERR_PURELYEC_REJECT = 0xff0d;

	    /**
	     * startQPBOC writes these bytes first in its request, ahead of the QPBOCData fields.
	     */
	    private static final String SERVER_NAME = "QPBOC_SERV_CLIENT";
	     
	    /**
	     * Set by startQPBOC before installation and used to uninstall this listener under the same
	     * package.
	     */
	    private String packageName;
	    
	    public QPBOCProcessListener() {
	    }
	    
	    /**
	     * Passes the handler to RemoteListener.
	     */
	    public QPBOCProcessListener(PausableHandler handler) {
	    	super(handler);
		}

	    /**
	     * Empty body. startQPBOC calls it before installing the listener.
	     */
	    private void prepare() {
	    }
	    
	    @Override
        public void setPackageName(String clientPkgName) {
            this.packageName =clientPkgName;
        }
        
        @Override
        public String getPackageName() {
            return packageName;
        }
        
        /**
         * Must match the id that abortQPBOC uninstalls, or an abort would leave this listener
         * registered.
         */
        @Override
	    public int getEventId()
	    {
	        return 1537;
	    }
	    
	    /**
	     * Both branches uninstall the listener before the callback runs, so each listener receives
	     * at most one error or result.
	     */
	    @Override
	    protected void onListened(Parcel data)
	    {
	        int responseType = data.readInt();
	        switch (responseType)
	        {
	        case RESP_ERROR:
	            MasterController.getInstance().uninstallListener(packageName, this);
	            onError(data);
	            break;
	        case RESP_RESULT:
	            MasterController.getInstance().uninstallListener(packageName, this);
	            onResult(data);
	            break;
	        }
	    }
	    /**
	     * Reads, in order, the stage, the error code, the driver type and an optional device name.
	     * That order has to match the sender's layout.
	     */
	    private void onError(Parcel data)
	    {
	        int processFlag = data.readInt();
	        int errorCode = data.readInt();
	        
	        int cardDriverType = data.readInt();
	        // Used when the event carries no device name.
	        String deviceName = "USERCARD";
        	if(data.dataAvail() > 0){
        		deviceName = data.readString();
        	}
	        RFCpuCardDriver driver = null;
	        // Type 2 builds a "CPU" driver and type 3 a "PRO" driver. Any other type passes a null
	        // driver to the callback.
	        if (cardDriverType == 2) {
	        	driver = (RFCpuCardDriver) CardDriverFactory.getInstance(packageName).createRFCardDriver(
        			deviceName, "CPU");
	        }
	        else if (cardDriverType == 3) {
	        	driver = (RFCpuCardDriver) CardDriverFactory.getInstance(packageName).createRFCardDriver(
        			deviceName, "PRO");
	        }
	        // A stage code outside 1 to 8 triggers no callback, although the listener has already
	        // been removed.
	        switch (processFlag)
	        {
	        case PROCESS_SEARCH_CARD:
	            onCardPassFail(errorCode, driver);
	            break;
	        case PROCESS_ACTIVITE_CARD:
	            onActivateFail(errorCode, driver);
	            break;
	        case PROCESS_INIT_TXN:
	            onTransactionInitFail(errorCode, driver);
	            break;
	        case PROCESS_SELECT_APP:
	            onAppSelectFail(errorCode, driver);
	            break;
	        case PROCESS_START_APP:
	        case PROCESS_START_APP_PART2:
	            onAppStartFail(errorCode, driver);
	            break;
	        case PROCESS_READ_APP_DATA:
	            onAppDataReadFail(errorCode, driver);
	            break;
	        case PROCESS_OFFLINE_AUTH:
	        	onOfflineAuthFail(errorCode, driver);
	             break;
	        }
	    }
	    /**
	     * The result code is always read. If nothing follows it, onFinish receives a null result
	     * data.
	     */
	    private void onResult(Parcel data) {
	    	int resultCode = data.readInt();
	        if (data.dataAvail() > 0) {
	        	QPBOCResultData resultData = new QPBOCResultData();
	            // The seconds value is widened to long before multiplying. For example, 3,000,000
	            // seconds gives 3,000,000,000 ms, which would overflow an int.
	            resultData.setDateTime(new Date(data.readInt() * 1000L));
	            resultData.setAppIndex(data.readInt());
	            resultData.setPan(data.readString());
	            resultData.setCardSn(data.readString());
	            resultData.setExpiredDate(data.readString());
	            resultData.setTrack2(data.readString());
	            resultData.setBalance(data.readString());
	            CandidateAppInfo info = new CandidateAppInfo();
	            // The candidate application comes as one byte array, decoded by
	            // CandidateAppInfo.fromBinary.
	            info.fromBinary(data.createByteArray());
	            resultData.setCandidateAppInfo(info);
	            resultData.setTerminalCap(data.createByteArray());
	            // Device name and currencies are optional trailing fields, each read only while
	            // data remains.
	            String deviceName = "USERCARD";
	        	if(data.dataAvail() > 0){
	        		deviceName = data.readString();
	        	}
	        	resultData.setDeviceName(deviceName);
	        	// Both currency strings are read together, so the sender must include them as a
	        	// pair.
	        	if(data.dataAvail() > 0){
	        		resultData.setCurrency(data.readString());
	        		resultData.setSecondCurrency(data.readString());
	        	}
	        	onFinish(resultCode, resultData);
	        } else {
	            onFinish(resultCode, null);
	        }
	    }
	    /**
	     * Stage failure callbacks. The driver may be null when the event's driver type is neither
	     * 2 nor 3.
	     */
	    public abstract void onCardPassFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onTransactionInitFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onActivateFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onAppSelectFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onAppStartFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onAppDataReadFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onOfflineAuthFail(int errorCode, RFCpuCardDriver driver);
	    public abstract void onFinish(int resultCode, QPBOCResultData resultData);
	}
	
	public static final int QPBOC_TXN_SALE = 1;
	public static final int QPBOC_TXN_QUERY = 2;
	/**
	 * Replaces the int amount with a 12-digit string and uses its own AppParam list and layout.
	 * startQPBOC detects this type and sends it under the V2 code.
	 */
	public static class QPBOCDataV2 extends QPBOCData{
		/**
		 * Stays empty if setAmount is never called, and is then written as an empty encoding.
		 */
		private String largeAmount = "";
		/**
		 * Separate from the superclass's list, so params added through QPBOCData.AppParam never
		 * reach this layout.
		 */
		private List<AppParam> allAppParams = new ArrayList<AppParam>();
		
		/**
		 * Zero-pads to 12 digits: 123 becomes "000000000123". A negative amount such as -123
		 * becomes "-00000000123", which the digit check rejects with IllegalArgumentException.
		 */
		public void setAmount(int amount){
			setAmount(String.format("%012d", amount));
		}
		
		/**
		 * Accepts only exactly 12 characters, each in the range '0' to '9'. For example, "12345"
		 * or "00000000012a" throws.
		 */
		public void setAmount(String amount){
			if(amount.length() != 12)
				throw new IllegalArgumentException("amount format error!");
			for(int i = 0; i < amount.length(); i++){
				char c = amount.charAt(i);
				if(c < '0' || c > '9')
					throw new IllegalArgumentException("amount format error!");			
			}
			largeAmount = amount;
		}
		
		/**
		 * Sends the digit string through StringUtil.getGBK instead of the int written by
		 * QPBOCData.
		 */
		@Override
		void writeAmountToParcel(Parcel data) {
			data.writeByteArray(StringUtil.getGBK(largeAmount));
		}		
		
		/**
		 * Writes the count and then each AppParam's binary form, taken from this class's list.
		 */
		@Override
		void writeAppParamsToParcel(Parcel data) {
			data.writeInt(allAppParams.size());
			for (int i = 0; i < allAppParams.size(); i++)
			{
				data.writeByteArray(allAppParams.get(i).toBinary());
			}
		}
		
		/**
		 * The V1 param type is rejected by throwing IllegalAccessError. Overload resolution picks
		 * this method only for an argument typed as QPBOCData.AppParam.
		 */
		@Deprecated
		@Override
		public void addAppParam(QPBOCData.AppParam appParam){
			throw  new IllegalAccessError("not support");
		}
		
		public void addAppParam(QPBOCDataV2.AppParam appParam){
			allAppParams.add(appParam);
		}
		
		/**
		 * Same fields as QPBOCData.AppParam, except that the six limit fields are 13-byte arrays
		 * instead of ints.
		 */
		public static  class AppParam extends CStruct
	    {
	        private byte[] aid = new byte[16];
	        private int aidLen;
	        private byte partSelect;
	        private byte[] ddol = new byte[252];
	        private int ddolLen;
	        private byte[] tdol = new byte[252];
	        private int tdolLen;
	        private byte tmType;
	        private byte tmCap;
	        private byte[] tmCapAd = new byte[3];
	        private byte[] appVerNo = new byte[2];
	        /**
	         * Like floorLmt, ecLimt and the rf limits, this is a fixed 13-byte field filled
	         * through setBytes.
	         */
	        private byte[] lmt= new byte[13];
	        private byte[] percent = new byte[3];
	        private byte[] maxPercent = new byte[3];
	        private byte[] tac_Denial = new byte[5];
	        private byte[] tac_Online = new byte[5];
	        private byte[] tac_Default = new byte[5];
	        private byte[] floorLmt= new byte[13];
	        private byte ecflag;
	        private byte[] ecLimt= new byte[13];
	        private byte[] rfFloorLmt= new byte[13];
	        private byte[] rfLimt= new byte[13];
	        private byte[] rfCVMLimt= new byte[13];
	        private byte forceOnline;
	        private byte[] flag9F66 = new byte[4];
	        
	        @Override
	        protected String[] getDeclaredMemberNames()
	        {
	            // Lists all 25 fields in declaration order.
	            return new String[] {"aid", "aidLen", "partSelect", "ddol", "ddolLen", "tdol", "tdolLen", "tmType", "tmCap", "tmCapAd", "appVerNo", 
	                    "lmt", "percent", "maxPercent", "tac_Denial", "tac_Online", "tac_Default", "floorLmt", "ecflag", "ecLimt", "rfFloorLmt",
	                    "rfLimt", "rfCVMLimt", "forceOnline", "flag9F66"};
	        }

	        /**
	         * aidLen is taken from the argument: a 7-byte AID sets aidLen to 7 even though the
	         * field is 16 bytes.
	         */
	        public void setAid(byte[] aid)
	        {
	            setBytes(this.aid, aid);
	            aidLen = aid.length;
	        }

	        public void setPartSelect(byte partSelect)
	        {
	            this.partSelect = partSelect;
	        }

	        /**
	         * ddolLen follows the argument's length, just as tdolLen does in setTdol.
	         */
	        public void setDdol(byte[] ddol)
	        {
	            setBytes(this.ddol, ddol);
	            ddolLen = ddol.length;
	        }

	        public void setTdol(byte[] tdol)
	        {
	            setBytes(this.tdol, tdol);
	            tdolLen = tdol.length;
	        }

	        public void setTmType(byte tmType)
	        {
	            this.tmType = tmType;
	        }

	        public void setTmCap(byte tmCap)
	        {
	            this.tmCap = tmCap;
	        }

	        public void setTmCapAd(byte[] tmCapAd)
	        {
	            setBytes(this.tmCapAd, tmCapAd);
	        }

	        public void setAppVerNo(byte[] appVerNo)
	        {
	            setBytes(this.appVerNo, appVerNo);
	        }

	        public void setLmt(byte[] lmt)
	        {
	            setBytes(this.lmt, lmt);
	        }

	        public void setPercent(byte[] percent)
	        {
	            setBytes(this.percent, percent);
	        }

	        public void setMaxPercent(byte[] maxPercent)
	        {
	            setBytes(this.maxPercent, maxPercent);
	        }

	        public void setTac_Denial(byte[] tac_Denial)
	        {
	            setBytes(this.tac_Denial, tac_Denial);
	        }

	        public void setTac_Online(byte[] tac_Online)
	        {
	            setBytes(this.tac_Online, tac_Online);
	        }

	        public void setTac_Default(byte[] tac_Default)
	        {
	            setBytes(this.tac_Default, tac_Default);
	        }

	        public void setFloorLmt(byte[] floorLmt)
	        {
	            setBytes(this.floorLmt, floorLmt);
	        }

	        public void setEcflag(byte ecflag)
	        {
	            this.ecflag = ecflag;
	        }

	        public void setEcLimt(byte[] ecLimt)
	        {
	            setBytes(this.ecLimt, ecLimt);
	        }

	        public void setRfFloorLmt(byte[] rfFloorLmt)
	        {
	            setBytes(this.rfFloorLmt, rfFloorLmt);
	        }

	        public void setRfLimt(byte[] rfLimt)
	        {
	            setBytes(this.rfLimt, rfLimt);
	        }

	        public void setRfCVMLimt(byte[] rfCVMLimt)
	        {
	            setBytes(this.rfCVMLimt, rfCVMLimt);
	        }

	        /**
	         * Stored as byte 1 or 0.
	         */
	        public void setForceOnline(boolean forceOnline)
	        {
	            this.forceOnline = (byte)(forceOnline ? 1 : 0);
	        }

	        public void setFlagFor9F66(byte[] flag)
	        {
	            setBytes(this.flag9F66, flag);
	        }
	    }
	}
	
	/**
	 * Input for startQPBOC. writeToParcel defines the wire order, and QPBOCDataV2 overrides the
	 * amount and app-param hooks.
	 */
	public static class QPBOCData
	{
		private int txnType;
		private int kernKind;
		private int logMode;
		private int amount;
		private int terminalTransactionCategoryCode;
		private int riskManageCheckFlag;
		private int procCode;
		/**
		 * Defaults when no setter is called: EC support on, GM off, and the device name
		 * "USERCARD".
		 */
		private boolean supportEC = true;
		private byte[] terminalCap;
		private List<PublicKeyInfo> allKeyInfo = new ArrayList<PublicKeyInfo>();
		private List<AppParam> allAppParams = new ArrayList<QPBOCData.AppParam>();
		private TerminalFixData tmFixData;
		private String merId;
		private String terId;
		private String merName;
		private String deviceName = "USERCARD";
		private boolean supportGM = false;
		private List<GMPublicKeyInfo> gmPublicKey = new ArrayList<GMPublicKeyInfo>();
		private boolean forceRflimitCheck;
		
		/**
		 * The field order here is the layout the service reads, so inserting or reordering writes
		 * breaks the request.
		 */
		void writeToParcel(Parcel data){
			data.writeInt(txnType);
			data.writeInt(kernKind);
			data.writeInt(logMode);
			// tmFixData has no default, so setTerminalFixData must be called first or this line
			// throws NullPointerException.
			data.writeByteArray(tmFixData.toBinary());
			writeAppParamsToParcel(data);
			data.writeInt(allKeyInfo.size());
			for (int i = 0; i < allKeyInfo.size(); i++)
            {
                data.writeByteArray(allKeyInfo.get(i).toBinary());
            }
			writeAmountToParcel(data);
			data.writeInt(procCode);
			// A null merchant id, terminal id or merchant name is sent as an empty byte array
			// instead.
			byte[] emptyStr = new byte[]{};
			data.writeByteArray(merId == null ? emptyStr : StringUtil.getGBK(merId));
			data.writeByteArray(terId == null ? emptyStr : StringUtil.getGBK(terId));
			data.writeByteArray(merName == null ? emptyStr : StringUtil.getGBK(merName));
			data.writeInt(terminalTransactionCategoryCode);
			data.writeInt(riskManageCheckFlag);
			data.writeInt(supportEC ? 1 : 0);
			// The terminal capability array is written as given by setTerminalCap.
			data.writeByteArray(terminalCap);
			data.writeByteArray(StringUtil.getGBK(deviceName));
			data.writeInt(supportGM ? 1 : 0);
			writeGMPublicKeyToParcel(data);
			data.writeInt(forceRflimitCheck ? 1 : 0);
		}
		
		/**
		 * Hook that QPBOCDataV2 overrides to send a 12-digit string instead.
		 */
		void writeAmountToParcel(Parcel data){
			data.writeInt(amount);
		}
		
		/**
		 * Count first, then each param's binary. V2 overrides this to use its own list.
		 */
		void writeAppParamsToParcel(Parcel data){
			data.writeInt(allAppParams.size());
			for (int i = 0; i < allAppParams.size(); i++)
			{
				data.writeByteArray(allAppParams.get(i).toBinary());
			}
		}
		
		/**
		 * Count followed by each GM key's binary, written after the supportGM flag.
		 */
		void writeGMPublicKeyToParcel(Parcel data){
			data.writeInt(gmPublicKey.size());
			for (GMPublicKeyInfo pubKey : gmPublicKey)
			{
				data.writeByteArray(pubKey.toBinary());
			}
		}

		public void setKernKind(int kernKind) {
			this.kernKind = kernKind;
		}
		
		public void setLogMode(int logMode){
			this.logMode = logMode;
		}

		public void setAmount(int amount) {
			this.amount = amount;
		}

		public void setTerminalTransactionCategoryCode(int terminalTransactionCategoryCode) {
			this.terminalTransactionCategoryCode = terminalTransactionCategoryCode;
		}

		public void setRiskManageCheckFlag(int riskManageCheckFlag) {
			this.riskManageCheckFlag = riskManageCheckFlag;
		}

		public void setProcCode(int procCode) {
			this.procCode = procCode;
		}

		public void setSupportEC(boolean supportEC) {
			this.supportEC = supportEC;
		}

		public void setTerminalCap(byte[] terminalCap) {
			this.terminalCap = terminalCap;
		}

		public void addKeyInfo(PublicKeyInfo keyInfo){
			allKeyInfo.add(keyInfo);
		}
		
		public void addAppParam(AppParam appParam){
			this.allAppParams.add(appParam);
		}

		public void setTerminalFixData(TerminalFixData tmFixData) {
			this.tmFixData = tmFixData;
		}

		public void setMerchantId(String merchantId) {
			merId = merchantId;
		}
		
		public void setTerminalId(String terminalId){
			terId = terminalId;
		}

		public void setMerchantName(String merchantName) {
			merName = merchantName;
		}
		
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
		
		public void setSupportGM(boolean supportGM) {
			this.supportGM = supportGM;
		}

		public void addPublicKeyGM(GMPublicKeyInfo keyInfo) {
			this.gmPublicKey.add(keyInfo);
		}
		
		public void setForceRflimitCheck(boolean forceCheck) {
			this.forceRflimitCheck = forceCheck;
		}
		
		/**
		 * Limits here are ints. The list of member names matches the V2 class.
		 */
		public static class AppParam extends CStruct
	    {
	        private byte[] aid = new byte[16];
	        private int aidLen;
	        private byte partSelect;
	        private byte[] ddol = new byte[252];
	        private int ddolLen;
	        private byte[] tdol = new byte[252];
	        private int tdolLen;
	        private byte tmType;
	        private byte tmCap;
	        private byte[] tmCapAd = new byte[3];
	        private byte[] appVerNo = new byte[2];
	        private int lmt;
	        private byte[] percent = new byte[3];
	        private byte[] maxPercent = new byte[3];
	        private byte[] tac_Denial = new byte[5];
	        private byte[] tac_Online = new byte[5];
	        private byte[] tac_Default = new byte[5];
	        private int floorLmt;
	        private byte ecflag;
	        private int ecLimt;
	        private int rfFloorLmt;
	        private int rfLimt;
	        private int rfCVMLimt;
	        private byte forceOnline;
	        private byte[] flag9F66 = new byte[4];
	        
	        @Override
	        protected String[] getDeclaredMemberNames()
	        {
	            // Lists the 25 fields in declaration order.
	            return new String[] {"aid", "aidLen", "partSelect", "ddol", "ddolLen", "tdol", "tdolLen", "tmType", "tmCap", "tmCapAd", "appVerNo", 
	                    "lmt", "percent", "maxPercent", "tac_Denial", "tac_Online", "tac_Default", "floorLmt", "ecflag", "ecLimt", "rfFloorLmt",
	                    "rfLimt", "rfCVMLimt", "forceOnline", "flag9F66"};
	        }

	        /**
	         * aidLen follows the argument's length, not the 16-byte field.
	         */
	        public void setAid(byte[] aid)
	        {
	            setBytes(this.aid, aid);
	            aidLen = aid.length;
	        }

	        public void setPartSelect(byte partSelect)
	        {
	            this.partSelect = partSelect;
	        }

	        public void setDdol(byte[] ddol)
	        {
	            setBytes(this.ddol, ddol);
	            ddolLen = ddol.length;
	        }

	        public void setTdol(byte[] tdol)
	        {
	            setBytes(this.tdol, tdol);
	            tdolLen = tdol.length;
	        }

	        public void setTmType(byte tmType)
	        {
	            this.tmType = tmType;
	        }

	        public void setTmCap(byte tmCap)
	        {
	            this.tmCap = tmCap;
	        }

	        public void setTmCapAd(byte[] tmCapAd)
	        {
	            setBytes(this.tmCapAd, tmCapAd);
	        }

	        public void setAppVerNo(byte[] appVerNo)
	        {
	            setBytes(this.appVerNo, appVerNo);
	        }

	        public void setLmt(int lmt)
	        {
	            this.lmt = lmt;
	        }

	        public void setPercent(byte[] percent)
	        {
	            setBytes(this.percent, percent);
	        }

	        public void setMaxPercent(byte[] maxPercent)
	        {
	            setBytes(this.maxPercent, maxPercent);
	        }

	        public void setTac_Denial(byte[] tac_Denial)
	        {
	            setBytes(this.tac_Denial, tac_Denial);
	        }

	        public void setTac_Online(byte[] tac_Online)
	        {
	            setBytes(this.tac_Online, tac_Online);
	        }

	        public void setTac_Default(byte[] tac_Default)
	        {
	            setBytes(this.tac_Default, tac_Default);
	        }

	        public void setFloorLmt(int floorLmt)
	        {
	            this.floorLmt = floorLmt;
	        }

	        public void setEcflag(byte ecflag)
	        {
	            this.ecflag = ecflag;
	        }

	        public void setEcLimt(int ecLimt)
	        {
	            this.ecLimt = ecLimt;
	        }

	        public void setRfFloorLmt(int rfFloorLmt)
	        {
	            this.rfFloorLmt = rfFloorLmt;
	        }

	        public void setRfLimt(int rfLimt)
	        {
	            this.rfLimt = rfLimt;
	        }

	        public void setRfCVMLimt(int rfCVMLimt)
	        {
	            this.rfCVMLimt = rfCVMLimt;
	        }

	        /**
	         * Stored as byte 1 or 0.
	         */
	        public void setForceOnline(boolean forceOnline)
	        {
	            this.forceOnline = (byte)(forceOnline ? 1 : 0);
	        }

	        public void setFlagFor9F66(byte[] flag)
	        {
	            setBytes(this.flag9F66, flag);
	        }
	    }
	}
	
	/**
	 * Populated only by QPBOCProcessListener.onResult. Most setters are package-private, so
	 * outside code reads it but normally does not fill it.
	 */
	public static class QPBOCResultData
	{
		private Date dateTime;
		private String balance;
		private String pan;
		private String cardSn;
		private String track2;
		private String expiredDate;
		private int appIndex;
		private byte[] terminalCap;
		private String deviceName;
		private CandidateAppInfo candidateAppInfo;
		private String currency;
		private String secCurrency;

		public Date getDateTime(){
			return dateTime;
		}
		
		void setDateTime(Date dateTime) {
			this.dateTime = dateTime;
		}

		public String getPan(){
			return pan;
		}
		
		void setPan(String pan) {
			this.pan = pan;
		}

		public String getCardSn(){
			return cardSn;
		}
		
		void setCardSn(String cardSn) {
			this.cardSn = cardSn;
		}

		public String getTrack2(){
			return track2;
		}
		
		void setTrack2(String track2) {
			this.track2 = track2;
		}

		public String getExpiredDate(){
			return expiredDate;
		}
		
		void setExpiredDate(String expiredDate) {
			this.expiredDate = expiredDate;
		}

		public String getBalance(){
			return balance;
		}
		
		void setBalance(String balance) {
			this.balance = balance;
		}

		public int getAppIndex(){
			return appIndex;
		}
		
		void setAppIndex(int index) {
			this.appIndex = index;
		}

		public CandidateAppInfo getCandidateAppInfo() {
			return candidateAppInfo;
		}

		void setCandidateAppInfo(CandidateAppInfo candidateAppInfo) {
			this.candidateAppInfo = candidateAppInfo;
		}
		
		public String getCurrency(){
			return currency;
		}
		
		public void setCurrency(String currency){
			this.currency = currency;
		}

		public String getSecondCurrency(){
			return secCurrency;
		}
		
		public void setSecondCurrency(String secCurrency){
			this.secCurrency = secCurrency;
		}
		
		public byte[] getTerminalCap(){
			return terminalCap;
		}
		
		void setTerminalCap(byte[] terminalCap) {
			this.terminalCap = terminalCap;
		}
		
		public String getDeviceName(){
			return deviceName;
		}
		
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
		
	}
	
	/**
	 * Sets the listener up before sending the request. The request's own result is not returned,
	 * so the outcome arrives only through the listener's callbacks.
	 */
	public void startQPBOC(final QPBOCData qPBOCdata, final QPBOCProcessListener listener) {
        listener.prepare();
        // Must come before installation, because onListened uses this name to uninstall the
        // listener.
        listener.setPackageName(packageName);
        // Registered before the request goes out, so it is already in place when the service
        // reports back.
        MasterController.getInstance().installListener(packageName, listener);
        Log.d("EMVL2", "startQPBOC | deviceName:" + qPBOCdata.deviceName);
    	// Request: SERVER_NAME bytes, then the QPBOCData fields. The code is 0xff03 for
    	// QPBOCDataV2 and 0xff01 otherwise.
    	new RequestExecutor(packageName) {
			@Override
			public void makeRequestData(Parcel data) {
				data.writeByteArray(QPBOCProcessListener.SERVER_NAME.getBytes());
				qPBOCdata.writeToParcel(data);
			}

			@Override
			public void handleResponseData(Parcel resp) {
							
			}
    	}.execute(qPBOCdata instanceof QPBOCDataV2 ? EMVL2_TXN_QPBOC_V2 : EMVL2_TXN_QPBOC);
    }
	
	/**
	 * Sends the abort code and treats a result of 1 as success. For example, a result of 0 returns
	 * false and leaves the QPBOC listener installed.
	 */
	public boolean abortQPBOC()
	{
        int result = simpleRequest(EMVL2_TXN_QPBOC_ABORT);
        // On success every listener for event 1537 under this package is removed, so no callback
        // follows.
        if (result == 1)
        {
        	MasterController.getInstance().uninstallListeners(packageName, 1537);
            return true;
        }
        return false;
    }
	
    /**
     * Called from EMVL2EventListener. The result must be filled before returning, because it is
     * sent to the kernel immediately afterwards. random and publicKeyInfo may be null.
     */
    public static interface VerifyOfflinePinHandler {
        void onVerifyOfflinePin(int flag, byte[] random, PublicKeyInfo publicKeyInfo, VerifyOfflinePinResult result);
    }
    
    /**
     * Both arguments are hex strings built from the event's byte arrays.
     */
    public static interface BlackEventHandler {
        void onBlackCallback(String panBlock, String mac1);
    }
    
    /**
     * Inner class, so it reads the current handler fields of its EMVL2. It is installed under
     * event id 1539.
     */
    private class EMVL2EventListener extends RemoteListener {
    	/**
    	 * Event codes read as the first int. Any other value is ignored.
    	 */
    	static final int EVENT_PAYPASS_PROCESS_MSG = 1;
    	static final int EVENT_PAYPASS_PROCESS_OUT = 2;
    	static final int EVENT_BLACK_CALLBACK = 3;
    	static final int EVENT_VERIFY_OFFLINE_PIN = 4;
        
        public EMVL2EventListener()
        {
            // Set in the constructor so that it applies before installation.
            setRunOnIPCThread();
        }

        @Override
        public int getEventId()
        {
            // Distinct from the QPBOC listener's 1537, so kernel events and QPBOC results are
            // routed separately.
            return 1539;
        }

        /**
         * Dispatches on the event code. Each handler method checks its own handler for null.
         */
        @Override
        protected void onListened(Parcel data)
        {
            int event = data.readInt();
            switch (event) {
            case EVENT_VERIFY_OFFLINE_PIN:
                onVerifyOfflinePinEvent(data);
                break;
            case EVENT_PAYPASS_PROCESS_MSG:
                onPaypassProcessMsgEvent(data);
                break;
            case EVENT_PAYPASS_PROCESS_OUT:
                onPaypassProcessOutEvent(data);
                break;
            case EVENT_BLACK_CALLBACK:
            	onBlackMatchCallbackEvent(data);
                break;                
            }
        }
        
        /**
         * Wraps the payload in a new BytesBuffer on each event. Without a handler or data nothing
         * is read.
         */
        private void onPaypassProcessMsgEvent(Parcel data)
        {
            if (paypassHandler != null && data.dataAvail() > 0) {
            	BytesBuffer urid = new BytesBuffer();
            	urid.setData(data.createByteArray());
            	paypassHandler.onProcessMsg(urid);
            }
        }
        
        /**
         * Same handling as the process message event, but delivered through onProcessOut.
         */
        private void onPaypassProcessOutEvent(Parcel data)
        {
            if (paypassHandler != null && data.dataAvail() > 0) {
            	BytesBuffer urid = new BytesBuffer();
            	urid.setData(data.createByteArray());
            	paypassHandler.onProcessOut(urid);
            }
        }

        /**
         * Reads two byte arrays, PAN first and then the second value, converts each to hex and
         * passes them on. Without a handler the payload is not read.
         */
        private void onBlackMatchCallbackEvent(Parcel data)
        {
            if (blackHandler != null)
            {
            	String pan = BytesUtil.bytes2HexString(data.createByteArray());
            	String sn = BytesUtil.bytes2HexString(data.createByteArray());
            	Logger.debug("EMVL2EventListener", "/// onBlackCallback | sn = " + sn);
                blackHandler.onBlackCallback(pan, sn);
            }
        }
        
        /**
         * Without a handler nothing is sent back to the kernel for this event.
         */
        private void onVerifyOfflinePinEvent(Parcel data)
        {
            if (verifyOfflinePinHandler != null)
            {
            	VerifyOfflinePinResult result = new VerifyOfflinePinResult();
            	int flag = data.readInt();
            	byte[] random = data.createByteArray();            	
            	
            	// A key sent with an empty payload comes back as null and is passed to the handler
            	// as such.
            	PublicKeyInfo key = load(data, new PublicKeyInfo());
            	
            	Logger.debug("EMVL2EventListener", "/// onVerifyOfflinePin | flag = " + flag);
            	if (random != null && key != null) {
                	Logger.debug("EMVL2EventListener", "/// onVerifyOfflinePin | random = " + BytesUtil.bytes2HexString(random));
                	Logger.debug("EMVL2EventListener", "/// onVerifyOfflinePin | Rid: " + key.getRid() + ", index: " + key.getIndex() + ",  modLen: " + key.getModLen() + ", expLen: " + key.getExpLen());
            	}
            	
            	// An empty random array is passed as null, so the handler receives null for both a
            	// missing and an empty value.
            	verifyOfflinePinHandler.onVerifyOfflinePin(flag, 
            			random == null || random.length == 0 ? null : random, key, result);
            	
                // Sends whatever the handler wrote into result, through the request code
                // EMVL2_SET_VERIFY_OFFLINE_PIN_RESULT.
                setVerifyOfflinePinResult(result);
            }
        }
        
        // Returns null when the parcel carries an empty payload
        private <T extends BinaryData> T load(Parcel data,
                T b) {
            byte[] d = data.createByteArray();
            if (d.length == 0)
                return null;
            b.fromBinary(d);
            return b;
        }

		/**
		 * Removes this listener under its package when RemoteListener reports a crash.
		 */
		@Override
		public void onCrash() {
			MasterController.getInstance().uninstallListener(packageName, this);	
		}
    }
    
    /**
     * Implemented by callers to receive PayPass kernel messages. Each call gets a fresh buffer
     * holding that event's bytes.
     */
    public static interface PaypassEventHandler {
		void onProcessMsg(BytesBuffer urid);
        void onProcessOut(BytesBuffer urid);
    }
}
