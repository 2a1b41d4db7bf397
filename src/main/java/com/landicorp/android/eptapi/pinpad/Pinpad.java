package com.landicorp.android.eptapi.pinpad;

import android.text.TextUtils;

import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.Log;
import com.landicorp.pinpad.AUKAuthData;
import com.landicorp.pinpad.AUKAuthDataIn;
import com.landicorp.pinpad.BooleanWraper;
import com.landicorp.pinpad.ByteArrayWraper;
import com.landicorp.pinpad.DesMode;
import com.landicorp.pinpad.IntWraper;
import com.landicorp.pinpad.KapId;
import com.landicorp.pinpad.KapInfo;
import com.landicorp.pinpad.KeyCfg;
import com.landicorp.pinpad.KeyHandle;
import com.landicorp.pinpad.KeyInfo;
import com.landicorp.pinpad.MacMode;
import com.landicorp.pinpad.OfflinePinVerifyResult;
import com.landicorp.pinpad.PinEntryCfg;
import com.landicorp.pinpad.PinEntryEvent;
import com.landicorp.pinpad.PinEntryEventListener;
import com.landicorp.pinpad.PinEntryInfo;
import com.landicorp.pinpad.PinVerifyCfg;
import com.landicorp.pinpad.PinpadCfg;
import com.landicorp.pinpad.PinpadDevice;
import com.landicorp.pinpad.PinpadInfo;
import com.landicorp.pinpad.RemoteKeyData;
import com.landicorp.pinpad.TusnInfo;

import java.util.Arrays;

public class Pinpad {
	static final String TAG = Pinpad.class.getSimpleName();
	public static final String DEVICE_IPP = "IPP";
	public static final String DEVICE_EPP = "COM_EPP";

	/**
	 * 主密钥
	 */
	public static final int KEYTYPE_MASTER_KEY = 0;
	
	/**
	 * 主密钥
	 */
	public static final int KEYTYPE_MAIN_KEY = Pinpad.KEYTYPE_MASTER_KEY;
			
	/**
	 * MAC密钥
	 */
	public static final int KEYTYPE_MAC_KEY = 0x01;
	/**
	 * 用户密码密钥
	 */
	public static final int KEYTYPE_PIN_KEY = 0x02;
	/**
	 * 磁道数据密钥
	 */
	public static final int KEYTYPE_TD_KEY = 0x03;

	/**
	 * 数据加解密密钥
	 */
	public static final int KEYTYPE_TD_KEY_2 = 0x04;
	public static final int KEYTYPE_ENC_DEC_KEY = KEYTYPE_TD_KEY_2;
	
	/**
	 * 计算mac 密钥
	 */
	public static final int KEYTYPE_CBC_MAC_KEY = 0x05;

	public static final int INPUTSTATE_SUCCESS = 0x00; 	// 输入正确
    public static final int INPUTSTATE_INPUTING = 0x01; // 输入中
	public static final int INPUTSTATE_ERROR = 0x02; 	// 错误
    public static final int INPUTSTATE_CANCEL = 0x03; 	// 用户取消
    
    @Deprecated 
	public static final int MAC_ALG_ISO9797 = 0;
    @Deprecated 
	public static final int MAC_ALG_AES = 1;
    
    /**
     * 使用8000等填充
     */
    public static final int MAC_PADDING_MODE_1 = 0;
    /**
     * 使用80 0000填充
     */
    public static final int MAC_PADDING_MODE_2 = 1 << 4;
    
    /**
     * mac算法，ISO9797算法
     */
    public static final int MM_ALG_ISO9797 = 0;
    /**
     * mac算法，AES算法
     */
    public static final int MM_ALG_AES = 1;
    /**
     * mac算法，3des算法且CBC
     */
    public static final int MM_ALG_TDES_CBC = 2;
    /**
     * mac算法，SM4
     */
    public static final int MM_ALG_SM4 = 3;
    
    /**
     * 计算mac时使用路由加密
     */
    public static final int MAC_USE_ROUTEENC = 0x00010000;
    /**
     * 磁道信息加密时，是否使用路由加密。
     */
    public static final int MAGTRACK_USE_ROUTEENC = 0x00001000;
    
    protected static final int KU_MAC_TDES_CBC = 50;
    
	// --------------------------pinpad事件
	public static final int KEY_CANCEL = 0x1B; 	// 用户输入Cancel退出
	public static final int KEY_ENTER = 0x0D; 	// 用户输入ENTER
	public static final int KEY_CLEAR = 0x65; 	// C键
	
	/**
	 * 中止的原因:用户取消
	 */
	public static final int CANCEL_INPUT_REASON_CANCELLED_BY_USER = 0x01;
	/**
	 * 失去前台
	 */
	public static final int CANCEL_INPUT_REASON_LOSE_FOREGROUND = 0x02;
	
	public static final int ERROR_NONE = 0;//成功
	public static final int ERROR_ERROR = 1;//失败
	public static final int ERROR_ABOLISH = 27;//用户取消
	public static final int ERROR_BASE = 32;
	public static final int ERROR_NO_SUCH_PINPAD = ERROR_BASE + 0;//用户指定名称的pinpad不存在
	public static final int ERROR_INVALID_ARGUMENT = ERROR_BASE + 1;//PINPAD调用失败，无效实参
	public static final int ERROR_NO_ENOUGH_SPACE = ERROR_BASE + 2;//空间不足
	public static final int ERROR_TIME_OUT = ERROR_BASE + 3;//超时
	public static final int ERROR_COMM_ERR = ERROR_BASE + 4;//通讯错误
	public static final int ERROR_UNSUPPORTED_FUNC = ERROR_BASE + 5;//当前PINPAD版本不支持该功能
	public static final int ERROR_BUSY = ERROR_BASE + 6;//PINPAD忙!
	public static final int ERROR_NO_SUCH_KEY = ERROR_BASE + 7;//无指定密钥
	public static final int ERROR_FAIL_TO_AUTH = ERROR_BASE + 9;//敏感服务认证错误
	public static final int ERROR_CANCELLED_BY_USER = ERROR_BASE + 10;//输入PIN 时，用户按取消退出
	public static final int ERROR_NO_PIN_ENTERED = ERROR_BASE + 11;//无PIN
	public static final int ERROR_DUKPT_COUNTER_OVERFLOW = ERROR_BASE + 12;//DUKPT计数器溢出
	public static final int ERROR_REOPEN_PINPAD = ERROR_BASE + 13;//不可重复打开Pinpad设备
	public static final int ERROR_BAD_STATUS = ERROR_BASE + 14;//pinpad模块当前状态错误或者当前状态不支持该调用
	public static final int ERROR_BAD_KEY_USAGE = ERROR_BASE + 15;//超出密钥的用途
	public static final int ERROR_BAD_MODE_OF_KEY_USE = ERROR_BASE + 16;//密钥的用途错
	public static final int ERROR_INVALID_KEY_HANDLE = ERROR_BASE + 17;//无效的密钥句柄
	public static final int ERROR_NO_SUCH_KAP = ERROR_BASE + 18;//该操作指定的密钥区不存在
	public static final int ERROR_KAP_ALREADY_EXIST = ERROR_BASE + 19;//指定的密钥区已经存在
	public static final int ERROR_KEY_USAGE_AND_MODE_OF_USE_NOT_MATCH = ERROR_BASE + 20;//待下载的密钥用途与用途模式不匹配
	public static final int ERROR_REFER_TO_KEY_OUTSIDE_KAP = ERROR_BASE + 22;//无法使用目标密钥区之外的密钥或同时引用了不同密钥区的密钥
	public static final int ERROR_PERMISSION_DENY = ERROR_BASE + 30;//没有权限访问Pinpad
	public static final int ERROR_ACCESSING_KAP_DENY = ERROR_BASE + 31;//没有权限访问该密钥区
	public static final int ERROR_WRONG_KAP_MODE = ERROR_BASE + 32;//该密钥区不兼容
	
	public static final int ERROR_PIN_ENTRY_TOO_FREQUENTLY = ERROR_BASE + 40;//PIN输入调用太频繁
	public static final int ERROR_DUKPT_NOT_INITED = ERROR_BASE + 41;//当前密钥区的DUKPT机构尚未初始化
	public static final int ERROR_INCOMPATIBLE_KEY_SYSTEM = ERROR_BASE + 42;//当前操作和指定密钥系统不兼容，或者某操作中两个相关密钥系统不兼容
	public static final int ERROR_ENC_KEY_FMT_TOO_SIMPLE = ERROR_BASE + 43;//当前待载入的密文密钥的格式太简单
	public static final int ERROR_SAME_KEY_VALUE_DETECTED = ERROR_BASE + 44;//当前待载入的密钥和设备中已有的其他密钥重复，禁止下载
	public static final int ERROR_KEYBUNDLE_ERR = ERROR_BASE + 45;//当前待载入的密文密钥的打包内容错误
	public static final int ERROR_ENCRYPT_MAG_TRACK_TOO_FREQUENTLY = ERROR_BASE + 46;//调用磁道加密操作太频繁
	
	
	// ------------------------------
	public static final int EXTEND_ERR_INPUT_TIMEOUT = 65281;
	public static final int EXTEND_ERR_INPUT_COMM_ERR = 65282;
	/** 未知的PIN输入错误 */
	public static final int EXTEND_ERR_INPUT_UNKNOWN = 65283;
	
 	public static final int KEYOFFSET_MAINKEY = 1;
	public static final int KEYOFFSET_PINKEY = 100;
	public static final int KEYOFFSET_MACKEY = 108;
	public static final int KEYOFFSET_TDKEY = 116;
	
	public static final int ENC_KEY_FMT_INVALID = -1;
	public static final int ENC_KEY_FMT_NORMAL = 0;
	public static final int ENC_KEY_FMT_ICBC = 1;
	public static final int ENC_KEY_FMT_TR31 = 3;
	/**<br>A	AES key        <br>
	*D	DES Only       <br>
	*T	Triple DES     <br>
	*/
	public static final char KA_AES = 'A';
	public static final char KA_DEA = 'D';
	public static final char KA_TDEA = 'T';
	//SM4
	public static final char KA_SM4 = 'M';
	/**
	<br>使用主密钥/会话密钥方式<br>
	*/
	public static final int KS_MKSK = 0;
	/**
	<br>使用DUKPT 方式<br>
	*/
	public static final int KS_DUKPT = 1;
	/**
	<br>使用固定密钥的方式<br>
	*/
	public static final int KS_FIXED_KEY = 2;
	
	
	// ---------------private
	private static byte DEFAULT_LOADMAINKEY_KEY_USAGE = 12;   
	
	
	// ---------------public
	
