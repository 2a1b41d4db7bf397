/*
 * Wraps a remote EMV level-2 kernel behind numbered requests. Each public call builds a
 * RequestExecutor that writes its arguments into a Parcel, runs it under one REQ_ code and, where
 * the call fetches something, copies the reply into a buffer the caller supplies. The constructor
 * settles the package name, registers a ProcessListener with MasterController and sends
 * REQ_INITIAL. A transaction begins with one of the two start overloads, which records the mode in
 * signinReq. Kernel events then reach ProcessListener.onListened, are decoded and passed to the
 * EMVL2ProcessHandler, and the app answers each step with next or nextWithTLV, whichever matches
 * the recorded mode.
 */
package com.landicorp.android.eptapi.emv.process;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.landicorp.android.eptapi.card.CpuCardDriver;
import com.landicorp.android.eptapi.card.InsertDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.emv.EmvRequestExecutor;
import com.landicorp.android.eptapi.emv.process.data.BaseParameter;
import com.landicorp.android.eptapi.emv.process.data.CAPKey;
import com.landicorp.android.eptapi.emv.process.data.CVMData;
import com.landicorp.android.eptapi.emv.process.data.CandidateAIDInfo;
import com.landicorp.android.eptapi.emv.process.data.DisplayMessage;
import com.landicorp.android.eptapi.emv.process.data.ECCLog;
import com.landicorp.android.eptapi.emv.process.data.FinalSelectData;
import com.landicorp.android.eptapi.emv.process.data.GroupParameter;
import com.landicorp.android.eptapi.emv.process.data.ICCLog;
import com.landicorp.android.eptapi.emv.process.data.PBOCParameter;
import com.landicorp.android.eptapi.emv.process.data.RecCert;
import com.landicorp.android.eptapi.emv.process.data.RecordData;
import com.landicorp.android.eptapi.emv.process.data.SMCAPKey;
import com.landicorp.android.eptapi.emv.process.data.StartEmvParameter;
import com.landicorp.android.eptapi.emv.process.data.TransactionData;
import com.landicorp.android.eptapi.emv.process.data.VISAParameter;
import com.landicorp.android.eptapi.emv.process.data.VerifyOfflinePinResult;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.BinaryData;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.BytesUtil;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.StringUtil;
import com.landicorp.android.eptapi.utils.TLV;
import com.landicorp.android.eptapi.utils.TLVList;

import java.util.List;

public class EMVL2Process {
    /**
     * Action codes that sendSignal writes as the first int of the request. Only EMV_SIGNAL_ACT
     * also adds the card type and device name. abort sends EMV_SIGNAL_STOP, and both next and
     * nextWithTLV send EMV_SIGNAL_NEXT.
     */
    protected static final int EMV_SIGNAL_ACT = 1;
    protected static final int EMV_SIGNAL_NEXT = 2;
    protected static final int EMV_SIGNAL_STOP = 0XF0;
    protected static final int EMV_SIGNAL_CLEAN = 0xC0;

    /**
     * Kernel ids are passed as the kernelId argument of setTLV and as the action of setTLVList,
     * and are written as the first int of that request.
     */
    public static final int EMV_KERNELID_EMV = 0;
    public static final int EMV_KERNELID_EMVCTLess = 1;
    public static final int EMV_KERNELID_MASTER = 2;
    public static final int EMV_KERNELID_VISA = 3;
    public static final int EMV_KERNELID_AMEX = 4;
    public static final int EMV_KERNELID_JCB = 5;
    public static final int EMV_KERNELID_PBOC = 7;
    public static final int EMV_KERNELID_DEFINE = 0xDE;

    public static final int EMV_FLOWTYPE_EMV = 0x01;
    public static final int EMV_FLOWTYPE_ECASH = 0x03;
    public static final int EMV_FLOWTYPE_QPBOC = 0x11;
    public static final int EMV_FLOWTYPE_PBOC_CTLESS = 0x12;
    public static final int EMV_FLOWTYPE_MSD = 0x13;
    public static final int EMV_FLOWTYPE_MSD_LEGACY = 0x14;

    public static final int EMV_FLOWTYPE_QVSDC = 0x21;
    public static final int EMV_FLOWTYPE_WAVE2 = 0x22;

    public static final int EMV_FLOWTYPE_M_CHIP = 0x31;
    public static final int EMV_FLOWTYPE_M_STRIPE = 0x32;

    public static final int EMV_SERVETYPE_GOOD = 0;
    public static final int EMV_SERVETYPE_SERVICE = 1;
    public static final int EMV_SERVETYPE_CASH = 2;
    public static final int EMV_SERVETYPE_CASHBACK = 3;
    public static final int EMV_SERVETYPE_REFUND = 4;

    public static final int EMV_CVMFLAG_NOCVM = 0;
    public static final int EMV_CVMFLAG_OFFLINEPIN = 0x01;
    public static final int EMV_CVMFLAG_ONLINEPIN = 0x02;
    public static final int EMV_CVMFLAG_SIGNATURE = 0x03;
    public static final int EMV_CVMFLAG_OLPIN_SIGN = 0x04;
    public static final int EMV_CVMFLAG_CDV = 0x05;
    public static final int EMV_CVMFLAG_CCV = 0x06;
    public static final int EMV_CVMFLAG_CERTIFICATE = 0x11;

    public static final int EMV_ACTION_AAC = 0; // decline
    public static final int EMV_ACTION_TC = 1;  // approve
    public static final int EMV_ACTION_ARQC = 2;  // online

