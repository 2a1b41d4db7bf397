/*
 * Robolectric tests drive the online-retailers module from login through scanning, manual entry,
 * verification, records, print settings and logout. Each test logs in, then follows the app by
 * taking the next started intent from Screens, checking its target class and string extras, and
 * starting it itself. setUp routes Screens through this app, installs OnlineApi, resets
 * TicketServer, grants the camera and presets the saved login name and type; tearDown closes
 * Screens. Assertions read view text, SPUtils, toasts, OnlineApi orders and records, and the
 * TicketServer request log. Asynchronous results are awaited by polling with until.
 */
package com.dravevel.online.retailers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apphost.Screens
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.online.retailers.printer.Print
import com.dravevel.online.retailers.ui.MainActivity
import com.dravevel.online.retailers.ui.index.IndexFragment
import com.dravevel.online.retailers.ui.index.InputVerifyActivity
import com.dravevel.online.retailers.ui.index.NoteActivity
import com.dravevel.online.retailers.ui.index.VerifyActivity
import com.dravevel.online.retailers.ui.index.VerifyListActivity
import com.dravevel.online.retailers.ui.index.VerifyResultActivity
import com.dravevel.online.retailers.ui.index.VerifyWineActivity
import com.dravevel.online.retailers.ui.login.LoginActivity
import com.dravevel.online.retailers.ui.mine.EditPwdActivity
import com.dravevel.online.retailers.ui.mine.MineFragment
import com.dravevel.online.retailers.ui.task.OnlineStatisticsActivity
import com.dravevel.online.retailers.ui.task.TaskFragment
import com.dravevel.online.retailers.ui.task.VerifyDetailsActivity
import com.dravevel.provider.utils.ShowPopupWindow
import com.dravevel.zxinglib.CaptureHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quanetia.android.biometric.module.idcard.IDCardReader
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Date
import ticketserver.OnlineApi
import ticketserver.TicketServer