	public static final int MAC_OUTPUT_LEN_DEFAULT = 8;
	public static final int MAC_OUTPUT_LEN_AES_SM4 = 16;
	public static final int DATA_OUTPUT_LEN_DEFAULT = 8;
	public static final int DATA_OUTPUT_LEN_SM4 = 16;
	protected static final int KCV_LEN_DEFAULT = 4;
	protected static final int KCV_LEN_AES_SM4 = 8;
	protected static final int MAX_MAC_INPUT_EACH_LOAD = 1024;
	/**
	<br>输出的随机数的最大长度<br>
	*/
	public static final int	MAX_LEN_OF_GENERATE_RANDOM_NUM = 1024;
	/**
	<br>默认随机数的长度<br>
	*/
	public static final int	RANDOM_NUM_LEN_DEFAULT = 8;
	
	/**
	<br>ECB模式.<br>
	*/
	public static final char MTEM_ECBMODE = 0;
	/**
	<br> CBC模式<br>
	*/
	public static final char MTEM_CBCMODE = 1;
	/**
	<br> 缺省（ECB模式）<br>
	*/
	public static final char MTEM_DEFAULT = 0;
	/**
	<br>标准TE模式 <br>
	*/
	public static final int TK_ALG_TECBMODE = 0;
	/**
	<br>标准SMS4模式 <br>
	*/
	public static final int	TK_ALG_SMS4MODE = 1;
	/**
	<br>不翻转 <br>
	*/
	public static final int	TK_TRANSFORMMODE_NOT = 0x0000;
	/**
	<br>翻转模式 <br>
	*/
	public static final int	TK_TRANSFORMMODE_REVERSE = 0x8000;

	private boolean isInputing = false;
	private OnPinInputListener listener = null;

	private PinpadDevice device;
	private int timeoutBetweenPinKeys;
	private int pinEntryTimeout;
	
	private String clientName;
	private int regionId;
	private int kapNum;
	private int keySystem = 0;
	private int lastError;
	private byte[] lenLimit = new byte[]{0, 6};
	private final String deviceName;
	private boolean isIpp;
	private int encKeyFormat;
	private char keyAlgorithm;

	/**
	 * 创建Pinpad对象
	 * 
	 * @param kapNum
	 *            密钥区编号
	 * @param deviceName
	 *            设备名
	 */
	public Pinpad(int kapNum, String deviceName) {
		this(0, kapNum, KS_MKSK, deviceName);

	}

	/**
	 * 创建Pinpad对象<br>
	 * 
	 * @param clientName
	 *            客户端名称
	 * @param kapNum
	 *            密钥区编号
	 * @param deviceName
	 *            设备名
	 */
	public Pinpad(String clientName, int kapNum, String deviceName) {
		this(clientName, 0, kapNum, KS_MKSK, deviceName);

	}

	/**
	 * 创建Pinpad对象
	 * 
	 * @param regionId
	 *            密钥区号
	 * @param kapNum
	 *            密钥区编号
	 * @param deviceName
	 *            设备名
	 */
	public Pinpad(int regionId, int kapNum, String deviceName) {
		this(regionId, kapNum, KS_MKSK, deviceName);
	}

	/**
	 * 创建Pinpad对象
	 * 
	 * @param clientName
	 *            客户端名称
	 * @param regionId
	 *            密钥区号
	 * @param kapNum
	 *            密钥区编号
	 * @param deviceName
	 *            设备名
	 */
	public Pinpad(String clientName, int regionId, int kapNum, String deviceName) {
		this(clientName, regionId, kapNum, KS_MKSK, deviceName);
	}

	/**
	 * 创建Pinpad对象
	 * 
	 * @param regionId
	 *            密钥区号
	 * @param kapNum
	 *            密钥区编号
	 * @param keySystem
	 *            密钥系统
	 * @param deviceName
	 *            设备名
	 */
	public Pinpad(int regionId, int kapNum, int keySystem, String deviceName) {
		this(null, regionId, kapNum, keySystem, deviceName);
	}

	/**
	 * 创建Pinpad对象
	 * 
	 * @param clientName
	 *            客户端名称
	 * @param regionId
	 *            密钥区号
	 * @param kapNum
	 *            密钥区编号
	 * @param keySystem
	 *            密钥系统
	 * @param deviceName
	 *            设备名，为空时使用IPP
	 */
	public Pinpad(String clientName, int regionId, int kapNum, int keySystem, String deviceName) {

		this.clientName = clientName;
		this.regionId = regionId;
		this.kapNum = kapNum;
		this.keySystem = keySystem;
		this.timeoutBetweenPinKeys = 60;
		this.deviceName = TextUtils.isEmpty(deviceName) ? DEVICE_IPP : deviceName;
		this.isIpp = this.deviceName.equals(DEVICE_IPP);
		this.pinEntryTimeout = 300;
		this.encKeyFormat = ENC_KEY_FMT_NORMAL;
		keyAlgorithm = Pinpad.KA_TDEA;
		
	}

   public void setKeyAlgorithm(char alg){
	   this.keyAlgorithm = alg;
   }
   
	public PinpadDevice getInnerDevice() {
		return this.device;
	}
	
	// 密钥区不存在时创建
	private int createKap() {
		KapInfo kapInfo = new KapInfo();
		int result = device.getKapInfo(new KapId(regionId, kapNum), kapInfo);
		if (result == ERROR_NO_SUCH_KAP) {
			result = device.createKap(new KapId(regionId, kapNum), "", null);
		}
		return result;
	}

	/**
	 * 设置输入PIN长度的范围
	 * 
	 * @param lenLimit
	 *            长度数组
	 */
	public void setPinLengthLimit(byte[] lenLimit) {
		if (lenLimit != null) {
			this.lenLimit = lenLimit;
		}
	}

	/**
	 * 输入联机PIN</br> 支持:0 主密钥/会话密钥机制；1 DUKPT；2 固定密钥机制:
	 * 
	 * @param keyId
	 *            pin工作密钥号。
	 */
	public void inputOnlinePin(int keyId) {
		inputOnlinePin(null, keyId);
	}

	/**
	 * 输入联机PIN</br> 支持:0 主密钥/会话密钥机制；1 DUKPT；2 固定密钥机制:
	 * 
	 * @param cardNo
	 *            卡号数据，取前8字节
	 * @param keyId
	 *            pin工作密钥号。
	 */
	public void inputOnlinePin(byte[] cardNo, int keyId) {
		byte[] card = new byte[8];
		if (cardNo != null) {
			System.arraycopy(cardNo, 0, card, 0, cardNo.length < card.length ? cardNo.length : card.length);
		}
		byte pinBlockFormat = isSM4Enabled() ? (byte) -127 : (byte) 0;
		startPinEntry(true, keyId, card, pinBlockFormat);
	}
	
	/**
     * 输入联机PIN
     * 支持:
     * 0 主密钥/会话密钥机制；
     * 1 DUKPT；
     * 2 固定密钥机制:
     * 
     * @param keyId 	pin工作密钥号。
     * @param cardNo 卡号
     * @param pinBlockFormat	PIN block 格式
	 */
	public void inputOnlinePin(int keyId, byte[] cardNo, byte pinBlockFormat) {
		startPinEntry(true, keyId, cardNo, pinBlockFormat);
	}

	
	private void startPinEntry(boolean isOnline, int keyId, byte[] cardNo, byte pinBlockFormat) {
		if (device == null) {
			setLastError(ERROR_INVALID_KEY_HANDLE);
			onPinInputed(Pinpad.INPUTSTATE_ERROR, 0, null, 0);
			return;
		}
		PinEntryCfg pinEntryCfg = null;
		if (isOnline) {
			pinEntryCfg = new PinEntryCfg(getPinEntryWorkMode(), makeKeyHandle(keyId), cardNo, lenLimit);
			pinEntryCfg.mPinBlockFormat = pinBlockFormat;
			pinEntryCfg.mPinEncMode = 0;
		} else { 
			// 脱机PIN校验模式
			pinEntryCfg = new PinEntryCfg((byte) 3, null, null, lenLimit);
		}
		pinEntryCfg.mTimeoutBetweenPinKeys = timeoutBetweenPinKeys;
		pinEntryCfg.mPinEntryTimeout = pinEntryTimeout;
		if (isIpp) {
			pinEntryCfg.mReactionMode = 15;
		} else {
			pinEntryCfg.mReactionMode = 0;
		}
		isInputing = true;
		int result = device.startPinEntry(new PinEntryEventListener() {
			public int onPinEntryEvent(PinEntryEvent pinEntryEvent) {
				switch (pinEntryEvent.mState) {
				case 0: // 输入中
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_INPUTING, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				case -1:
				case 2: // 输入失败
					setLastError(EXTEND_ERR_INPUT_UNKNOWN);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 4: // 取消
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_CANCEL, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 3: // 超时
					setLastError(EXTEND_ERR_INPUT_TIMEOUT);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 1: // 确认，带PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, pinEntryEvent.mPinBlock,
							pinEntryEvent.mKeyCode);
					break;
				case 7: // 通讯错误
					setLastError(EXTEND_ERR_INPUT_COMM_ERR);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 5: // 确认，无PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				}
				return 0;
			}
		}, pinEntryCfg);
		if (result != ERROR_NONE) {
			setLastError(result);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
		}
	}

	private byte getPinEntryWorkMode(){
		byte mode;
		switch (keySystem) {
		case 0x01:
			mode = 1;
			break;
		case 0x02:
			mode = 2;
			break;

		default:
			mode = 0;
			break;
		}
		return mode;
	}
	
	/**
	 * 输入脱机PIN
	 */
	public void inputOfflinePin() {
		isInputing = true;
		byte pinBlockFormat = isSM4Enabled() ? (byte) -127 : (byte) 0;
		startPinEntry(false, 0, null, pinBlockFormat);
	}


	/**
	 * 输入联机PIN
	 * 
	 * @param keyId
	 *            pin密钥号
	 * @param panBlock
	 *            卡号数据
	 * @param pinBlockFormat
	 *            PIN block 格式
	 */
	public void startPinEntry(int keyId, byte[] panBlock, byte pinBlockFormat) {
		startPinEntry(true, keyId, panBlock, pinBlockFormat);
	}

	/**
	 * 输入联机PIN
	 * @param keyId
	 *            pin密钥号
	 * @param cardNo  卡号，取最右16位
	 * @param pinBlockFormat
	 *            PIN block 格式
	 */
	public void startPinEntryNew(int keyId, String cardNo, byte pinBlockFormat) {
		startPinEntry(true, keyId, makePanBlock(cardNo), pinBlockFormat);
	}
	