    /**
     * Values manageAID writes as its action. manageRecCert uses the same numbers 1, 2 and 3 as
     * literals for add, remove and clear.
     */
    public static final int EMV_FLAG_ADD = 0x01;
    public static final int EMV_FLAG_DELETE = 0x02;
    public static final int EMV_FLAG_CLEAR = 0x03;

    public static final int EMV_LEN_MAX_AID = 16;

    public static final int EMV_MSGID_AMOUNT = 0x1f;
    public static final int EMV_MSGID_BALANCE = 2;
    public static final int EMV_MSGID_PROCESSING = 0x03;
    public static final int EMV_MSGID_PROCESS_ERROR = 0x04;
    public static final int EMV_MSGID_INSERT_CARD = 0x1D;
    public static final int EMV_MSGID_SHOW_CARD = 0x06;
    public static final int EMV_MSGID_APPSELECT = 0x07;
    public static final int EMV_MSGID_APPSEL_AGAIN = 0x08;
    public static final int EMV_MSGID_READCARD_OK = 0x17;
    public static final int EMV_MSGID_TRY_AGAIN = 0x21;
    public static final int EMV_MSGID_APPROVED = 0x03;
    public static final int EMV_MSGID_APPROVED_SIGN = 0x1a;
    public static final int EMV_MSGID_DECLINED = 0x07;
    public static final int EMV_MSGID_OTHER_CARD = 0x1c;
    public static final int EMV_MSGID_SEE_PHONE = 0x20;
    public static final int EMV_MSGID_NOCARD = 0x10;
    public static final int EMV_MSGID_CARD_READ_OK = 23;
    public static final int EMV_MSGID_AUTH_WAIT = 0x1b;
    public static final int EMV_MSGID_CLEAR_DISPLAY = 0x1e;
    public static final int EMV_MSGID_PCII = 0xF1;

    public static final int EMV_L1_ERR_TIMEOUT = 1;
    public static final int EMV_L1_ERR_TRANSMISSION = 2;
    public static final int EMV_L1_ERR_PROTOCOL = 3;

    public static final int EMV_L2_ERR_ICC_DATA_MISS = 1;
    public static final int EMV_L2_ERR_CAM_FAILED = 2;
    public static final int EMV_L2_ERR_ICC_STATUS = 3;
    public static final int EMV_L2_ERR_PARSING = 4;
    public static final int EMV_L2_ERR_MAX_EXCEEDED = 5;
    public static final int EMV_L2_ERR_ICC_DATA = 6;
    public static final int EMV_L2_ERR_MAG_NOT_SUP = 7;
    public static final int EMV_L2_ERR_NO_PPSE = 8;
    public static final int EMV_L2_ERR_PPSE_FAULT = 9;
    public static final int EMV_L2_ERR_NO_CAND_AID = 10;
    public static final int EMV_L2_ERR_TERM_DATA = 15;

    public static final int EMV_L3_ERR_TIMEOUT = 1;
    public static final int EMV_L3_ERR_STOP = 2;
    public static final int EMV_L3_ERR_AMOOUNT = 3;

    /**
     * Status codes the service can return through the int results of the request methods. transfer
     * treats 0, the value of EMV_RESULT_NORMAL, as success.
     */
    public static final int EMV_RESULT_NORMAL = 0;
    public static final int EMV_RESULT_BUSY = 60929;
    public static final int EMV_RESULT_NOAPP = 60930;
    public static final int EMV_RESULT_NOPUBKEY = 60931;
    public static final int EMV_RESULT_EXPIRY = 60932;
    public static final int EMV_RESULT_FLASHCARD = 60934;
    public static final int EMV_RESULT_STOP = 60935;
    public static final int EMV_RESULT_REPOWERICC = 60936;
    public static final int EMV_RESULT_REFUSESERVICE = 60937;
    public static final int EMV_RESULT_CARDLOCK = 60938;
    public static final int EMV_RESULT_APPLOCK = 60939;
    public static final int EMV_RESULT_EXCEED_CTLMT = 60940;

    public static final int EMV_INS_SET_TORN = 0XA1;
    public static final int EMV_INS_DEL_TORN = 0XD1;
    public static final int EMV_INS_DISPLAY = 0XA2;
    public static final int EMV_INS_TLVDATA = 0XA3;
    public static final int EMV_INS_CLOSERF = 0XA4;
    public static final int EMV_INS_DBLOG = 0XDB;
    public static final int EMV_INS_GET_TORN = 0XB1;
    public static final int EMV_INS_SEND_DISC = 0XE1;

    /**
     * Request codes given to RequestExecutor.execute, one per service operation. getKernelLog
     * passes the literal 21, which equals REQ_GETLOG.
     */
    private static final int REQ_INITIAL = 1;
    private static final int REQ_SETPARAMBASE = 2;
    private static final int REQ_SETPARAMPBOC = 3;
    private static final int REQ_SETPARAMVISA = 4;
    private static final int REQ_MANAGEAID = 5;
    private static final int REQ_UPDATECAINDEXLIST = 6;
    private static final int REQ_SETCAPUBKEY = 7;

    private static final int REQ_SETCAPUBKEY_SM = 8;
    private static final int REQ_MANAGERECCERT = 9;
    private static final int REQ_MANAGEDOL = 10;

    /**
     * REQ_SIGNALIN and REQ_SIGNALINTLV serve as request codes and also as the two values of the
     * start mode kept in signinReq.
     */
    private static final int REQ_SIGNALIN = 11;
    private static final int REQ_GETTRANSDATA = 12;
    private static final int REQ_GETBALANCE = 13;
    private static final int REQ_GETDATAAPDU = 14;
    private static final int REQ_GETICCLOG = 15;
    private static final int REQ_GETECCLOG = 16;
    private static final int REQ_KERNELVERSION = 17;
    private static final int REQ_SETTLV = 18;
    private static final int REQ_SETTLVLIST = 19;
    private static final int REQ_GETTLV = 20;
    private static final int REQ_GETLOG = 21;