/** The online-retailers jobs, from the login screen on, against the ticket-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnlineTest {

    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Must run before any activity starts, since open and next both start screens through
        // Screens.
        Screens.routeThroughThisApp()
        OnlineApi.install()
        TicketServer.reset()
        // The scan tab opens the camera through its CaptureHelper, which scan reaches into, so the
        // permission is granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The login screen shows this saved name as its title, as the first test checks.
        SPUtils.getInstance().put("loginName", "电商门票")
        SPUtils.getInstance().put("loginType", "ticketOnline")
    }

    @After
    fun tearDown() = Screens.close()

    /**
     * Polls Screens until the condition holds; network replies and screen launches arrive
     * asynchronously, so tests wait on state rather than on fixed delays.
     */
    private fun until(done: () -> Boolean) = Screens.until(done = done)

    /** Waits for the next activity the app starts, checks it and starts it. */
    private fun <A : Activity> next(type: Class<A>, vararg extras: Pair<String, String>): A {
        var intent: Intent? = null
        // The lambda stores each polled intent, so once it returns non-null the captured intent is
        // the one checked below.
        until { intent = Screens.nextStarted(); intent != null }
        // Compares fully qualified class names, so a screen with the same simple name in another
        // package fails here.
        assertEquals(type.name, intent!!.component!!.className)
        // Extras are read with getStringExtra and compared with strings, so a count such as num is
        // expected as "2", not 2.
        extras.forEach { assertEquals(it.second, intent!!.getStringExtra(it.first)) }
        // Returns the started instance so later steps can read its bindings and views.
        return Screens.start(intent!!)
    }

    /**
     * Starts a screen directly with string extras, skipping the steps that would otherwise lead to
     * it.
     */
    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A =
        Screens.start(Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } })

    /**
     * performClick returns true only when a click listener ran, so clicking a view with no handler
     * fails the test at once.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Substring match over the texts Screens collects from the window, so a label with other words
     * around the text still counts.
     */
    private fun Activity.shows(text: String) = Screens.texts(window.decorView).any { text in it }

    private fun <F : Fragment> MainActivity.tab(position: Int, type: Class<F>): F {
        (findViewById<View>(R.id.tabLayoutBottom) as android.view.ViewGroup).getChildAt(position).performClick()
        // Lets the tab switch run before the fragment is read back; type.cast throws if that
        // position holds another fragment type.
        ShadowLooper.idleMainLooper()
        return type.cast(fragments[position])
    }

    private fun RecyclerView.row(position: Int): View {
        // RecyclerView binds no rows until it is measured and laid out; the 1000 by 2000 box
        // decides which positions get a holder, and a position outside it makes the !! below
        // throw.
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The defaults log in with the first account type and the shop account; the returned screen
     * may not have moved on yet, so callers follow with next or until.
     */
    private fun login(type: Int = 0, account: String = "shop01", password: String = "shop12345"): LoginActivity {
        val login = open(LoginActivity::class.java)
        login.click(R.id.tv_choose_type)
        // Picks the account type by its row in the chooser popup; rows 0 and 1 later store
        // ACCOUNT_TYPE 1 and 2.
        ShowPopupWindow.popupWindow!!.contentView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
            .row(type).findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        login.mBinding.etAccount.setText(account)
        login.mBinding.etPwd.setText(password)
        login.click(R.id.btn_login)
        return login
    }

    private fun main(): MainActivity {
        login()
        return next(MainActivity::class.java)
    }

    /** Shows a QR code to the scan tab's camera. */
    private fun scan(index: IndexFragment, text: String) {
        // mCaptureHelper is private, so it is read by reflection; renaming that field breaks this
        // helper.
        val helper = IndexFragment::class.java.getDeclaredField("mCaptureHelper").apply { isAccessible = true }.get(index)
        val camera = (helper as CaptureHelper).cameraManager.openCamera.camera
        // The preview size must match the 240 by 240 matrix so each luma byte lines up with one
        // module pixel.
        camera.parameters = camera.parameters.apply { setPreviewSize(240, 240) }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // The buffer is one NV21 frame: 240*240 luma bytes plus 240*120 chroma bytes, 86400 in
        // all. For luma index i the pixel is x = i % 240, y = i / 240, so i = 241 is (1, 1); dark
        // modules become 0 and everything else, chroma included, becomes -1, which is 0xFF.
        shadowOf(camera).invokePreviewCallback(ByteArray(240 * 360) { if (it < 240 * 240 && matrix[it % 240, it / 240]) 0 else -1 })
    }

    @Test
    fun loginBothAccountTypesCaptchaAfterWrongPassword() {
        val login = login(password = "wrong-pass")
        // A wrong password must make the captcha row appear before a captcha can be entered.
        until { login.mBinding.llVerify.visibility == View.VISIBLE }
        assertEquals("电商门票", login.text(R.id.tv_login_title))
        login.click(R.id.verifyCode)
        // The captcha image URL carries the account typed on the screen.
        assertEquals("https://api.retail.example/pda/1.0/merchant/user/validCodeImage?username=shop01", login.mModel.verifyUrl.get())
        login.mBinding.etPwd.setText("shop12345")
        // OnlineApi keeps the expected captcha per account, so the same account key is used here.
        login.mBinding.etVerify.setText(OnlineApi.captchas["shop01"])
        login.click(R.id.btn_login)
        next(MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertEquals("1", SPUtils.getInstance().getString("ACCOUNT_TYPE"))

        login(type = 1, account = "manager01", password = "manager12345")
        next(MainActivity::class.java)
        assertEquals("2", SPUtils.getInstance().getString("ACCOUNT_TYPE"))
        // Manager login goes to a different login endpoint and must send the appSn parameter.
        assertTrue(TicketServer.log.any { it.startsWith("POST apps.vendor.example/api/application/m/pda/login") && "appSn=YOUR_APP_SN" in it })
        assertFalse(SPUtils.getInstance().getString("TOKEN").isEmpty())
        // No logged request carries a password= field, and no password is kept in SPUtils after
        // login.
        assertFalse(TicketServer.log.any { "password=" in it })
        assertEquals("", SPUtils.getInstance().getString("PWD"))
    }

    @Test
    fun mainTabsVersionCheckIdCardAndDoubleBack() {
        val main = main()
        // The version check runs after the main screen opens, so it is awaited in the request log.
        until { TicketServer.log.any { it.startsWith("GET app.vendor.example/appserives/Services.aspx?AppId=YOUR_APP_ID") } }
        assertEquals("/online/retailers/LoginActivity", SPUtils.getInstance().getString("LOGIN_URL"))
        assertTrue(main.tab(2, MineFragment::class.java).isVisible)
        assertFalse(main.fragments[0].isVisible)
        main.tab(0, IndexFragment::class.java)
        // An ID card placed on the serial reader port leads to the list screen with the card
        // number as its code.
        IDCardReader.putCard("/dev/ttyS2", IDCardInfo("张三", "男", "汉", "19900101", "北京市东城区",
            "110101199001011234", "东城分局", "20200101-20400101", null))
        next(VerifyListActivity::class.java, "code" to "110101199001011234")
        IDCardReader.putCard("/dev/ttyS2", null)
        // After the card is removed, the pause and the looper idle let any read still in flight
        // finish, and the loop below drains what it launched so later checks see an empty queue.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        while (Screens.nextStarted() != null) Unit
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        // The first back press only shows the exit toast; a second one finishes the screen.
        main.dispatchKeyEvent(back)
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun scanTabCodesPhoneLookupTorchAndManualEntry() {
        val index = main().fragments[0] as IndexFragment
        assertEquals(app.getString(R.string.index_input), index.requireView().findViewById<TextView>(R.id.tvInput).text)
        // A scanned URL is cut to its last path segment and opens the verify screen for that code.
        scan(index, "https://m.retail.example/c/HX20240001")
        next(VerifyActivity::class.java, "code" to "HX20240001")
        // This 13-digit code, like the code query below, leads to the list screen with a phone
        // number instead of the scanned text.
        index.onResultCallback("0312345678901")
        next(VerifyListActivity::class.java, "code" to "13800000001")
        index.onResultCallback("https://m.travel.example/u?code=TU1002")
        next(VerifyListActivity::class.java, "code" to "13800000002")
        val flash = index.requireView().findViewById<View>(R.id.ivFlash)
        flash.performClick()
        assertTrue(flash.isSelected)
        index.requireView().findViewById<View>(R.id.tvInput).performClick()
        next(InputVerifyActivity::class.java)
    }

    @Test
    fun manualEntryRulesScannerGunAndClear() {
        main()
        val input = open(InputVerifyActivity::class.java)
        val field = input.findViewById<EditText>(R.id.etInputVerify)
        // Verifying with an empty field shows the tip and starts nothing.
        input.click(R.id.tvVerify)
        assertEquals(View.VISIBLE, input.mBinding.tvTip.visibility)
        assertTrue(Screens.nextStarted() == null)
        // An 11-digit phone number, a 7-digit number and an 18-digit ID number all go to the list
        // screen unchanged.
        listOf("13800000001", "1234567", "110101199001011234").forEach {
            // Typed in two edits, the first ten characters then the rest, so the screen's text
            // handling must cope with input arriving in pieces, as from a scanner.
            field.setText(it.take(10)); field.append(it.drop(10))
            input.click(R.id.tvVerify)
            next(VerifyListActivity::class.java, "code" to it)
        }
        // A code of another shape goes to the verify screen, which then shows the not-found
        // message from the server.
        field.setText("HX2024001"); input.click(R.id.tvVerify)
        val missing = next(VerifyActivity::class.java, "code" to "HX2024001")
        until { missing.mBinding.includeNoData.tvNoData.text.toString() == "核销码不存在" }
        // Setting a URL is enough, with no click: the field reacts to the text, opens the verify
        // screen for the last path segment and then empties itself.
        field.setText("https://m.retail.example/c/HX20240002")
        next(VerifyActivity::class.java, "code" to "HX20240002")
        assertEquals("", field.text.toString())
        // A ClearDataEvent posted on the default EventBus empties the field as well.
        field.setText("HX2"); org.greenrobot.eventbus.EventBus.getDefault().post(com.dravevel.baselib.event.ClearDataEvent())
        assertEquals("", field.text.toString())
    }

    @Test
    fun verifyQuantityResultManualPrintReceiptAndContinue() {
        main()
        // Printing is on but not automatic, so the receipt prints only when the note screen is
        // opened.
        Print().isPrintOn = true
        Print().isAutomatic = false
        val verify = open(VerifyActivity::class.java, "code" to "HX20240001")
        // The no-data view going away marks the order as loaded.
        until { verify.mBinding.includeNoData.root.visibility == View.GONE }
        assertEquals("确认核销", verify.text(R.id.tvVerify))
        assertEquals("该订单为到店自提订单，请确认游客已提走货物后，方可核销", verify.text(R.id.tvVerifyTip))
        // The counter is capped at 3 and one add click makes it 2, the num passed to the result
        // screen and recorded on the server order.
        assertEquals(3, verify.mBinding.validNumber.maxNumber)
        verify.mBinding.validNumber.mBinding!!.add.performClick()
        verify.click(R.id.tvVerify)
        val result = next(VerifyResultActivity::class.java, "code" to "HX20240001", "num" to "2")
        until { result.shows("已核销") }
        assertEquals(2, OnlineApi.orders["HX20240001"]!!.used)
        assertEquals(View.VISIBLE, result.mBinding.tvNote.visibility)
        val toasts = ShadowToast.shownToastCount()
        result.click(R.id.tvNote)
        val note = next(NoteActivity::class.java)
        until { ShadowToast.shownToastCount() >= toasts + 2 } // the print's start and its outcome
        assertTrue(note.shows("消费数量：2") && note.shows("消费金额：60.00") && note.shows("核销员：shop01"))
        result.click(R.id.tvVerifyContinue)
        // Continue returns result code 2, and delivering that code back to the verify screen makes
        // it finish too.
        assertEquals(2, shadowOf(result).resultCode)
        assertTrue(result.isFinishing)
        shadowOf(verify).receiveResult(Intent(verify, VerifyResultActivity::class.java), 2, null)
        assertTrue(verify.isFinishing)

        val offline = open(VerifyActivity::class.java, "code" to "HX20240002")
        until { offline.shows("线下支付") }
        assertTrue(offline.mBinding.validNumber.isShown) // the counter shows for orders of every type without booking
    }

    @Test
    fun usedAndExpiredCodesAreRefused() {
        main()
        // The result screen verifies on open, so opening it twice for the same code exercises
        // reuse.
        val first = open(VerifyResultActivity::class.java, "code" to "HX20240004", "num" to "1")
        until { first.shows("已核销") }
        val again = open(VerifyResultActivity::class.java, "code" to "HX20240004", "num" to "1")
        until { again.shows("该核销码已被使用") }
        assertFalse(again.mModel.status.get()!!)
        val used = open(VerifyActivity::class.java, "code" to "HX20240004")
        // The verify screen puts the refusal text on its button and disables it.
        until { used.text(R.id.tvVerify) == "该核销码已被使用" }
        assertFalse(used.findViewById<View>(R.id.tvVerify).isEnabled)
        val expired = open(VerifyResultActivity::class.java, "code" to "HX20240003", "num" to "1")
        until { expired.shows("该核销码已过期") }
    }

    @Test
    fun wineOrderVerifiesWhatRemains() {
        main()
        // Marking one unit used before opening means the result screen must get num 1, and used
        // then reaches 2.
        OnlineApi.orders["HX20240002"]!!.used = 1
        val wine = open(VerifyWineActivity::class.java, "code" to "HX20240002", "json" to "{}")
        until { wine.text(R.id.tvNumber) == "数量：2" }
        assertEquals("该订单为线下支付订单，请确认收到订单款项后，方可核销", wine.text(R.id.tvVerifyTip))
        wine.click(R.id.tvVerify)
        val result = next(VerifyResultActivity::class.java, "code" to "HX20240002", "num" to "1")
        until { result.shows("已核销") }
        assertEquals(2, OnlineApi.orders["HX20240002"]!!.used)
    }

    @Test
    fun bookingAndThroughTrainOrdersShowTheirRows() {
        main()
        val booking = open(VerifyActivity::class.java, "code" to "HX20240005")
        until { booking.mBinding.includeNoData.root.visibility == View.GONE }
        // A booking order shows the visitor's name, ID line, phone and booked date.
        assertTrue(listOf("郑七", "身份证(110101199707077890)", "13900000005", "2099-05-01").all { booking.shows(it) })
        val train = open(VerifyActivity::class.java, "code" to "HX20240006")
        until { train.mBinding.includeNoData.root.visibility == View.GONE }
        assertTrue(train.shows("2099-05-01 08:30") && train.shows("市民广场站"))
    }

    @Test
    fun listForPhoneAndEmptyState() {
        main()
        val list = open(VerifyListActivity::class.java, "code" to "13800000001")
        // This phone number has three orders; tapping the first opens the verify screen for its
        // code.
        until { list.mBinding.recyclerViewByPhone.adapter!!.itemCount == 3 }
        list.mBinding.recyclerViewByPhone.row(0).performClick()
        next(VerifyActivity::class.java, "code" to "HX20240001")
        val empty = open(VerifyListActivity::class.java, "code" to "13900000000")
        // An unknown phone shows the empty view and hides the list.
        until { empty.mBinding.llData.visibility == View.VISIBLE && empty.mBinding.recyclerViewByPhone.visibility == View.GONE }
    }

    @Test
    fun recordsPagingFiltersDetailsAndStatistics() {
        val main = main()
        // The task tab loads its first list once the type labels arrive; opening it before that would race two loads.
        val task = main.fragments[1] as TaskFragment
        until { task.mModel.verifyList.value != null && task.mModel.orderStatisticsBean.get() != null }
        // Twelve records with ids 1 to 12; only the twelfth belongs to HX20240002, with two units.
        repeat(11) { OnlineApi.records.add(OnlineApi.Record(it + 1, OnlineApi.orders["HX20240001"]!!, 1, Date(), "shop01")) }
        OnlineApi.records.add(OnlineApi.Record(12, OnlineApi.orders["HX20240002"]!!, 2, Date(), "shop01"))
        main.tab(1, TaskFragment::class.java)
        val list = task.requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        until { list.adapter!!.itemCount >= 11 && task.mModel.orderStatisticsBean.get()?.totalAmount == "330.00" }
        // Laying out the list binds its first rows, after which the test expects all 12 records,
        // so the next load is reached through this layout.
        list.row(0)
        until { list.adapter!!.itemCount == 12 }
        // The third type label filters the list; the details and statistics screens below receive
        // orderType 3 from that filter.
        task.requireView().findViewById<RecyclerView>(R.id.labelRecycler).row(2).performClick()
        until { task.mModel.typeString.get() == "验票" && list.adapter!!.itemCount == 2 }
        list.row(0).performClick()
        // The first filtered row is record 12.
        val details = next(VerifyDetailsActivity::class.java, "id" to "12", "orderType" to "3")
        until { details.mModel.inspectionRecordList.value?.size == 1 }
        assertTrue(details.shows("订单号：SNHX20240002") && details.shows("金额：160.00"))
        task.requireView().findViewById<View>(R.id.tv_statistics).performClick()
        val stats = next(OnlineStatisticsActivity::class.java, "orderType" to "3")
        until { stats.text(R.id.tvTotal) == "核销总数：2" }
        // A search term matching nothing empties the list data.
        task.requireView().findViewById<EditText>(R.id.etSearch).setText("不存在")
        task.requireView().findViewById<View>(R.id.tvSearch).performClick()
        until { task.mModel.verifyList.value?.datas?.isEmpty() == true }
        // The date callback is called directly, without the picker, and the label joins both
        // dates.
        task.callBack.TimeCallBack("2000-01-01", "2000-01-02")
        assertEquals("2000-01-01至2000-01-02", task.requireView().findViewById<TextView>(R.id.tvDate).text)
    }

    @Test
    fun printModePasswordChangeAndLogout() {
        val main = main()
        val mine = main.tab(2, MineFragment::class.java)
        // Row 1 of the print-mode dialog turns printing on in automatic mode.
        mine.requireView().findViewById<View>(R.id.tvIsNote).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
            .row(1).findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        assertTrue(Print().isPrintOn && Print().isAutomatic)
        mine.requireView().findViewById<View>(R.id.tvEditPwd).performClick()
        val edit = next(EditPwdActivity::class.java)
        edit.mBinding.etOldPwd.setText("shop12345")
        edit.mBinding.etNewPwd.setText("abcdefgh")
        ShadowLooper.idleMainLooper()
        // Save stays disabled until all three password fields have text.
        assertFalse(edit.mBinding.tvSavePwd.isEnabled)
        edit.mBinding.etReNewPwd.setText("abcdefgh")
        ShadowLooper.idleMainLooper()
        assertTrue(edit.mBinding.tvSavePwd.isEnabled)
        // A new password of letters only breaks the ValidPwd rule, shown by the new_pwd toast.
        edit.click(R.id.tvSavePwd)
        assertEquals(edit.getString(R.string.new_pwd), ShadowToast.getTextOfLatestToast())
        // The match check comes next: a different confirmation gives pwd_error.
        edit.mBinding.etNewPwd.setText("abcd1234"); edit.mBinding.etReNewPwd.setText("abcd12345")
        edit.click(R.id.tvSavePwd)
        assertEquals(edit.getString(R.string.pwd_error), ShadowToast.getTextOfLatestToast())
        // A wrong old password passes the local checks and is refused by the server.
        edit.mBinding.etOldPwd.setText("bad-old-1"); edit.mBinding.etReNewPwd.setText("abcd1234")
        edit.click(R.id.tvSavePwd)
        until { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        edit.mBinding.etOldPwd.setText("shop12345")
        // Success opens LoginActivity, returns code 4 to the caller and puts no Password= field in
        // the log.
        edit.click(R.id.tvSavePwd)
        next(LoginActivity::class.java)
        assertFalse(TicketServer.log.any { "Password=" in it })
        assertEquals(4, shadowOf(edit).resultCode)
        // Result code 4 makes the main screen finish, with nothing else left queued.
        shadowOf(main).receiveResult(Intent(main, EditPwdActivity::class.java), 4, null)
        assertTrue(main.isFinishing)
        assertTrue(Screens.nextStarted() == null)

        val again = login(password = "abcd1234").let { next(MainActivity::class.java) }
        val mine2 = again.tab(2, MineFragment::class.java)
        // Confirming logout returns to the launcher's chooser and clears the saved token.
        mine2.requireView().findViewById<View>(R.id.tvExitLogin).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dravevel.provider.R.id.sure).performClick()
        next(com.dravevel.verification.tools.MainActivity::class.java)
        assertEquals("", SPUtils.getInstance().getString("TOKEN"))
    }
}