	/**
	 * 输入PIN</br> 支持:0 主密钥/会话密钥机制；1 DUKPT；2 固定密钥机制:
	 * 
	 * @param pinEntryCfg
	 *            PIN输入配置
	 * @param cardNo
	 *            卡号
	 */
	public void startPinEntry(boolean isOnline, int keyid, byte[] cardNo, PinEntryCfg pinEntryCfg) {
		if (device == null) {
			setLastError(ERROR_INVALID_KEY_HANDLE);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
			return;
		}
		if (isOnline) {
			pinEntryCfg.mPinEntryWorkMode = getPinEntryWorkMode();
			pinEntryCfg.mCardNo = cardNo;
			pinEntryCfg.mPinKey = makeKeyHandle(keyid);
		} else {
			pinEntryCfg.mPinEntryWorkMode = 3;
			pinEntryCfg.mCardNo = null;
			pinEntryCfg.mPinKey = null;
		}
		isInputing = true;
		int result = device.startPinEntry(new PinEntryEventListener() {

			public int onPinEntryEvent(PinEntryEvent pinEntryEvent) {
				switch (pinEntryEvent.mState) {
				case 0: // 输入中
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_INPUTING, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				case -1:
				case 2: // 输入失败
					setLastError(EXTEND_ERR_INPUT_UNKNOWN);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 4: // 取消
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_CANCEL, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 3: // 超时
					setLastError(EXTEND_ERR_INPUT_TIMEOUT);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 1: // 确认，带PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, pinEntryEvent.mPinBlock,
							pinEntryEvent.mKeyCode);
					break;
				case 7: // 通讯错误
					setLastError(EXTEND_ERR_INPUT_COMM_ERR);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 5: // 确认，无PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				}
				return 0;
			}
		}, pinEntryCfg);
		if (result != ERROR_NONE) {
			setLastError(result);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
		}
	}
	
	 /**
     * 输入PIN</br> 支持:0 主密钥/会话密钥机制；1 DUKPT；2 固定密钥机制:
     * 
     * @param keyid
     *            pin密钥号
     * @param cardNo
     *            卡号
     */
    public void startPinEntry(boolean isOnline, int keyid, String cardNo, PinEntryCfg pinEntryCfg) {
        startPinEntry(isOnline, keyid, makePanBlock(cardNo), pinEntryCfg);
    }
	
    // 卡号左补0到16位或取最右16位，转为BCD
    private static byte[] makePanBlock(String cardNo) {
    	byte[] cardPin = null; 
    	cardNo = cardNo==null?"":cardNo;
		if (cardNo.length() < 16) {
			StringBuffer sbuf = new StringBuffer();
			for (int i = 0; i < (16 - cardNo.length()); i++) {
				sbuf.append("0");
			}
			sbuf.append(cardNo);
			cardNo = sbuf.toString();
		} else {
			cardNo = cardNo.substring(cardNo.length() - 16, cardNo.length());
		}
		cardPin = BytesUtil.hexString2Bytes(cardNo);
		return cardPin;
	}
    
	/**
	 * 脱机PIN输入
	 */
	public void startOfflinePinEntry(int icCardToken) {
		if (device == null) {
			setLastError(ERROR_INVALID_KEY_HANDLE);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
			return;
		}
		PinEntryCfg pinEntryCfg = new PinEntryCfg((byte) 3, null, null, lenLimit);
		pinEntryCfg.mTimeoutBetweenPinKeys = timeoutBetweenPinKeys;
		pinEntryCfg.mPinEntryTimeout = pinEntryTimeout;
		pinEntryCfg.mReactionMode = 0;
		isInputing = true;
		int result = device.startOfflinePinEntry(icCardToken, new PinEntryEventListener() {
			public int onPinEntryEvent(PinEntryEvent pinEntryEvent) {
				switch (pinEntryEvent.mState) {
				case 0: // 输入中
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_INPUTING, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				case -1:
				case 2: // 输入失败
					setLastError(EXTEND_ERR_INPUT_UNKNOWN);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 4: // 取消
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_CANCEL, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 3: // 超时
					setLastError(EXTEND_ERR_INPUT_TIMEOUT);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 1: // 确认，带PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, pinEntryEvent.mPinBlock,
							pinEntryEvent.mKeyCode);
					break;
				case 7: // 通讯错误
					setLastError(EXTEND_ERR_INPUT_COMM_ERR);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 5: // 确认，无PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				}
				return 0;
			}
		}, pinEntryCfg);
		if (result != ERROR_NONE) {
			setLastError(result);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
		}
	}