    private static final int REQ_SETCARDDRIVER = 22;

    private static final int REQ_SETVERIFYOFFLINEPINRESULT = 23;
    private static final int REQ_SIGNALINTLV = 24;

    private static final int REQ_CLEARDRIVER = 25;

    private static final int REQ_TRANSFER = 101;

    /**
     * Card-type ints sent with EMV_SIGNAL_ACT and with REQ_SETCARDDRIVER. sendSignal writes -1 for
     * a driver that is neither InsertDriver nor RFDriver, while next(CpuCardDriver) throws in that
     * case.
     */
    private static final int CARD_TYPE_INSERT = 0;
    private static final int CARD_TYPE_RF = 1;
    /**
     * The deprecated names alias the newer ones: NORMAL and AFTERTRANS are both 1, and DETAIL and
     * REALTIME are both 2, so either name of a pair sends the same level.
     */
    @Deprecated
    public static final int LOG_LEVEL_NORMAL = 1;
    public static final int LOG_LEVEL_AFTERTRANS = 1;
    @Deprecated
    public static final int LOG_LEVEL_DETAIL = 2;
    public static final int LOG_LEVEL_REALTIME = 2;
    public static final int LOG_LEVEL_CLOSE = 3;

    /**
     * logLevel is static, so every instance shares it. It is read only in initial(), which runs
     * from the constructor, so setLogLevel affects only instances built after the call.
     */
    private static final int LOG_LEVEL_DEFAULT = LOG_LEVEL_NORMAL;
    private static int logLevel = LOG_LEVEL_DEFAULT;

    private static String TAG;

    static {
        TAG = "EPT-EMVL2 Pr";
    }

    /**
     * The card reader reported to the kernel. sendSignal reads it for each EMV_SIGNAL_ACT.
     * setDriver and next(CpuCardDriver) replace it, and clearDriver sets it to null.
     */
    private CpuCardDriver<?> driver;
    /**
     * Receives every decoded kernel event from ProcessListener. It is not checked for null, so a
     * null handler fails at the first event.
     */
    private EMVL2ProcessHandler handler;
    private ProcessListener listener;
    // REQ_SIGNALIN: start(StartEmvParameter)
    // REQ_SIGNALINTLV: start(TLVList)
    // -1: unknown, haven't invoke start yet.
    private int signinReq = -1;
    /**
     * Resolved once in the constructor and used for each request and for every listener
     * registration.
     */
    private String packageName;

    /**
     * Convenience constructors. A missing PausableHandler or packageName is passed on as null and
     * resolved in the full constructor.
     */
    public EMVL2Process(Context context, CpuCardDriver<?> driver,
                        EMVL2ProcessHandler handler) {
        this(context, driver, handler, null);
    }

    public EMVL2Process(Context context, CpuCardDriver<?> driver,
                        EMVL2ProcessHandler handler, PausableHandler pausableHandler) {
        this(context, null, driver, handler, pausableHandler);
    }

    public EMVL2Process(Context context, String packageName,
                        CpuCardDriver<?> driver, EMVL2ProcessHandler handler) {
        this(context, packageName, driver, handler, null);
    }

    public EMVL2Process(Context context, String packageName,
                        CpuCardDriver<?> driver, EMVL2ProcessHandler handler,
                        PausableHandler pausableHandler) {
        // The package name must be settled before anything else, since the listener and the
        // initial request are both keyed by it.
        this.packageName = getPackageName(context, packageName);
        this.driver = driver;
        this.handler = handler;
        // Without a PausableHandler the listener calls setRunOnIPCThread. With one, the handler
        // goes to RemoteListener. This choice sets which thread the EMVL2ProcessHandler callbacks
        // run on.
        listener = pausableHandler == null ? new ProcessListener() : new ProcessListener(
                pausableHandler);
        listener.setPackageName(this.packageName);
        // Listeners under this package and the listener's event id are uninstalled before this one
        // is installed. The same pair of calls is repeated at the top of both start overloads.
        MasterController.getInstance().uninstallListeners(this.packageName,
                listener.getEventId());
        MasterController.getInstance().installListener(this.packageName,
                listener);
        // The status returned by initial() is dropped. Its only lasting effect is an optional
        // signinReq value taken from the reply.
        initial();
    }

    /**
     * A null Context falls back to the default app name that MasterController reports.
     */
    private String getPackageName(Context context) {
        if (context != null)
            return context.getPackageName();
        return MasterController.getInstance().getDefaultAppName();
    }