	/**
	 * 脱机PIN输入
	 * @param icCardToken	IC卡的token
	 * @param pinEntryCfg
	 *            PIN输入配置
	 */
	public void startOfflinePinEntry(int icCardToken, PinEntryCfg pinEntryCfg) {
		if (device == null) {
			setLastError(ERROR_INVALID_KEY_HANDLE);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
			return;
		}
		pinEntryCfg.mPinEntryWorkMode = 3;
		pinEntryCfg.mCardNo = null;
		pinEntryCfg.mPinKey = null;

		isInputing = true;
		int result = device.startOfflinePinEntry(icCardToken, new PinEntryEventListener() {

			public int onPinEntryEvent(PinEntryEvent pinEntryEvent) {
				switch (pinEntryEvent.mState) {
				case 0: // 输入中
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_INPUTING, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				case -1:
				case 2: // 输入失败
					setLastError(EXTEND_ERR_INPUT_UNKNOWN);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 4: // 取消
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_CANCEL, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 3: // 超时
					setLastError(EXTEND_ERR_INPUT_TIMEOUT);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 1: // 确认，带PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, pinEntryEvent.mPinBlock,
							pinEntryEvent.mKeyCode);
					break;
				case 7: // 通讯错误
					setLastError(EXTEND_ERR_INPUT_COMM_ERR);
					onPinInputed(INPUTSTATE_ERROR, 0, null, pinEntryEvent.mKeyCode);
					break;
				case 5: // 确认，无PIN block
					setLastError(ERROR_NONE);
					onPinInputed(INPUTSTATE_SUCCESS, pinEntryEvent.mPinNumInputed, null, pinEntryEvent.mKeyCode);
					break;
				}
				return 0;
			}
		}, pinEntryCfg);
		if (result != ERROR_NONE) {
			setLastError(result);
			onPinInputed(INPUTSTATE_ERROR, 0, null, 0);
		}

	}

	/**
	 * 离线PIN校验
	 * 
	 * @param mode
	 *            模式
	 * @param icToken
	 *            IC卡的token
	 * @param verifyResult
	 *            校验结果对象
	 * @return 是否成功
	 */
	public boolean verifyOfflinePin(int mode, int icToken, byte fmtOfPin,
			byte verifyCmdFmt, byte[] rdn, PinVerifyCfg.PinEncPublicKey pinEncPublicKey, OfflinePinVerifyResult verifyResult) {
		return new Executer() {
			@Override
			int onExecute() {
				PinVerifyCfg pinVerifyCfg = new PinVerifyCfg();
				pinVerifyCfg.mIcCardToken = icToken;
				pinVerifyCfg.mFmtOfPin = fmtOfPin;
				pinVerifyCfg.mVerifyCmdFmt = verifyCmdFmt;
				pinVerifyCfg.mRandom = rdn;
				pinVerifyCfg.mPinKey = pinEncPublicKey;
				return device.verifyOfflinePin(mode, pinVerifyCfg, verifyResult);
			}
		}.execute();

	}

	

	/**
	 * 计算mac<br/>
	 * 
	 * @param mode
	 *            bit16-23 是否路由加密，bit8-15 算法，bit0-7 填充方式
	 * @param mackeyId
	 *            MAC密钥号
	 * @param data
	 *            要计算mac的数据<br/>
	 * 
	 * @return mac码
	 */
	public byte[] calcMAC(int mode, int mackeyId, byte[] data) {
		boolean userReq = ((mode >> 16)&0xff)>0;
		byte algorthm = (byte)((mode >> 8)&0xff);
		byte paddingMode = (byte)(mode&0xff);
		return calcMAC(paddingMode, algorthm, userReq, mackeyId, data);
	}

	
	/**
     * 计算mac
     * <br/>
     * @param paddingMode
     *                  填充方式
     * @param algorthm
     *                  mac算法
     * @param data
     *                  要计算mac的数据
     * <br/>
     * @return mac码
     */
    public byte[] calcMAC(int paddingMode, int algorthm, boolean userReq, int mackeyId, byte[] data) {
        return calcMAC(paddingMode, algorthm, userReq, mackeyId, null, data);
    }
	
    /**
     * 计算mac<br/>
     * 
     * @param paddingMode
     *            填充方式，目前取值为
     *            <li/> MAC_PADDING_MODE_1 （8000..0）等填充<li/>
     *            <li/> MAC_PADDING_MODE_2 （800000..0）填充 <li/>
     * @param algorthm
     *            mac算法，取值为
     *            <li/> MM_ALG_ISO9797      mac算法，ISO9797算法<li/>
     *            <li/> MM_ALG_AES          mac算法，AES算法<li/>
     *            <li/> MM_ALG_TDES_CBC     mac算法，3des算法且CBC<li/>
     *            <li/> MM_ALG_SM4          mac算法，SM4<li/>
     * @param userReq 
     *            是否使用路由加密
     * @param mackeyId
     *            MAC密钥号
     * @param icvData
     *            初始化向量
     * @param data
     *            要计算mac的数据<br/>
     * @return mac码，失败返回null
     */
    public byte[] calcMAC(int paddingMode, int algorthm, boolean userReq, int mackeyId, byte[] icvData, byte[] data) {
        byte[] mac = null;
        if (data != null && data.length != 0) {
            int outLen = isSM4Enabled()?MAC_OUTPUT_LEN_AES_SM4:getMacOutpuLength(algorthm);
            final byte[] macBuffer = new byte[outLen];
            boolean result = new Executer() {
                @Override
                int onExecute() {
                    MacMode mode = new MacMode((byte) (paddingMode & 0xff), (byte) (algorthm & 0xff),
                            (byte) 0, userReq);
                    check(device.macInit(mode, icvData, getMacKeyType(), makeKeyHandle(mackeyId)));
                    if(data.length<=MAX_MAC_INPUT_EACH_LOAD){
                        check(device.macLoadData(data));
                    }else{
                        loadMacData(data);
                    }
                    return device.macGenerate(macBuffer);
                }

                // 数据过长时分段载入
                void loadMacData(byte[] data) {
                    int skipOffset = 0;
                    int loadMacLen = 0;
                    int loopCount = data.length / MAX_MAC_INPUT_EACH_LOAD
                            + (data.length % MAX_MAC_INPUT_EACH_LOAD == 0 ? 0 : 1);
                    for (int i = 0; i < loopCount; i++) {
                        if ((data.length - skipOffset) >= MAX_MAC_INPUT_EACH_LOAD) {
                            loadMacLen = MAX_MAC_INPUT_EACH_LOAD;
                        } else {
                            loadMacLen = data.length - skipOffset;
                        }
                        byte[] tmp = Arrays.copyOfRange(data, skipOffset, skipOffset + loadMacLen);
                        check(device.macLoadData(tmp));
                        skipOffset += loadMacLen;
                    }
                }
            }.execute();

            if (result) {
                mac = macBuffer;
            }
        }

        return mac;
    }
	
	private static int getMacOutpuLength(int algorithm){
		int macLen = MAC_OUTPUT_LEN_DEFAULT;
		switch (algorithm) {
		case MM_ALG_AES:
		case MM_ALG_SM4:
			macLen = MAC_OUTPUT_LEN_AES_SM4;   
			break;
        default:
			break;
		}
		
		return macLen;
	}
	
	private char getMacKeyType() {
		char macType = '\0';
		switch (keySystem) {
		case KS_DUKPT:
			macType = '\u0001';
			break;
		default:
			macType = '\0';
			break;
		}
		return macType;
	}

	private KeyHandle makeKeyHandle(int keyid) {
		KeyHandle keyHandle = new KeyHandle(getKapId(), keySystem, keyid);
		return keyHandle;
	}


	/**
	 * 计算密钥KCV
	 * 
	 * @param keyid
	 *            密钥号
	 * @return kcv 数据，失败返回null
	 */
	public byte[] calcKCV(final int keyid) {
		final int outLen = calcKcvLength(keyAlgorithm);
		final byte[] kcv = new byte[outLen];
		boolean result = new Executer() {
			@Override
			int onExecute() {
				return device.getKcv(makeKeyHandle(keyid), kcv);
			}
		}.execute();
		return result ? kcv : null;
	}
	
	/**
     * 计算密钥KCV
     * 
     * @param keyId
     * @param outputLen 输出的长度
     * @return kcv 数据
     */
    public byte[] calcKCV(int keyId, int outputLen) {
        byte[] tmp = calcKCV(keyId);
        if (tmp == null) {
            return null;
        } else {
            outputLen = outputLen > 0 ? outputLen : tmp.length;
            int len = Math.min(outputLen, tmp.length);
            byte[] kcv = BytesUtil.subBytes(tmp, 0, len);
            return kcv;
        }
    }

	/**
	 * 加密磁道内容
	 * 
	 * @param mode
	 *            模式，bit8-15 是否路由加密，bit0-7 加密模式
	 * @param tdkeyId
	 *            密钥号
	 * @param data
	 *            磁道数据
	 * @return
	 */
	public byte[] encryptMagTrack(int mode, int tdkeyId, final byte[] data) {
		final byte[] encryptedTrack = new byte[8 + data.length];
		final IntWraper outLen = new IntWraper();
		boolean result = new Executer() {
			@Override
			int onExecute() {
				boolean userReq = ((mode >> 8)&0xff)>0;
                char encrypttype = (char)(mode&0xff);
				return device.encryptMagTrackData(makeKeyHandle(tdkeyId), encrypttype, userReq, data, outLen,
						encryptedTrack);
			}
		}.execute();
		// 以实际数据返回
		return result ? BytesUtil.subBytes(encryptedTrack, 0, outLen.getIntValue()) : null;
	}

	/**
	 * 加密数据，需要密钥到位后调用才有效，才有意义
	 * 
	 * @param keyid
	 *            密钥号
	 * @param data
	 *            要被加密的数据
	 * @return
	 */
	public byte[] encryptData(int keyid, final byte[] data) {
		final int addLen = isSM4Enabled()?DATA_OUTPUT_LEN_SM4:DATA_OUTPUT_LEN_DEFAULT;
		final byte[] encryptedData = new byte[addLen + data.length];
		final IntWraper dataLen = new IntWraper();
		boolean result = new Executer() {
			@Override
			int onExecute() {
				DesMode desMode = new DesMode((byte) 0, (byte) 0);
				return device.calculateDes(makeKeyHandle(keyid), desMode, null, data, dataLen, encryptedData);
			}
		}.execute();
		// 以实际数据返回
		return result ? BytesUtil.subBytes(encryptedData, 0, dataLen.getIntValue()) : null;
	}
	

	/**
	 * 解密，需要密钥到位后调用才有效，才有意义<br/>
	 * 
	 * @param keyid
	 *            密钥号
	 * @param data
	 *            要被解密的数据
	 * @return 解密后的数据
	 */
	public byte[] decryptData(int keyid, final byte[] data) {
		final int addLen = isSM4Enabled()?DATA_OUTPUT_LEN_SM4:DATA_OUTPUT_LEN_DEFAULT;
		final byte[] decryptedData = new byte[addLen + data.length];
		final IntWraper dataLen = new IntWraper();
		boolean bRet = new Executer() {
			public int onExecute() {
				DesMode desMode = new DesMode((byte) 1, (byte) 0);
				return device.calculateDes(makeKeyHandle(keyid), desMode, null, data, dataLen, decryptedData);
			}
		}.execute();
		return bRet ? BytesUtil.subBytes(decryptedData, 0, dataLen.getIntValue()) : null;
	}
	
	
	/**
	 * 
	 * @param keyId 密钥
	 * @param desMode 模式  <br/>
	 * <li/>DM_ENCRYPT 加密<li/>
	 * <li/>DM_DECRYPT 解密<li/>
	 * @param icvData 初始化向量
	 * @param inData  输入数据
	 * @return
	 */
	
	public byte[] calculateDes(int keyId, final DesMode desMode, final byte[] icvData, final byte[] inData) {
	    int addLen = isSM4Enabled()?DATA_OUTPUT_LEN_SM4:DATA_OUTPUT_LEN_DEFAULT;
	    final byte[] outData = new byte[inData.length+addLen];
	    final IntWraper dataLen = new IntWraper() ;
	    boolean bRet = new Executer() {
            public int onExecute() {
                return device.calculateDes(makeKeyHandle(keyId), desMode, icvData, inData,dataLen,outData);
            }
        }.execute();
	    return bRet? BytesUtil.subBytes(outData, 0, dataLen.getIntValue()):null;
	}

	/**
	 * 重置PinPad<br/>
	 */
	public boolean reset() {
		return new Executer() {
			public int onExecute() {
				PinpadCfg pinpadCfg = new PinpadCfg();
				pinpadCfg.mEnableKeyTone = true;
				return device.resetPinpad(pinpadCfg);
			}
		}.execute();
	}

	/**
	 * 重置PinPad，带参数<br/>
	 * 
	 * @param pinpadCfg
	 */
	public boolean resetPinpad(final PinpadCfg pinpadCfg) {
		return new Executer() {
			public int onExecute() {
				return device.resetPinpad(pinpadCfg);
			}
		}.execute();
	}

	/**
	 * 密码键盘是否打开<br/>
	 */
	public boolean isOpen() {
		if (device != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 打开密码键盘<br/>
	 */
	public boolean open() {
		if(device!= null){
			Log.d(TAG, "pinpad deivce != null, " + "device.hashCode:" + device.hashCode());
			return true;
		}
			
		if(TextUtils.isEmpty(clientName)){
			device = PinpadDevice.openDevice(deviceName);
		}else{
			device = PinpadDevice.openDevice(clientName, deviceName);
		}
		
		if(device != null){
			Log.d(TAG, "pinpad deivce, "+ "created! " + deviceName + " device.hashCode:" + device.hashCode());
		}
		
		if (device != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 关闭密码键盘<br/>
	 */
	public boolean close() {
		if(device == null){
			Log.d(TAG, "pinpad deivce == null, close success");
			return true;
		}
		Log.d(TAG, "pinpad deivce != null, " + "close device.hashCode:" + device.hashCode());
		device.closeDevice();
		device = null;
		return true;
	}

	/**
	 * 设置输入监听<br/>
	 * 
	 * @param listener
	 *            输入监听
	 */
	public void setOnPinInputListener(OnPinInputListener listener) {
		this.listener = listener;
	}

	/**
	 * @return 是否正在输入<br/>
	 */
	public boolean isInputing() {
		return isInputing;
	}

	/**
	 * 下载主密钥, 同时会把密钥区切换到工作模式 <Br/>
	 * 
	 * @param keyid
	 *            密钥号 <Br/>
	 * @param key
	 *            密钥数据 <Br/>
	 */
	public boolean loadMainKey(int keyid, byte[] key) {
        return loadMainKey(keyid, key, true);
	}
	
	/**
  	   * 下载主密钥  <Br/>
  	   *
  	   * @param keyid 密钥号 <Br/>
  	   * @param key 密钥数据 <Br/>
  	   * @param isSwitchStatus 成功后是否切换到工作模式 <Br/>
	 */
    public boolean loadMainKey(final int keyid, final byte[] key, final boolean isSwitchStatus) {
        boolean isSuccess = new Executer() {
            @Override
            int onExecute() {
                check(createKap());
                
                KeyHandle tmk = makeKeyHandle(keyid);
                KeyCfg keyCfg = new KeyCfg();
                if (keySystem == KS_DUKPT) {
                    // DUKPT密钥系统的主密钥用途
                    keyCfg.mKeyUsage = 1;
                    keyCfg.mModeOfUse = 'X';
                } else {
                    keyCfg.mKeyUsage = DEFAULT_LOADMAINKEY_KEY_USAGE;
                    keyCfg.mModeOfUse = 'D';
                }
                keyCfg.mKeyAlgorithm = keyAlgorithm;
                keyCfg.mVersionNumber = 0;
                keyCfg.mExportability = 78;
               
                return device.loadPlainTextKey(tmk, keyCfg, key);
            }
        }.execute();
       
        if(isSuccess && isSwitchStatus){
          return switchToWorkMode();
      }
      return isSuccess;
    }
	
	/**
	 * 按照指定用途载入明文密钥 <br/>
	 * 
	 * @param keyid  密钥号 <br/>
	 * @param keyCfg 密钥配置信息
	 * @param clrKeyData 明文密钥数据
	 */
	public boolean loadPlainTextKey(final int keyid, final KeyCfg keyCfg, final byte[] clrKeyData) {
	    boolean isSuccess = new Executer() {
	        @Override
	        int onExecute() {
	            check(createKap());
	            
	            KeyHandle tmk = makeKeyHandle(keyid);
	            return device.loadPlainTextKey(tmk, keyCfg, clrKeyData);
	        }
	    }.execute();
	   
	    return isSuccess;
	}
	
	/**
	 * 按指定的用途和模式下载密钥<br/>
	 * 
	 * @param srcKeyId 加密密钥
	 * @param dstKeyId 目标密钥  <br/>
	 * @param  encKeyFmt 待下载的密文密钥的格式<br/>
	 * @param keyCfg  下载的目标密钥的用途和模式<br/>
	 * @param encKey 密文密钥数据
	 */
	public boolean loadEncKey(final int srcKeyId, final int dstKeyId, final int encKeyFmt, final KeyCfg keyCfg,final byte[] encKey) {
	    boolean isSuccess = new Executer() {
	        @Override
	        int onExecute() {
	            check(createKap());
	            
	            KeyHandle srcKeyHandle = makeKeyHandle(srcKeyId);
	            KeyHandle dstKeyHandle = makeKeyHandle(dstKeyId);
	            return device.loadEncKey(srcKeyHandle, dstKeyHandle, encKeyFmt, keyCfg, encKey);
	        }
	    }.execute();
	    return isSuccess;
	}
	
	/**
	 * 下载指定类型密钥<br/>
	 * 
	 * @param keyid
	 *            密钥号 <br/>
	 * @param keyType
	 *            密钥类型 <br/>
	 *            <li/>MASTER_KEY 主密钥<li/>
	 *            <li/>MAC_KEY mac密钥<li/>
	 *            <li/>PIN_KEY pik密钥<li/>
	 *            <li/>TD_KEY 磁道密钥<li/>
	 *            <li/>TD_KEY_2 数据加解密密钥<li/>
	 *            <li/>CBC_MAC_KEY mac校验密钥 <li/>
	 * @param key
	 *            密钥数据 <br/>
	 */
	public boolean loadPlainTextKey(final int keyid, final int keyType, final byte[] key) {
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				KeyHandle tmk = makeKeyHandle(keyid);
				KeyCfg keyCfg = new KeyCfg();
				switch (keyType) {
				case Pinpad.KEYTYPE_MASTER_KEY:
				    if (keySystem == KS_DUKPT) {
                        // DUKPT密钥系统的主密钥用途
                        keyCfg.mKeyUsage = 1;
                        keyCfg.mModeOfUse = 'X';
                    } else {
                        keyCfg.mKeyUsage = DEFAULT_LOADMAINKEY_KEY_USAGE;
                        keyCfg.mModeOfUse = 'D';
                    }
					break;
				case Pinpad.KEYTYPE_MAC_KEY:
					keyCfg.mKeyUsage = isDESAlgorithm() ? (byte) 17 : (byte) 15;
					keyCfg.mModeOfUse = 'C';
					break;
				case Pinpad.KEYTYPE_PIN_KEY:
					keyCfg.mKeyUsage = 20;
					keyCfg.mModeOfUse = 'E';
					break;
				case Pinpad.KEYTYPE_TD_KEY:
					keyCfg.mKeyUsage = 32;
					keyCfg.mModeOfUse = 'E';
					break;
				case Pinpad.KEYTYPE_TD_KEY_2:
					keyCfg.mKeyUsage = 3;
					keyCfg.mModeOfUse = 'B';
					break;
				case Pinpad.KEYTYPE_CBC_MAC_KEY:
					keyCfg.mKeyUsage = KU_MAC_TDES_CBC;
					keyCfg.mModeOfUse = 'G';
					break;
				}
				keyCfg.mKeyAlgorithm = keyAlgorithm;
				keyCfg.mVersionNumber = 0;
				keyCfg.mExportability = 78;

				return device.loadPlainTextKey(tmk, keyCfg, key);
			}
		}.execute();
	}

	private boolean isDESAlgorithm(){
		if(keyAlgorithm ==Pinpad.KA_TDEA || keyAlgorithm ==Pinpad.KA_DEA)
			return true;
		else
			return false;
	}
	
	/**
	 * 下载加密主密钥并校验KCV<br/>
	 * @param encKeyId 加密密钥号
	 * @param mkeyid 加密的主密钥号
	 * @param encKey 加密的密钥数据 <br/>
	 * @param kcv 密钥检查值
	 */
	public boolean loadEncryptMainKey(final int encKeyId, final int mkeyid, final byte[] encKey, final byte[] kcv) {
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				boolean result = loadEncryptMainKey(encKeyId, mkeyid, encKey);
				if(!result){
					return lastError;
				}
				KeyHandle tmk = makeKeyHandle(mkeyid);
				int kcvLen = calcKcvLength(keyAlgorithm);
				byte[] kcvValue = new byte[kcvLen];
				int errCode = device.getKcv(tmk, kcvValue);
				if(errCode != ERROR_NONE){
					return errCode;
				}
				
				boolean isEqual = Arrays.equals(kcv, kcvValue);
				return isEqual ? ERROR_NONE : 1;
			}
		}.execute();
	}
	
	private static int calcKcvLength(char keyAlgorithm){
		int kcvLen = KCV_LEN_DEFAULT;
		switch(keyAlgorithm){
		case Pinpad.KA_AES:
		case Pinpad.KA_SM4: kcvLen = KCV_LEN_AES_SM4;
			break;
		case Pinpad.KA_DEA:
		case Pinpad.KA_TDEA: kcvLen = KCV_LEN_DEFAULT;
			break;
		}
		return kcvLen;
	}
	
	/**
	 * 下载加密主密钥<br/>
	 * @param encKeyId 加密密钥号
	 * @param mkeyid 加密的主密钥号
	 * @param encKey 加密的密钥数据 <br/>
	 */
	public boolean loadEncryptMainKey(final int encKeyId, final int mkeyid, final byte[] encKey) {
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				KeyHandle encKeyHandle = makeKeyHandle(encKeyId);
				KeyHandle tmk = makeKeyHandle(mkeyid);
				KeyCfg keyCfg = new KeyCfg();

				if(keySystem == KS_DUKPT){
					// DUKPT密钥系统的主密钥用途
					keyCfg.mKeyUsage = 1;
					keyCfg.mModeOfUse = 'X';				
				}else{
					keyCfg.mKeyUsage = DEFAULT_LOADMAINKEY_KEY_USAGE;
					keyCfg.mModeOfUse = 'D';
	            }
				keyCfg.mKeyAlgorithm = keyAlgorithm;
				keyCfg.mVersionNumber = 0;
				keyCfg.mExportability = 78;
				return device.loadEncKey(encKeyHandle, tmk, encKeyFormat, keyCfg, encKey);
			}
		}.execute();
	}

	/**
	 * 切换到工作模式<br/>
	 */
	public boolean switchToWorkMode() {
		return new Executer() {
			public int onExecute() {
				return device.switchKapToWorkMode(getKapId());
			}
		}.execute();
	}

	/**
	 * 返回密钥区的模式<br/>
	 * 
	 * @param mode
	 *            返回模式后放在该参数 <br/>
	 * @return 是否操作成功
	 */
	public boolean getKapMode(final IntWraper mode) {
		return new Executer() {
			public int onExecute() {
				return device.getKapMode(getKapId(), mode);
			}
		}.execute();
	}

	/**
	 * @param mode
	 * @return true 工作模式<br/>
	 */
	public boolean isWorkMode(IntWraper mode) {
		if (mode.getIntValue() == 1) {
			return true;
		}
		return false;
	}

	/**
	 * 返回密钥信息<br/>
	 * 
	 * @param isExistent
	 *            是否存在
	 * @param keyInfo
	 *            密钥信息
	 * @return 是否操作成功
	 */
	public boolean checkKeyInfo(final int keyid, final BooleanWraper isExistent, final KeyInfo keyInfo) {

		return new Executer() {
			public int onExecute() {
				return device.checkKey(makeKeyHandle(keyid), isExistent, keyInfo);
			}
		}.execute();
	}

	/**
	 * 载入工作密钥 <Br/>
	 * 
	 * @param mainkeyid
	 *            主密钥号 <Br/>
	 * @param keytype
	 *            密钥类型 <br/>
	 *            <li/>KEYTYPE_MASTER_KEY 主密钥 <li/>
	 *            <li/>KEYTYPE_MAC_KEY mac密钥<li/>
	 *            <li/>KEYTYPE_PIN_KEY pik密钥<li/>
	 *            <li/>KEYTYPE_TD_KEY 磁道密钥<li/>
	 *            <li/>KEYTYPE_TD_KEY_2 数据加解密密钥<li/>
	 *            <li/>
	 *            KEYTYPE_CBC_MAC_KEY mac校验密钥<li/>
	 * 
	 * @param keyid
	 *            密钥号 <Br/>
	 * @param key
	 *            加密密钥数据，由该调用程序前加密好。 <Br/>
	 */
	public boolean loadWorkKey(int mainkeyid, int keytype, int keyid, byte[] key) {
		return loadWorkKeyInner(mainkeyid, keytype, keyid, key, true);
	}

	private boolean loadWorkKeyInner(final int mainkeyid, final int keytype, final int keyid, final byte[] key,
			boolean cacheKey) {
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				KeyHandle tmk = makeKeyHandle(mainkeyid);
				KeyHandle workKey = makeKeyHandle(keyid);
				KeyCfg keyCfg = new KeyCfg();
				switch (keytype) {
				case Pinpad.KEYTYPE_MASTER_KEY:
	                if (keySystem == KS_DUKPT) {
                        // DUKPT密钥系统的主密钥用途
                        keyCfg.mKeyUsage = 1;
                        keyCfg.mModeOfUse = 'X';
                    } else {
                        keyCfg.mKeyUsage = DEFAULT_LOADMAINKEY_KEY_USAGE;
                        keyCfg.mModeOfUse = 'D';
                    }
					break;
				case Pinpad.KEYTYPE_MAC_KEY:
					keyCfg.mKeyUsage = isDESAlgorithm() ? (byte) 17 : (byte) 15;
					keyCfg.mModeOfUse = 'C';
					break;
				case Pinpad.KEYTYPE_PIN_KEY:
					keyCfg.mKeyUsage = 20;
					keyCfg.mModeOfUse = 'E';
					break;
				case Pinpad.KEYTYPE_TD_KEY:
					keyCfg.mKeyUsage = 32;
					keyCfg.mModeOfUse = 'E';
					break;
				case Pinpad.KEYTYPE_TD_KEY_2:
					keyCfg.mKeyUsage = 3;
					keyCfg.mModeOfUse = 'B';
					break;
				case Pinpad.KEYTYPE_CBC_MAC_KEY:
					keyCfg.mKeyUsage = KU_MAC_TDES_CBC;
					keyCfg.mModeOfUse = 'G';
					break;
				}
				keyCfg.mKeyAlgorithm = keyAlgorithm;
				keyCfg.mVersionNumber = 0;
				keyCfg.mExportability = 78;
				return device.loadEncKey(tmk, workKey, encKeyFormat, keyCfg, key);
			}
		}.execute();
	}

	/**
	 * 获取PinPad信息<br/>
	 * 
	 * @param pinpadinfo
	 * @return
	 */
	public boolean getPinpadInfo(final PinpadInfo pinpadinfo) {
		return new Executer() {
			public int onExecute() {
				return device.getPinpadInfo(pinpadinfo);
			}
		}.execute();
	}

	/**
	 * 设置PinPad序列号<br/>
	 * 
	 * @param serialNum
	 *            序列号
	 * @return
	 */
	public boolean setPinpadSerialNum(final byte[] serialNum) {
		return new Executer() {
			public int onExecute() {
				return device.setPinpadSerialNum(serialNum);
			}
		}.execute();
	}

	/**
	 * 使用全局密钥区的密钥计算mac<br/>
	 * 
	 * @param mode
	 *            bit16-23 是否路由加密，bit8-15 算法，bit0-7 填充方式
	 * @param icvData
	 *            初始化向量
	 * @param keyId
	 *            密钥号
	 * @param data
	 *            要计算mac的数据
	 * @param variant
	 *            变量数据
	 * @return mac码，失败返回null
	 */

	public byte[] calculateTKMAC(int mode, byte[] icvData, int keyId, byte[] data, byte[] variant) {
		byte[] mac = null;
		if (data != null && data.length != 0) {

			boolean userReq = ((mode >> 16)&0xff)>0;
			byte algorthm = (byte) ((mode >> 8)&0xff);
			byte padding = (byte) (mode&0xff);
			int outLen = isSM4Enabled()?MAC_OUTPUT_LEN_AES_SM4:getMacOutpuLength(algorthm);
			final byte[] macBuffer = new byte[outLen];
			boolean result = new Executer() {
				@Override
				int onExecute() {
					MacMode macMode = new MacMode((byte) (padding & 0xff), (byte) (algorthm & 0xff),
							(byte) 0, userReq);
					check(device.macInit(macMode, icvData, '\u0003', makeTKKeyHanle(keyId),
							1, variant));
					if(data.length<=MAX_MAC_INPUT_EACH_LOAD)
						check(device.macLoadData(data));
					else
						loadMacData(data);

					return device.macGenerate(macBuffer);
				}

				// 数据过长时分段载入
				void loadMacData(byte[] data) {
					int skipOffset = 0;
					int loadMacLen = 0;
					int loopCount = data.length / MAX_MAC_INPUT_EACH_LOAD
							+ (data.length % MAX_MAC_INPUT_EACH_LOAD == 0 ? 0 : 1);
					for (int i = 0; i < loopCount; i++) {
						if ((data.length - skipOffset) >= MAX_MAC_INPUT_EACH_LOAD) {
							loadMacLen = MAX_MAC_INPUT_EACH_LOAD;
						} else {
							loadMacLen = data.length - skipOffset;
						}
						byte[] tmp = Arrays.copyOfRange(data, skipOffset, skipOffset + loadMacLen);
						check(device.macLoadData(tmp));
						skipOffset += loadMacLen;
					}
				}

			}.execute();

			if (result) {
				mac = macBuffer;
			}
		}
		return mac;
	}
	
	/**
	 * 使用全局密钥区的密钥计算KCV<br/>
	 * 
	 * @param mode
	 *            模式
	 * @param keyId
	 *            密钥号
	 * @param variant
	 *            变量数据
	 * @param dataIn
	 *            输入数据
	 * @return 计算结果，失败返回null
	 */
	public byte[] calculateTKKCV(int mode, int keyId, byte[] variant, byte[] dataIn) {
		int addLen = isSM4Enabled() ? KCV_LEN_AES_SM4 : KCV_LEN_DEFAULT;
		final byte[] dataOut = new byte[addLen * 2];
		final int md = mode;
		final byte[] variantData = variant;
		final byte[] inData = dataIn;
		boolean bRet = new Executer() {
			public int onExecute() {
				KeyHandle keyHanle = makeTKKeyHanle(keyId);
				return device.calculateTKKCV(md, keyHanle, variantData, inData, dataOut);
			}
		}.execute();
		return bRet ? dataOut : null;
	}

	/**
	 * 获取敏感服务认证数据<br/>
	 * 
	 * @param datatype
	 *            数据类型
	 * 
	 * @param datalen
	 *            数据长度
	 * @return 获取的认证数据，失败返回null
	 */
	public byte[] getDataForAUKAuth(int datatype, int datalen) {
		final int mode = datatype;
		final int len = datalen;
		final ByteArrayWraper outData = new ByteArrayWraper();
		boolean bRet = new Executer() {
			public int onExecute() {
				return device.getDataForAUKAuth(mode, len, outData);
			}
		}.execute();
		return bRet ? outData.getByteArrayValue() : null;
	}

	/**
	 * 认证请求<br/>
	 * 
	 * @param aucFunc
	 *            认证功能
	 * @param authKey
	 *            认证密钥号
	 * @param authData
	 *            用户提供的认证数据
	 * @param authDataIn
	 *            输入的认证数据
	 * @return 输出数据，失败返回null
	 */

	public byte[] aukAuthenData(int aucFunc, int authKey, AUKAuthData authData, AUKAuthDataIn authDataIn) {

		final int mode = aucFunc;
		final AUKAuthData data = authData;
		final AUKAuthDataIn in = authDataIn;
		final ByteArrayWraper outData = new ByteArrayWraper();
		final int keyid = authKey;
		boolean bRet = new Executer() {
			public int onExecute() {
				KeyHandle authKeyHandle = makeTKKeyHanle(keyid);
				return device.aukAuthenData(mode, authKeyHandle, data, in, outData);

			}
		}.execute();
		return bRet ? outData.getByteArrayValue() : null;
	}

	/**
	 * 带认证的远程下载加密<br/>
	 * 
	 * @param keyParamIn 密钥参数
	 * @param tkKeyId 全局密钥区的密钥号
	 * @param dstKeyId 下载目标密钥ID
	 * @param remoteKeyData  远程密钥数据<br/>
	 * @return 是否操作成功
	 */
	public boolean loadRemoteEncKey(final int keyParamIn, final int tkKeyId, final int dstKeyId,final RemoteKeyData remoteKeyData){
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				KeyHandle tkKeyHandle =  makeTKKeyHanle(tkKeyId);
				KeyHandle mkhandle = makeKeyHandle(dstKeyId);
				KeyCfg keyCfg = new KeyCfg();

				keyCfg.mKeyUsage = DEFAULT_LOADMAINKEY_KEY_USAGE;
				keyCfg.mModeOfUse = 'D';			
				keyCfg.mKeyAlgorithm = keyAlgorithm;
				keyCfg.mVersionNumber = 0;
				keyCfg.mExportability = 78;	
				return device.loadRemoteEncKey(keyParamIn, tkKeyHandle, mkhandle, keyCfg, remoteKeyData);
			}
		}.execute();
	}
	
	/**
	 * @param keyid  全局密钥区的密钥号 <br/>
	 * @return
	 */
	private KeyHandle makeTKKeyHanle(int keyid) {
		KeyHandle keyHandle = new KeyHandle(KapId.GSK_ID, keySystem,  keyid);
		return  keyHandle;
	}
	/**
	 * 获取TUSN<br/>
	 * 
	 * @param auth_mode
	 *            模式
	 * @param intut_data
	 *            输入数据
	 * @return TUSN信息，失败返回null
	 */
	public TusnInfo getTUSN(final int auth_mode, final byte[] intut_data) {
		final int mode = auth_mode;
		final byte[] inData = intut_data;
		final KeyHandle keyid = new KeyHandle(KapId.GSK_ID, 0, 0);// 全局密钥区，密钥号是0
		final TusnInfo tusnInfor = new TusnInfo();
		boolean bRet = new Executer() {
			public int onExecute() {
				MacMode macm = new MacMode((byte) 0, (byte) 3, (byte) 0, true);
				return device.manageTUSN(mode, macm, '\u00ff', keyid, inData, tusnInfor);
			}
		}.execute();
		return bRet ? tusnInfor : null;
	}

	/**
	 * 计算TUSN的mac<br/>
	 * 
	 * @param td
	 *            输入数据
	 * @param inValue_32bytes
	 *            初始化向量
	 * @return mac，失败返回null
	 */

	public byte[] calculateTusnMAC(byte[] td, byte[] inValue_32bytes) {
		byte[] data = td;
		final byte[] result = new byte[16];  // output date
		final byte padding = 0;
		final byte[] icvData = inValue_32bytes;
		final boolean userReq = false;
		final byte algorthm = 3;
		final byte[] source = data;
		final KeyHandle keyid = new KeyHandle(KapId.GSK_ID, 0, 0);// 全局密钥区，密钥号是0
		boolean bRet = new Executer() {
			public int onExecute() {
				MacMode mode = new MacMode((byte) (padding & 0xff), (byte) (algorthm & 0xff), (byte) 0,
						userReq);
				check(device.macInit(mode, icvData, (char) 0xff, keyid));
				check(device.macLoadData(source));

				return device.macGenerate(result);
			}
		}.execute();
		return bRet ? result : null;
	}
	
	/**
	 * 获取加密后的pin密文
	 * @param flag 模式
	 * @param clrPin 明文PIN
	 * @param keyId pin密钥号
	 * @param cardNo 卡号
	 * @return
	 */
	public byte[] getPinBlockWithNokey(int flag, byte[] clrPin, int keyId, String cardNo) {
		if (clrPin == null)
			throw new NullPointerException("clrPin is null!");
		
		byte[] pinBlock = null;
		IntWraper pinBlockLen = new IntWraper();
		int length = 16;
		if(keyAlgorithm == KA_AES || keyAlgorithm == KA_SM4 ){
			length = 32;
		}
		final byte[] pinBlockBuffer = new byte[length];     
		PinEntryCfg pinEntryCfg = new PinEntryCfg(getPinEntryWorkMode(),makeKeyHandle(keyId), makePanBlock(cardNo), lenLimit); 
		pinEntryCfg.mPinBlockFormat = 0;
		pinEntryCfg.mPinEncMode = 0;

		pinEntryCfg.mTimeoutBetweenPinKeys = timeoutBetweenPinKeys;
		pinEntryCfg.mPinEntryTimeout = pinEntryTimeout;
		if (isIpp) {
			pinEntryCfg.mReactionMode = 15;
		} else {
			pinEntryCfg.mReactionMode = 0;
		}
		
		final int mode = flag;
		final PinEntryCfg config = pinEntryCfg;
		if (!new Executer() {
			public int onExecute() {
				return device.getPinBlockWithNokey(mode, clrPin, config, pinBlockLen, pinBlockBuffer);
			}
		}.execute()) {
			pinBlock = null;
		} else
			pinBlock = Arrays.copyOf(pinBlockBuffer, pinBlockLen.getIntValue());
		
		return pinBlock;
	}
	
	/**
     * 获取默认长度的随机数    
     * @return 随机数，失败返回null
     */
    public byte[] getRandom() {
    	return getRandom(RANDOM_NUM_LEN_DEFAULT);
    }
    
    /**
     * 获取随机数    
     * @param len 数据的长度
     * @return 随机数，失败返回null
     */
    public byte[] getRandom(int len) {
        int rlen = len>0?len:RANDOM_NUM_LEN_DEFAULT;
        rlen = Math.min(rlen, MAX_LEN_OF_GENERATE_RANDOM_NUM);
        final byte[] result = new byte[rlen];
        
        boolean rst = new Executer() {
        	public int onExecute() {
        		Log.d(TAG, "get random, " + "device.hashCode:" + device.hashCode());
        		return device.getRandom(result.length, result); 
        	};
        	
        }.execute();
        
    	return rst?result:null;
    }
	
	
	private KapId getKapId() {
		KapId kapId = new KapId(regionId, kapNum);
		return kapId;
	}
	

	/**
	 * 自定义密钥下载<br/>
	 * 
	 * @param mainkeyid
	 *            主密钥号 <Br/>
	 * @param keytype
	 *            密钥类型 <br/>
	 *            <li/>KEYTYPE_PIN_KEY pik密钥<li/>
	 *            <li/>KEYTYPE_TD_KEY 磁道密钥<li/>
	 *            <li/>KEYTYPE_MAC_KEY mac密钥<li/>
	 * @param keyid
	 *            密钥号 <Br/>
	 * @param random
	 *            	随机数<Br/>
	 */
	public boolean generateKey(int mainkeyid, int keytype, int keyid, byte[] random) {
		return generateKeyInner(mainkeyid, keytype, keyid, random, true);

	}
	
	private boolean generateKeyInner(final int mainkeyid, final int keytype, final int keyid, final byte[] random,
		boolean cacheKey) {
	return new Executer() {
		@Override
		int onExecute() {
			KeyHandle tmk = makeKeyHandle(mainkeyid);
			KeyHandle workKey = makeKeyHandle(keyid);
			KeyCfg keyCfg = new KeyCfg();
			switch (keytype) {
			case Pinpad.KEYTYPE_MAC_KEY:
				keyCfg.mKeyUsage = isDESAlgorithm() ? (byte) 17 : (byte) 15;
				keyCfg.mModeOfUse = 'C';
				break;
			case Pinpad.KEYTYPE_PIN_KEY:
				keyCfg.mKeyUsage = 20;
				keyCfg.mModeOfUse = 'E';
				break;
			case Pinpad.KEYTYPE_TD_KEY:
				keyCfg.mKeyUsage = 32;
				keyCfg.mModeOfUse = 'E';
				break;
			}
			keyCfg.mKeyAlgorithm = keyAlgorithm;
			keyCfg.mVersionNumber = 0;
			keyCfg.mExportability = 78;

			return device.generateKey(Pinpad.MTEM_CBCMODE, tmk, random, keyCfg, workKey, null, null);
		}
	}.execute();
}

	private void onPinInputed(int prevState, int keyNum, byte[] pinBlock, int key) {
		if (prevState == Pinpad.INPUTSTATE_INPUTING) {
			isInputing = true;
		} else {
			isInputing = false;
		}

		OnPinInputListener currentListener = listener;
		if (currentListener == null) {
			return;
		}
		synchronized (currentListener) {
			int state = prevState;
			switch (state) {
			case Pinpad.INPUTSTATE_CANCEL:
				currentListener.onCancel();
				break;
			case Pinpad.INPUTSTATE_ERROR:
				currentListener.onError(this.lastError);
				break;
			case Pinpad.INPUTSTATE_INPUTING:
				switch (key) {
				case Pinpad.KEY_CLEAR:
					key = Pinpad.KEY_CLEAR;
					break;
				case Pinpad.KEY_ENTER:
					key = Pinpad.KEY_ENTER;
					break;
				case Pinpad.KEY_CANCEL:
					key = Pinpad.KEY_CANCEL;
					break;
				}
				currentListener.onInput(keyNum, key);
				break;
			case Pinpad.INPUTSTATE_SUCCESS:
				boolean isZeroLenPin = pinBlock == null || pinBlock.length == 0;
				currentListener.onConfirm(changePinDataFormat(pinBlock), isZeroLenPin);
				break;
			}
		}
	}


	public int getLastError() {
		return lastError;
	}

	private void setLastError(int errorCode) {
		lastError = errorCode;
	}

	public boolean sendKey(final int keycode) {
		return new Executer() {
			public int onExecute() {
				return device.injectPinEntryFuncKey(keycode);
			}
		}.execute();
	}

	public boolean cancelInput(final int cancelReason) {
		return new Executer() {
			int onExecute() {
				return device.cancelPinEntry((char) cancelReason);
			}
		}.execute();
	}

	public boolean cancelInput() {
		return cancelInput(Pinpad.CANCEL_INPUT_REASON_CANCELLED_BY_USER);
	}

	public void setTimeout(int timeout) {
		setTimeoutBetweenPinKeys(timeout);
	}

	// 超出300~600范围时使用300
	public void setPinEntryTimeout(int timeout) {
		if (timeout >= 300 && timeout <= 600)
			pinEntryTimeout = timeout;
		else
			pinEntryTimeout = 300;
	}

	// 超出1~300范围时使用60
	public void setTimeoutBetweenPinKeys(int timeout) {
		if (timeout >= 1 && timeout <= 300)
			timeoutBetweenPinKeys = timeout;
		else
			timeoutBetweenPinKeys = 60;
	}

	public boolean deleteKey(final int keyid) {
		return new Executer() {
			int onExecute() {
				return device.deleteKey(makeKeyHandle(keyid));
			}
		}.execute();
	}

	public boolean format() {
		return new Executer() {
			@Override
			int onExecute() {
				check(createKap());
				return device.formatKap(new KapId(regionId, kapNum), null);
			}
		}.execute();
	}

	public boolean beep(final int timeInMS) {
		return new Executer() {
			int onExecute() {
				return device.pinpadBeep(timeInMS);
			}
		}.execute();
	}

	public boolean display(final int line, final String msg) {
		return new Executer() {
			int onExecute() {
				return device.dispPinpad(line, msg);
			}
		}.execute();
	}

	public void setEncKeyFormat(int format) {
		encKeyFormat = format;
	}

	// --------------------inner

	// 将0x3a~0x3f转换为'A'~'F'
	private static byte[] changePinDataFormat(byte[] data) {
		if (data == null) {
			return data;
		}
		for (int i = 0; i < data.length; i++) {
			if (data[i] >= 0x3a && data[i] <= 0x3f) {
				data[i] -= 0x3a;
				data[i] += 'A';
			}
		}
		return data;
	}

	public interface OnPinInputListener {
		void onInput(int len, int key);

		void onCancel();

		void onConfirm(byte[] data, boolean isNonePin);

		void onError(int errorCode);
	}

	public boolean isIpp() {
		return isIpp;
	}


	abstract class Executer {

		boolean execute() {
			if (device == null) {
				setLastError(ERROR_INVALID_KEY_HANDLE);
				return false;
			}

			try {
				int result = onExecute();
				setLastError(result);
				return result == ERROR_NONE;
			} catch (ExecuteError e) {
				setLastError(e.getErrorCode());
				return false;
			}
		}

		protected void check(int ret) {
			if (ret != ERROR_NONE) {
				throw new ExecuteError(ret);
			}
		}

		abstract int onExecute();

		class ExecuteError extends RuntimeException {
			private static final long serialVersionUID = 1L;
			private int errorCode;

			public ExecuteError(int ec) {
				setErrorCode(ec);
			}

			public int getErrorCode() {
				return errorCode;
			}

			public void setErrorCode(int errorCode) {
				this.errorCode = errorCode;
			}
		}
	}
	
	/**
	 * 判断是否启用SM4
	 */
	public boolean isSM4Enabled() {
		if (keyAlgorithm == Pinpad.KA_SM4) {
			return true;
		}
		return false;
	}
	
	/**
	 * 以DUKPT方式初始化IK和初始KSN<br/>
	 * @param keyId 密钥号 <br/>
	 * @param ksnData 初始的KSN<br/>
	 */
    public boolean initDukptIkKsn(final int keyId, final byte[] ksnData) {
        return new Executer() {

            @Override
            int onExecute() {
                return device.loadDukptInitialKeyFromKap(getKapId(), keyId, ksnData);
            }
        }.execute();
    }

    /**
     * 增加Dukpt KSN<br/>
     * @param keyId 密钥号 <br/>
     */
    public boolean increaseDukptKsn(final int keyId) {
        return new Executer() {
            @Override
            int onExecute() {
                return device.increaseDukptKsn(makeKeyHandle(keyId));
            }
        }.execute();
    }

    /**
     * 获取Dukpt 当前KSN<br/>
     * @param keyId 密钥号 <br/>
     */
    public byte[] getDukptCurKsn(final int keyId) {
        final ByteArrayWraper out = new ByteArrayWraper();
        byte[] ksn = null;
        boolean result = new Executer() {
            @Override
            int onExecute() {
                return device.getDukptCurKsn(makeKeyHandle(keyId), out);
                
            }
        }.execute();
        if(result){
          ksn = new byte[out.getByteArrayLength()];
          System.arraycopy(out.getByteArrayValue(), 0, ksn, 0, out.getByteArrayLength());
        }
        return ksn;
    }
    
    /**
     * 随机化软键盘<br/>
     * @param mode 随机键盘类型<br/>
     * @param coordinate 键盘坐标<br/>
     * @param randomKeyValue 随机化后的键值<br/>
     */
    public boolean loadAndRandomSoftKeyBoard(final int mode, final int[] coordinate, final ByteArrayWraper randomKeyValue) {
        return new Executer() {
            
            @Override
            int onExecute() {
                return device.loadAndRandomSoftKeyBoard(mode, coordinate, randomKeyValue);
            }
        }.execute();
    }
    
    /**
     * 检测密钥区的访问权限<br/>
     * @param mode 模式
     * @param pid 进程号 
     * @param uid 用户号
     * @param kapId 目标密钥区Id <br/>
     */
    public boolean checkKapAccess(final int mode, final int pid, final int uid, final KapId kapId) {
        return new Executer() {
            @Override
            int onExecute() {
                return device.checkKapAccess(mode, pid, uid, kapId);
            }
        }.execute();
    }
    
    /**
     * 获取可访问的密钥区列表<br/>
     * @param expectedKapsNum 期望获取的密钥区最大个数 <br/>
     */
    public KapId[] getAccessableKapIds(final int expectedKapsNum) {
        final IntWraper actualKapsNum = new IntWraper();
        final KapId[] kapIdsList = new KapId[expectedKapsNum];
        boolean result = new Executer() {
            @Override
            int onExecute() {
                return device.getAccessableKapIds(expectedKapsNum, kapIdsList, actualKapsNum);
            }
        }.execute();
        
        return result ? Arrays.copyOf(kapIdsList, actualKapsNum.getIntValue()) : new KapId[0];
    }
    
    /**
	 * 获取密钥区信息
	 * @param kapId 密钥区Id
	 * @param kapInfo 密钥区信息
	 */
	public boolean getKapInfo(final KapId kapId, final KapInfo kapInfo) {
		return new Executer() {
			@Override
			int onExecute() {
				return device.getKapInfo(kapId, kapInfo);
			}
		}.execute();
	}
	
	/**
	 * 设置设备配置
	 * @param enableAutoConfirm Enter 键按下后执行清屏操作
	 * @param enableKeyTone 按键音
	 * @return
	 */
	public boolean setPinpadConfig(final boolean enableAutoConfirm, final boolean enableKeyTone) {
		return new Executer() {
			
			@Override
			int onExecute() {
				Log.d(TAG, "set pinpad config, " + "device.hashCode:" + device.hashCode());
				PinpadCfg cfg = new PinpadCfg(enableAutoConfirm, enableKeyTone);
				return device.setPinpadCfg(cfg);
			}
		}.execute();
	}
	
    /**
    * 获取密码键盘信息 
    * @return 返回密码键盘信息,失败则返回 new PinpadInfo[0]
    */
   public static PinpadInfo[] getAllPinpadsInfo() {
       PinpadInfo[] allInfo = new PinpadInfo[3];
       IntWraper devNum = new IntWraper();
       int result = PinpadDevice.getAllPinpadsInfo(devNum, allInfo);
       return result == ERROR_NONE ? Arrays.copyOf(allInfo, devNum.getIntValue()) : new PinpadInfo[0];
   }
   
   /**
    * 获取PIN输入信息 
    * @return 返回PIN输入信息,失败则返回 null
   */
   public PinEntryInfo getPinEntryInfo() {
       final PinEntryInfo mPinEntryInfo = new PinEntryInfo();
       boolean result= new Executer() {
           
           @Override
           int onExecute() {
               return device.getPinEntryInfo(mPinEntryInfo);
           }
       }.execute();
       return result ? mPinEntryInfo : null;
   }
   
	   /**
	   *验证密钥密文和KCV<br/>
	   * 
	   * @param srcKeyId 加密该密钥的密钥号<br/>
	   * @param dstKeyId 期望验证的目标密钥号<br/>
	   * @param mode 模式<br/>
	   * @param encKey 密文密钥数据<br/>
	   * @param kcv 密钥检查值<br/>
	   * 
	   * @return 是否验证成功<br/>
	 */
	  public boolean authEncKeyKCV(final int srcKeyId, final int dstKeyId, final byte mode, final byte[] encKey,final byte[] kcv) {
		  return new Executer() {
				@Override
				int onExecute() {
					KeyHandle srcKeyHandle = makeKeyHandle(srcKeyId);
					KeyHandle dstKeyHandle = makeKeyHandle(dstKeyId);
					return device.authEncKeyKcv(srcKeyHandle, dstKeyHandle, mode, encKey, kcv);
				}
				
			}.execute();
	  }
	  
	  /**
	   * 获取当前已经创建密钥区信息
	   * @param expectedKapsNum 期望获取的密钥区最大个数 <br/>
	   */
	  public KapId[] getExistentKapIds(final int expectedKapsNum) {
	      if (expectedKapsNum <= 0) {
	          return null;
	      }
	      final KapId[] kapIdsList = new KapId[expectedKapsNum + 1];
	      final IntWraper actualKapsNum = new IntWraper();
	      boolean result = new Executer() {
	          @Override
	          int onExecute() {
	              return device.getExistentKapIds(expectedKapsNum, kapIdsList, actualKapsNum);
	          }
	      }.execute();

	      return result ? Arrays.copyOf(kapIdsList, actualKapsNum.getIntValue()) : null;
	  }
	  
	  /**
       * 获取当前密钥区密钥系统中已存在的密钥号
       * @param keyUsage 密钥使用用途
       * @param expectedKeysNum	期望获取的密钥最大个数 <br/>
       */
      public int[] getExistentKeyIdsInKeySystem(final byte keyUsage, final int expectedKeysNum) {
          if (expectedKeysNum <= 0) {
              return null;
          }
          final int[] keyIdsList = new int[expectedKeysNum + 1];
          final IntWraper actualKeysNum = new IntWraper();
          boolean result = new Executer() {
              @Override
              int onExecute() {
                  return device.getExistentKeyIdsInKeySystem(getKapId(), keySystem, keyUsage, expectedKeysNum, keyIdsList, actualKeysNum);
              }
          }.execute();
          
          return result ? Arrays.copyOf(keyIdsList, actualKeysNum.getIntValue()) : null;
      }
	  
	public static String getErrorDescription(int errorCode) {
		String desc = "错误" ;
		switch (errorCode) {
			case ERROR_ABOLISH : { desc = "用户取消"  ; }break;
			case ERROR_NO_SUCH_PINPAD : { desc = "用户指定名称的pinpad不存在"  ; }break;
			case ERROR_INVALID_ARGUMENT : { desc = "PINPAD调用失败，无效实参"  ; }break;
			case ERROR_NO_ENOUGH_SPACE : { desc = "空间不足"  ; }break;
			case ERROR_TIME_OUT : { desc = "超时"  ; }break;
			case ERROR_COMM_ERR : { desc = "通讯错误"  ; }break;
			case ERROR_UNSUPPORTED_FUNC : { desc = "当前PINPAD版本不支持该功能"  ; }break;
			case ERROR_BUSY : { desc = "PINPAD忙!"  ; }break;
			case ERROR_NO_SUCH_KEY : { desc = "无指定密钥"  ; }break;
			case ERROR_FAIL_TO_AUTH : { desc = "敏感服务认证错误"  ; }break;
			case ERROR_CANCELLED_BY_USER : { desc = "输入PIN 时，用户按取消退出"  ; }break;
			case ERROR_NO_PIN_ENTERED : { desc = "无PIN"  ; }break;
			case ERROR_DUKPT_COUNTER_OVERFLOW : { desc = "DUKPT计数器溢出"  ; }break;
			case ERROR_REOPEN_PINPAD : { desc = "不可重复打开Pinpad设备"  ; }break;
			case ERROR_BAD_STATUS : { desc = "pinpad模块当前状态错误或者当前状态不支持该调用"  ; }break;
			case ERROR_BAD_KEY_USAGE : { desc = "超出密钥的用途"  ; }break;
			case ERROR_BAD_MODE_OF_KEY_USE : { desc = "密钥的用途错"  ; }break;
			case ERROR_INVALID_KEY_HANDLE : { desc = "无效的密钥句柄"  ; }break;
			case ERROR_NO_SUCH_KAP : { desc = "该操作指定的密钥区不存在"  ; }break;
			case ERROR_KAP_ALREADY_EXIST : { desc = "指定的密钥区已经存在"  ; }break;
			case ERROR_KEY_USAGE_AND_MODE_OF_USE_NOT_MATCH : { desc = "待下载的密钥用途与用途模式不匹配"  ; }break;
			case ERROR_REFER_TO_KEY_OUTSIDE_KAP : { desc = "无法使用目标密钥区之外的密钥或同时引用了不同密钥区的密钥"  ; }break;
			case ERROR_PERMISSION_DENY : { desc = "没有权限访问Pinpad"  ; }break;
			case ERROR_ACCESSING_KAP_DENY : { desc = "没有权限访问该密钥区"  ; }break;
			case ERROR_WRONG_KAP_MODE : { desc = "该密钥区不兼容"  ; }break;
			case ERROR_PIN_ENTRY_TOO_FREQUENTLY : { desc = "PIN输入调用太频繁"  ; }break;
			case ERROR_DUKPT_NOT_INITED : { desc = "当前密钥区的dukpt机构尚未初始化"  ; }break;
			case ERROR_INCOMPATIBLE_KEY_SYSTEM : { desc = "当前操作和指定密钥系统不兼容，或者某操作中两个相关密钥系统不兼容"  ; }break;
			case ERROR_ENC_KEY_FMT_TOO_SIMPLE : { desc = "当前待载入的密文密钥的格式太简单"  ; }break;
			case ERROR_SAME_KEY_VALUE_DETECTED : { desc = "当前待载入的密钥和设备中已有的其他密钥重复，禁止下载"  ; }break;
			case ERROR_KEYBUNDLE_ERR : { desc = "当前待载入的密文密钥的打包内容错误"  ; }break;
			case ERROR_ENCRYPT_MAG_TRACK_TOO_FREQUENTLY : { desc = "调用磁道加密操作太频繁"  ; }break;
			case EXTEND_ERR_INPUT_TIMEOUT : { desc = "PIN输入超时"  ; }break;
			case EXTEND_ERR_INPUT_COMM_ERR : { desc = "PIN输入通讯异常"  ; }break;
			case EXTEND_ERR_INPUT_UNKNOWN : { desc = "未知的PIN输入错误"  ; }break;
			default:
				Logger.debug("pinpad module", " -------------------unkown - error ----------------------- " + errorCode);
			break;
		}
		return desc;
		
	}
}