    /**
     * An explicit name wins only when it is non-empty. Null and "" both fall through to the
     * Context, or to the default app name if the Context is null too.
     */
    private String getPackageName(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName))
            return packageName;
        return getPackageName(context);
    }

    /**
     * Builds the request for the REQ_SIGNALIN and REQ_SIGNALINTLV codes. It writes the action int.
     * For EMV_SIGNAL_ACT it then adds the card type and the GBK-encoded device name. After that
     * come the param bytes, but only when param is non-null. So abort produces a request holding
     * just the int 0xF0. The reply carries no data, and the result is the status from execute.
     */
    private int sendSignal(final int reqCode, final int action,
                           final byte[] param) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(action);
                if (action == EMV_SIGNAL_ACT) {
                    // These defaults apply when driver is null or of another type: card type -1
                    // and an empty device name.
                    int cardType = -1;
                    String deviceName = "";
                    if (driver instanceof InsertDriver) {
                        cardType = CARD_TYPE_INSERT;
                        deviceName = ((InsertDriver) driver).getDeviceName();
                    } else if (driver instanceof RFDriver) {
                        cardType = CARD_TYPE_RF;
                        deviceName = ((RFDriver) driver).getDeviceName();
                    }
                    data.writeInt(cardType);
                    data.writeByteArray(StringUtil.getGBK(deviceName));
                }
                if (param != null)
                    data.writeByteArray(param);
            }

            @Override
            public void handleResponseData(Parcel resp) {

            }
        };
        return executer.execute(reqCode);
    }

    /**
     * Static, so the new level is picked up only by instances constructed afterwards.
     */
    public static void setLogLevel(int level) {
        EMVL2Process.logLevel = level;
    }

    /**
     * Only swaps the local field. The kernel sees the new reader at the next EMV_SIGNAL_ACT.
     * next(CpuCardDriver) is the call that also tells the kernel at once.
     */
    public void setDriver(CpuCardDriver<?> driver) {
        this.driver = driver;
    }

    /**
     * Sends the current static logLevel. If the reply carries data, its first int overwrites
     * signinReq, so the instance can start with a mode the service reports instead of -1.
     */
    private int initial() {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(logLevel);
            }

            @Override
            public void handleResponseData(Parcel resp) {
                if (resp.dataAvail() > 0) {
                    signinReq = resp.readInt();
                }
            }
        };
        return executer.execute(REQ_INITIAL);
    }

    /**
     * Registers the listener again before signalling, so events from this run reach this instance
     * even after a transfer uninstalled it. The mode is recorded before the send, so next(byte[])
     * is accepted as soon as events arrive. A null parameter throws NullPointerException at
     * toBinary.
     */
    public int start(StartEmvParameter parameter) {

        MasterController.getInstance().uninstallListeners(packageName,
                listener.getEventId());
        MasterController.getInstance().installListener(packageName, listener);
        signinReq = REQ_SIGNALIN;
        return sendSignal(REQ_SIGNALIN, EMV_SIGNAL_ACT, parameter.toBinary());
    }

    /**
     * The same sequence as the other start, but in TLV mode. Later steps must then go through
     * nextWithTLV. A null list throws at toBinary.
     */
    public int start(TLVList parameter) {
        MasterController.getInstance().uninstallListeners(packageName,
                listener.getEventId());
        MasterController.getInstance().installListener(packageName, listener);
        signinReq = REQ_SIGNALINTLV;
        return sendSignal(REQ_SIGNALINTLV, EMV_SIGNAL_ACT, parameter.toBinary());
    }

    /**
     * Sends the target app name as GBK bytes. Only on status 0 is this instance's listener
     * uninstalled, so it receives no further kernel events until a start call installs it again.
     */
    public int transfer(final String transferToApp) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(StringUtil.getGBK(transferToApp));
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        int result = executer.execute(REQ_TRANSFER);
        if (result == 0) {
            MasterController.getInstance().uninstallListener(packageName,
                    listener);
        }
        return result;
    }

    /**
     * Stops under the recorded mode. If neither start nor the initial reply set a mode (signinReq
     * is still -1), REQ_SIGNALIN is used. No payload follows the stop action.
     */
    public int abort() {
        return sendSignal(signinReq == -1 ? REQ_SIGNALIN : signinReq,
                EMV_SIGNAL_STOP, null);
    }

    /**
     * Stores the new driver and reports it with REQ_SETCARDDRIVER. The request holds the card
     * type, the GBK device name, and a final int that is 0 only in REQ_SIGNALIN mode. Any driver
     * other than InsertDriver or RFDriver, null included, throws IllegalArgumentException while
     * the request is built, after the field has already been replaced.
     */
    public int next(final CpuCardDriver<?> driver) {
        this.driver = driver;
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                // Both branches below assign these values, so the defaults matter only until the
                // type check runs.
                int cardType = CARD_TYPE_INSERT;
                String deviceName = null;
                if (driver instanceof InsertDriver) {
                    cardType = CARD_TYPE_INSERT;
                    deviceName = ((InsertDriver) driver).getDeviceName();
                } else if (driver instanceof RFDriver) {
                    cardType = CARD_TYPE_RF;
                    deviceName = ((RFDriver) driver).getDeviceName();
                } else {
                    throw new IllegalArgumentException(
                            "driver cannot regcognized!");
                }
                data.writeInt(cardType);
                data.writeByteArray(StringUtil.getGBK(deviceName));
                // Every mode other than REQ_SIGNALIN writes 1, including TLV mode and the unset
                // -1.
                if (signinReq != REQ_SIGNALIN)
                    data.writeInt(1);
                else
                    data.writeInt(0);
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_SETCARDDRIVER);
    }

    /**
     * A null StepResult becomes a null payload, so the NEXT signal carries only the action int.
     */
    public int next(StepResult result) {
        return next(result == null ? null : result.toBinary());
    }

    /**
     * Allowed only after start(StartEmvParameter). Otherwise it throws IllegalAccessError. Both
     * branches make the same call because sendSignal already leaves out a null payload.
     */
    public int next(byte[] result) {
        if (signinReq != REQ_SIGNALIN)
            throw new IllegalAccessError("doesn't match the start mode!");
        if (result == null)
            return sendSignal(REQ_SIGNALIN, EMV_SIGNAL_NEXT, null);
        else
            return sendSignal(REQ_SIGNALIN, EMV_SIGNAL_NEXT, result);
    }

    /**
     * A null list becomes a null payload, as in next(StepResult).
     */
    public int nextWithTLV(TLVList result) {
        return nextWithTLV(result == null ? null : result.toBinary());
    }

    /**
     * The TLV-mode counterpart of next(byte[]). It throws IllegalAccessError unless start(TLVList)
     * set the mode, so a fresh instance with mode -1 is rejected by both step methods.
     */
    public int nextWithTLV(byte[] result) {
        if (signinReq != REQ_SIGNALINTLV)
            throw new IllegalAccessError("doesn't match the start mode!");
        if (result == null)
            return sendSignal(REQ_SIGNALINTLV, EMV_SIGNAL_NEXT, null);
        else
            return sendSignal(REQ_SIGNALINTLV, EMV_SIGNAL_NEXT, result);
    }

    /**
     * Called from ProcessListener.onVerifyOfflinePin after the handler has filled the result. The
     * result serialises itself straight into the request, and the returned status is not used.
     */
    void setVerifyOfflinePinResult(final VerifyOfflinePinResult result) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                result.writeToParcel(data);
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        executer.execute(REQ_SETVERIFYOFFLINEPINRESULT);
    }

    /**
     * setBaseParameter, setPBOCParameter and setVISAParameter each send the parameter's toBinary
     * bytes under their own code. A null parameter throws NullPointerException while the request
     * is built.
     */
    public int setBaseParameter(final BaseParameter parameter) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(parameter.toBinary());
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_SETPARAMBASE);
    }

    public int setPBOCParameter(final PBOCParameter parameter) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(parameter.toBinary());
            }

            @Override
            public void handleResponseData(Parcel resp) {

            }
        };
        return executer.execute(REQ_SETPARAMPBOC);
    }

    public int setVISAParameter(final VISAParameter parameter) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(parameter.toBinary());
            }

            @Override
            public void handleResponseData(Parcel resp) {

            }
        };
        return executer.execute(REQ_SETPARAMVISA);
    }

    /**
     * 对终端AID列表进行管理
     *
     * @param action  管理方式：清除、添加、删除
     * @param param   aid
     * @param extras  是否支持部分选择，为添加操作时提供（0表示不支持，1表示支持）
     */
    private int manageAID(final int action, final byte[] param, final int extras) {
        // The request holds the action, then the AID bytes (null for clear), then the
        // partial-selection flag. This order is fixed for every AID call.
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(action);
                data.writeByteArray(param);
                data.writeInt(extras);
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_MANAGEAID);
    }

    /**
     * 增加AID
     */
    public int addAID(byte[] aid, boolean isPartFragment) {
        // The boolean is sent as 1 or 0. removeAID and clearAID always send 0, because the flag is
        // defined only for adding.
        return manageAID(EMV_FLAG_ADD, aid, isPartFragment ? 1 : 0);
    }

    /**
     * 删除AID
     */
    public int removeAID(byte[] aid) {
        return manageAID(EMV_FLAG_DELETE, aid, 0);
    }

    /**
     * 清除AID
     */
    public int clearAID() {
        return manageAID(EMV_FLAG_CLEAR, null, 0);
    }

    /**
     * 更新发卡行公钥索引列表
     *
     * @param rid     RID
     * @param indexs  公钥索引列表
     */
    public int updateCAIndexList(final byte[] rid, final int[] indexs) {
        // Each int index is narrowed by a byte cast, so only its low 8 bits are sent. For example,
        // 0x1F2 becomes 0xF2 and 256 becomes 0. A null rid or index array is not checked. An empty
        // index array sends an empty byte array.
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(rid);

                byte[] bytesIndexs = new byte[indexs.length];
                for (int i = 0; i < bytesIndexs.length; i++) {
                    bytesIndexs[i] = (byte) indexs[i];
                }

                data.writeByteArray(bytesIndexs);
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_UPDATECAINDEXLIST);
    }

    /**
     * The local field is cleared before the request is sent. Until setDriver or
     * next(CpuCardDriver) is called, later ACT signals send card type -1 and an empty device name.
     */
    public int clearDriver() {
        driver = null;
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_CLEARDRIVER);
    }

    /**
     * A null key sends a request with no key bytes at all, and the service decides how to treat
     * it.
     */
    public int setCAPubKey(final CAPKey key) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                if (key != null)
                    data.writeByteArray(key.toBinary());
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_SETCAPUBKEY);
    }

    /**
     * The group parameters are written only after the key and only when the key is non-null. A
     * non-null key with a null group throws NullPointerException.
     */
    public int setSMCAPubKey(final SMCAPKey key, final GroupParameter group) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                if (key != null) {
                    data.writeByteArray(key.toBinary());
                    group.writeToParcel(data);
                }
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_SETCAPUBKEY_SM);
    }

    /**
     * The action int comes first and the certificate bytes follow only if cert is non-null.
     * clearRecCert relies on this and sends the action alone.
     */
    private int manageRecCert(final int action, final RecCert cert) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(action);
                if (cert != null)
                    data.writeByteArray(cert.toBinary());
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_MANAGERECCERT);
    }

    public int addRecCert(RecCert data) {
        return manageRecCert(1, data);
    }

    public int removeRecCert(RecCert data) {
        return manageRecCert(2, data);
    }

    public int clearRecCert() {
        return manageRecCert(3, null);
    }

    /**
     * flag selects the list (per the callers: 1 is DDOL, 2 is TDOL, 3 is UDOL) and action selects
     * the operation (1 is set, 2 is get). The buffer's current bytes are sent in both cases. A
     * reply with data replaces the buffer's contents, so a getter returns its result in the same
     * buffer. A null buffer is tolerated only when the reply is empty.
     */
    private int manageDOL(final int flag, final int action,
                          final BytesBuffer dol) {
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(flag);
                data.writeInt(action);
                if (dol != null)
                    data.writeByteArray(dol.getData());
            }

            @Override
            public void handleResponseData(Parcel resp) {
                if (resp.dataAvail() > 0) {
                    dol.setData(resp.createByteArray());
                }
            }
        };
        return executer.execute(REQ_MANAGEDOL);
    }

    /**
     * The getters are in/out calls. Whatever the buffer already holds is also sent before it is
     * overwritten by the reply.
     */
    public int getTDOL(BytesBuffer dol) {
        return manageDOL(2, 2, dol);
    }

    /**
     * The setters wrap the array in a fresh BytesBuffer. Any reply data lands in that temporary
     * object and is discarded.
     */
    public int setTDOL(byte[] dol) {
        BytesBuffer data = new BytesBuffer();
        data.setData(dol);
        return manageDOL(2, 1, data);
    }

    public int getDDOL(BytesBuffer dol) {
        return manageDOL(1, 2, dol);
    }

    public int setDDOL(byte[] dol) {
        BytesBuffer data = new BytesBuffer();
        data.setData(dol);
        return manageDOL(1, 1, data);
    }

    public int getUDOL(BytesBuffer dol) {
        return manageDOL(3, 2, dol);
    }

    public int setUDOL(byte[] dol) {
        BytesBuffer data = new BytesBuffer();
        data.setData(dol);
        return manageDOL(3, 1, data);
    }

    /**
     * The whole reply is read as one byte array into the caller's buffer, which is checked for
     * null before any request is made.
     */
    public int getBalance(final BytesBuffer balance) {
        if (balance == null)
            throw new IllegalArgumentException("balance buffer cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
            }

            @Override
            public void handleResponseData(Parcel resp) {
                balance.setData(resp.createByteArray());
            }
        };
        return executer.execute(REQ_GETBALANCE);
    }

    /**
     * The buffer is both input and output. Its current bytes go out after p1 and p2 and are then
     * replaced by the returned bytes.
     */
    public int getDataAPDU(final int p1, final int p2, final BytesBuffer data) {
        if (data == null)
            throw new IllegalArgumentException("data buffer cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel request) {
                request.writeInt(p1);
                request.writeInt(p2);
                request.writeByteArray(data.getData());
            }

            @Override
            public void handleResponseData(Parcel resp) {
                data.setData(resp.createByteArray());
            }
        };
        return executer.execute(REQ_GETDATAAPDU);
    }

    /**
     * The inherited getList decodes ICCLog entries from the reply into the caller's list. The same
     * null check and flow apply to getECCLog with ECCLog entries.
     */
    public int getICCLog(final byte[] aid, final List<ICCLog> logs) {
        if (aid == null || logs == null)
            throw new IllegalArgumentException(
                    "aid or log list cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel request) {
                request.writeByteArray(aid);
            }

            @Override
            public void handleResponseData(Parcel resp) {
                getList(resp, ICCLog.class, logs);
            }
        };
        return executer.execute(REQ_GETICCLOG);
    }

    public int getECCLog(final byte[] aid, final List<ECCLog> logs) {
        if (aid == null || logs == null)
            throw new IllegalArgumentException(
                    "aid or log list cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel request) {
                request.writeByteArray(aid);
            }

            @Override
            public void handleResponseData(Parcel resp) {
                getList(resp, ECCLog.class, logs);
            }
        };
        return executer.execute(REQ_GETECCLOG);
    }

    /**
     * The builder is emptied first, so it holds only the decoded GBK version string when the call
     * finishes.
     */
    public int getKernelVersion(final StringBuilder version) {
        if (version == null)
            throw new IllegalArgumentException(
                    "version buffer cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel request) {
            }

            @Override
            public void handleResponseData(Parcel resp) {
                byte[] gbkVersion = resp.createByteArray();
                version.setLength(0);
                version.append(StringUtil.fromGBK(gbkVersion));
            }
        };
        return executer.execute(REQ_KERNELVERSION);
    }

    /**
     * The log arrives as a Parcel string rather than a byte array. The status code from execute is
     * discarded, so the caller gets only the text collected by the reply handler.
     */
    public String getKernelLog() {
        final StringBuilder log = new StringBuilder();
        RequestExecutor exectuer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
            }

            @Override
            public void handleResponseData(Parcel resp) {
                log.append(resp.readString());
            }
        };
        exectuer.execute(21);
        return log.toString();
    }

    /**
     * The reply bytes are decoded into the caller's object through fromBinary rather than into a
     * new instance.
     */
    public int getTransactionData(final TransactionData data) {
        if (data == null)
            throw new IllegalArgumentException("data cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel request) {
            }

            @Override
            public void handleResponseData(Parcel resp) {
                data.fromBinary(resp.createByteArray());
            }
        };
        return executer.execute(REQ_GETTRANSDATA);
    }

    /**
     * Each setTLV variant turns its tag from hex text into bytes. They differ only in how the
     * value becomes bytes: taken as-is from a TLV or byte array, GBK-encoded from text in
     * setTLVWithGBKValue, or parsed as hex in setTLV(int, String, String).
     */
    public int setTLV(int kernelId, TLV tlv) {
        return setTLVInner(kernelId, BytesUtil.hexString2Bytes(tlv.getTag()),
                tlv.getBytesValue());
    }

    public int setTLV(int kernelId, String tag, byte[] value) {
        return setTLVInner(kernelId, BytesUtil.hexString2Bytes(tag), value);
    }

    public int setTLVWithGBKValue(int kernelId, String tag, String value) {
        return setTLVInner(kernelId, BytesUtil.hexString2Bytes(tag),
                StringUtil.getGBK(value));
    }

    public int setTLV(int kernelId, String tag, String value) {
        return setTLVInner(kernelId, BytesUtil.hexString2Bytes(tag),
                BytesUtil.hexString2Bytes(value));
    }

    /**
     * The first int, named action here, carries the kernelId from the public overloads. A null tag
     * or value throws IllegalArgumentException before any request is made. Empty arrays pass and
     * are sent.
     */
    private int setTLVInner(final int action, final byte[] tag, final byte[] value) {
        if (tag != null && value != null) {
            RequestExecutor executer = new RequestExecutor(packageName) {
                @Override
                public void makeRequestData(Parcel request) {
                    request.writeInt(action);
                    request.writeByteArray(tag);
                    request.writeByteArray(value);
                }

                @Override
                public void handleResponseData(Parcel resp) {
                }
            };
            return executer.execute(REQ_SETTLV);
        } else
            throw new IllegalArgumentException("parameters cannot be null!");
    }

    /**
     * Only the tag is checked. The value buffer is touched only when the reply is handled, where
     * its contents are replaced with the returned bytes.
     */
    public int getTLV(final String tag, final BytesBuffer value) {
        if (tag == null)
            throw new IllegalArgumentException("parameters cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeByteArray(BytesUtil.hexString2Bytes(tag));
            }

            @Override
            public void handleResponseData(Parcel resp) {
                value.setData(resp.createByteArray());
            }
        };
        return executer.execute(REQ_GETTLV);
    }

    /**
     * The TLVList and hex-string overloads both lead to the byte-array version. That version
     * throws IllegalArgumentException when the bytes are null.
     */
    public int setTLVList(int kernelId, TLVList tlvList) {
        return setTLVList(kernelId, tlvList.toBinary());
    }

    public int setTLVList(int action, String tlvList) {
        return setTLVList(action, BytesUtil.hexString2Bytes(tlvList));
    }

    public int setTLVList(final int action, final byte[] tlvList) {
        if (tlvList == null)
            throw new IllegalArgumentException("parameters cannot be null!");
        RequestExecutor executer = new RequestExecutor(packageName) {
            @Override
            public void makeRequestData(Parcel data) {
                data.writeInt(action);
                data.writeByteArray(tlvList);
            }

            @Override
            public void handleResponseData(Parcel resp) {
            }
        };
        return executer.execute(REQ_SETTLVLIST);
    }

    /**
     * Binds every request in this class to the fixed id 16711683 from EmvRequestExecutor. It is an
     * inner class, so subclasses can read packageName, driver and signinReq while building
     * requests.
     */
    abstract class RequestExecutor extends EmvRequestExecutor {

        public RequestExecutor() {
            super(16711683);
        }

        public RequestExecutor(String packageName) {
            super(packageName, 16711683);
        }
    }

    /**
     * Decodes event parcels from the kernel. The first int chooses the event, and each on* method
     * reads the rest in the order the service wrote it before calling the handler.
     */
    public class ProcessListener extends RemoteListener {

        /**
         * Event codes as read by onListened. 7 has no entry, and any code without a case is only
         * logged and ignored.
         */
        private static final int EV_WAITCARD = 1;
        private static final int EV_APP_SELECTION = 2;
        private static final int EV_FINAL_SLT = 3;
        private static final int EV_READ_RECORD = 4;
        private static final int EV_CARD_HOLDER_VERIFY = 5;
        private static final int EV_ONLINE_PROCESS = 6;
        private static final int EV_END_PROCESS = 8;
        private static final int EV_SEND_OUT = 9;
        private static final int EV_OBTAIN = 10;
        private static final int EV_VERIFY_OFFLINE_PIN = 11;

        /**
         * Used when no PausableHandler is given. Events are then handled on the IPC thread, not
         * posted elsewhere.
         */
        public ProcessListener() {
            setRunOnIPCThread();
        }

        public ProcessListener(PausableHandler handler) {
            super(handler);
        }

        /**
         * The id used both for installing and for uninstalling this listener in the enclosing
         * class.
         */
        @Override
        public int getEventId() {
            return 1538;
        }

        @Override
        protected void onListened(Parcel data) {
            int responseType = data.readInt();
            Logger.debug("EPT", "-------------------emv proc listener["
                    + getEventDescription(responseType) + "] ---------------");
            switch (responseType) {
                case EV_WAITCARD:
                    onWaitCard(data);
                    break;
                case EV_APP_SELECTION:
                    onAppSelection(data);
                    break;
                case EV_FINAL_SLT:
                    onFinalSelect(data);
                    break;
                case EV_READ_RECORD:
                    onReadRecord(data);
                    break;
                case EV_CARD_HOLDER_VERIFY:
                    onCardHolderVerify(data);
                    break;
                case EV_ONLINE_PROCESS:
                    onOnlineProcess(data);
                    break;
                case EV_END_PROCESS:
                    onEndProcess(data);
                    break;
                case EV_SEND_OUT:
                    onSendOut(data);
                    break;
                case EV_OBTAIN:
                    onObtain(data);
                    break;
                case EV_VERIFY_OFFLINE_PIN:
                    Logger.debug("EPT",
                            "-------------------EV_VERIFY_OFFLINE_PIN ---------------"
                                    + responseType);
                    onVerifyOfflinePin(data);
                    break;
            }
        }

        /**
         * Unknown codes are shown in hex. For example, 7 gives "7" and 12 gives "c".
         */
        private String getEventDescription(int eventType) {
            switch (eventType) {
                case EV_WAITCARD:
                    return "EV_WAITCARD";
                case EV_APP_SELECTION:
                    return "EV_APP_SELECTION";
                case EV_FINAL_SLT:
                    return "EV_FINAL_SLT";
                case EV_READ_RECORD:
                    return "EV_READ_RECORD";
                case EV_CARD_HOLDER_VERIFY:
                    return "EV_CARD_HOLDER_VERIFY";
                case EV_ONLINE_PROCESS:
                    return "EV_ONLINE_PROCESS";
                case EV_END_PROCESS:
                    return "EV_END_PROCESS";
                case EV_SEND_OUT:
                    return "EV_SEND_OUT";
                case EV_OBTAIN:
                    return "EV_OBTAIN";
                case EV_VERIFY_OFFLINE_PIN:
                    return "EV_VERIFY_OFFLINE_PIN";
            }
            return Integer.toHexString(eventType);
        }

        /**
         * The status int is read first, then the transaction bytes. load gives null when those
         * bytes are empty, so the handler can receive a null TransactionData.
         */
        private void onEndProcess(Parcel data) {
            int result = data.readInt();
            handler.onEndProcess(result, load(data, new TransactionData()));
        }

        /**
         * onOnlineProcess, onCardHolderVerify, onReadRecord and onFinalSelect each read a single
         * byte array. An empty array reaches the handler as null.
         */
        private void onOnlineProcess(Parcel data) {
            handler.onOnlineProcess(load(data, new TransactionData()));
        }

        private void onCardHolderVerify(Parcel data) {
            handler.onCardHolderVerify(load(data, new CVMData()));
        }

        private void onReadRecord(Parcel data) {
            handler.onReadRecord(load(data, new RecordData()));
        }

        private void onFinalSelect(Parcel data) {
            handler.onFinalSelect(load(data, new FinalSelectData()));
        }

        /**
         * The arguments are read left to right: a nonzero int means tryAgain, then the candidate
         * list decoded by RequestExecutor.getList, then the raw TLV bytes.
         */
        private void onAppSelection(Parcel data) {
            handler.onAppSelection(data.readInt() != 0,
                    RequestExecutor.getList(data, CandidateAIDInfo.class),
                    data.createByteArray());
        }

        /**
         * The parcel holds only the wait-card position int.
         */
        private void onWaitCard(Parcel data) {
            handler.onWaitCard(data.readInt());
        }

        /**
         * onSendOut and onObtain share one layout: a type int followed by a byte array, both
         * passed on unchanged.
         */
        private void onSendOut(Parcel data) {
            handler.onSendOut(data.readInt(), data.createByteArray());
        }

        private void onObtain(Parcel data) {
            handler.onObtain(data.readInt(), data.createByteArray());
        }

        /**
         * Reads the flag (passed on as triesRemaining), the random bytes and the CAPKey, in that
         * order. An empty random array is passed as null, and an empty key, through load, also
         * becomes null. The handler must fill the result before it returns, because the result is
         * sent back with REQ_SETVERIFYOFFLINEPINRESULT right after.
         */
        private void onVerifyOfflinePin(Parcel data) {
            Logger.debug("EPT",
                    "-------------------onVerifyOfflinePin startx ---------------"
                            + handler);
            final VerifyOfflinePinResult result = new VerifyOfflinePinResult();
            int flag = data.readInt();
            byte[] random = data.createByteArray();
            CAPKey key = load(data, new CAPKey());
            Logger.debug("EPT",
                    "-------------------onVerifyOfflinePin end1 ---------------"
                            + handler);
            handler.onVerifyOfflinePin(flag,
                    random.length == 0 ? null : random, key, result);
            Logger.debug("EPT",
                    "-------------------onVerifyOfflinePin endx ---------------"
                            + handler);
            Logger.debug("EPT",
                    "-------------------onVerifyOfflinePin endx1 --result:"
                            + result.getResult() + "sw1s2:"
                            + result.getSw1Sw2());
            setVerifyOfflinePinResult(result);
            Logger.debug("EPT",
                    "-------------------onVerifyOfflinePin end2 ---------------");
        }

        /**
         * Forwards the service-crash notice to the enclosing object's overridable hook.
         */
        @Override
        public void onCrash() {
            onServiceCrash();
        }

        /**
         * Decodes into the instance supplied, which lets each event choose its own data type. For
         * example, a zero-length array returns null and leaves b unused, while a non-empty one
         * fills b with fromBinary and returns it.
         */
        private <T extends BinaryData> T load(Parcel data, T b) {
            byte[] d = data.createByteArray();
            if (d.length == 0)
                return null;
            b.fromBinary(d);
            return b;
        }
    }

    /**
     * Empty by default. Subclasses override it to react when ProcessListener reports a service
     * crash.
     */
    protected void onServiceCrash() {

    }

    /**
     * Callbacks driven by ProcessListener on the thread its constructor chose. After each step
     * callback, the app continues the transaction with next or nextWithTLV, and in
     * onVerifyOfflinePin it must fill result before returning.
     */
    public interface EMVL2ProcessHandler {
        void onWaitCard(int position);

        void onAppSelection(boolean tryAgain, List<CandidateAIDInfo> apps,
                            byte[] tlvData);

        void onFinalSelect(FinalSelectData data);

        void onReadRecord(RecordData data);

        void onCardHolderVerify(CVMData data);

        void onOnlineProcess(TransactionData data);

        void onDisplayMessage(DisplayMessage data);

        void onEndProcess(int result, TransactionData data);

        void onSendOut(int type, byte[] data);

        void onObtain(int type, byte[] data);

        void onVerifyOfflinePin(int triesRemaining, byte[] rand, CAPKey pubkey,
                                VerifyOfflinePinResult result);
    }

    /**
     * next(StepResult) sends toBinary as the NEXT payload, so an implementation only needs to
     * produce the step's bytes.
     */
    public interface StepResult {
        byte[] toBinary();
    }
}
