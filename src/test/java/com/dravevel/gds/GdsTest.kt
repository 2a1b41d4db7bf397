/*
 * Runs the gds app from logging in onward against scripted server answers. Covered are login with
 * a captcha, the main tabs, verification by ID card and by QR scan, manual entry and phone lists,
 * records and statistics, print mode, logout and password change. The server must also refuse
 * used, expired and wrongly signed tickets. setUp routes activity starts through this app, calls
 * GdsApi.install and TicketServer.reset, grants the camera permission and stores the login type
 * and name. The helpers chain screens: next starts the intent already started, nextAfter first
 * waits for one, and verify runs scan, VerifyActivity and VerifyResultActivity in turn.
 */
package com.dravevel.gds

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apphost.Screens
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.gds.ui.MainActivity
import com.dravevel.gds.ui.index.IndexFragment
import com.dravevel.gds.ui.login.LoginActivity
import com.dravevel.gds.ui.mine.EditPwdActivity
import com.dravevel.gds.ui.task.TaskFragment
import com.dravevel.gds.utils.MD5Util
import com.dravevel.provider.utils.ShowPopupWindow
import com.google.zxing.BarcodeFormat
import com.landicorp.android.eptapi.device.NFCRFCardReader
import com.landicorp.android.eptapi.device.Printer
import com.landicorp.idcard.reader.lib.IDCardReader
import devices.Devices
import idcard.DecodeServer
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ticketserver.GdsApi
import ticketserver.TicketServer

/** The gds jobs, from the login screen on, against the ticket-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GdsTest {

    @Before
    fun setUp() {
        Screens.routeThroughThisApp()
        GdsApi.install()
        TicketServer.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // The login screen's title is read from this stored loginName, as
        // loginWithCaptchaAfterFailures asserts.
        SPUtils.getInstance().put("loginType", "ticketGds")
        SPUtils.getInstance().put("loginName", "GDS门票")
    }

    @After
    fun tearDown() = Screens.close()

    private fun waitUntil(done: () -> Boolean) = Screens.until(done = done)

    /**
     * Takes the latest started intent, asserts it targets type and starts it. When nothing was
     * started, the class name is null and the assertion fails before the !!.
     */
    private fun <A : Activity> next(type: Class<A>): A {
        val intent = Screens.nextStarted()
        assertEquals(type.name, intent?.component?.className)
        return Screens.start(intent!!)
    }

    /**
     * Polls until some intent is started, for screens that open only after an asynchronous reply
     * such as a login.
     */
    private fun <A : Activity> nextAfter(type: Class<A>): A {
        var intent: Intent? = null
        waitUntil { intent = Screens.nextStarted(); intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Screens.start(intent!!)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * performClick returns true only when a click listener ran, so clicking a view without one
     * fails the test.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /** A row of a list, laid out first when nothing has laid the list out (dialogs, popups). */
    private fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs with size 0, and a 1000x2000 layout then binds
        // the visible rows.
        if (list.findViewHolderForAdapterPosition(position) == null) { list.measure(0, 0); list.layout(0, 0, 1000, 2000) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Joins every text on the screen with "|", so contains checks all of them at once.
     */
    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView).joinToString("|")

    private fun login(password: String = "Gds12345"): MainActivity {
        // LoginActivity is built directly with Robolectric rather than through Screens.start.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.et_account, "gdsadmin")
        login.type(R.id.et_pwd, password)
        login.click(R.id.btn_login)
        return nextAfter(MainActivity::class.java)
    }

    private fun tab(main: MainActivity, position: Int) {
        // The main looper is idled after the click so the fragment switch has run before the
        // caller reads the tab.
        main.mBinding.tabLayoutBottom.getChildAt(position).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun scan(main: MainActivity, text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // One luminance byte per pixel, row by row: index it maps to x = it % 200 and y = it /
        // 200. Index 401, for example, is x 1, y 2. Dark modules become 0 and light ones 255,
        // stored as byte -1.
        val frame = ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else 255.toByte() }
        val index = main.supportFragmentManager.findFragmentByTag("index") as IndexFragment
        // The frame goes straight into the scan view's onPreviewFrame, which must return true.
        assertTrue(index.remoteView!!.onPreviewFrame(frame, 200, 200))
    }

    /** Scan → verify screen → confirm with the counter → result screen. */
    private fun verify(main: MainActivity, code: String, number: Int): Activity {
        scan(main, code)
        val verify = next(com.dravevel.gds.ui.index.VerifyActivity::class.java)
        // Waits for the confirm text before setting the count, so the count is set on a loaded
        // screen.
        waitUntil { texts(verify).contains("确认核销") }
        (verify as com.dravevel.gds.ui.index.VerifyActivity).mBinding.validNumber.number = number
        verify.click(R.id.tvVerify)
        val result = next(com.dravevel.gds.ui.index.VerifyResultActivity::class.java)
        // The result screen counts as loaded once any text contains "核销".
        waitUntil { texts(result).contains("核销") }
        return result
    }

    @Test
    fun loginWithCaptchaAfterFailures() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("GDS门票", login.findViewById<TextView>(R.id.tv_login_title).text.toString())
        login.type(R.id.et_account, "gdsadmin")
        login.type(R.id.et_pwd, "wrong1")
        login.click(R.id.tv_choose_type)
        val types = ShowPopupWindow.popupWindow!!.contentView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        row(types, 1).findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        // Row 1 of the type popup sets the login type to EMPLOYEE.
        assertEquals("EMPLOYEE", login.type)
        login.click(R.id.iv_pwd_hide)
        assertTrue(login.findViewById<View>(R.id.iv_pwd_hide).isSelected)
        // Three wrong logins. Before each next click the test waits until the log holds n + 1
        // login requests, so every failure has reached the server.
        repeat(3) { n -> login.click(R.id.btn_login); waitUntil { TicketServer.log.count { it.contains("/login?") } == n + 1 } }
        // After the failures the captcha shows; its expected answer is read from GdsApi.captchas.
        waitUntil { GdsApi.captchas.isNotEmpty() && login.mBinding.verifyCode.drawable != null }
        assertEquals(View.VISIBLE, login.mBinding.llVerify.visibility)
        login.type(R.id.et_pwd, "Gds12345")
        login.type(R.id.et_verify, GdsApi.captchas.values.first())
        login.click(R.id.btn_login)
        nextAfter(MainActivity::class.java)
        assertTrue(SPUtils.getInstance().getString("TOKEN") in GdsApi.tokens)
        assertTrue(login.isFinishing)
        // After logging in, no logged line contains password= and the stored PWD is empty.
        assertFalse(TicketServer.log.any { "password=" in it })
        assertEquals("", SPUtils.getInstance().getString("PWD"))
    }

    @Test
    fun mainTabsVersionCheckAndDoubleBack() {
        val main = login()
        main.window.decorView.viewTreeObserver.dispatchOnDraw()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本！" }
        assertEquals(3, main.mBinding.tabLayoutBottom.childCount)
        tab(main, 1)
        assertEquals(1, main.mBinding.tabLayoutBottom.getCurrentTab())
        assertEquals("/gds/LoginActivity", SPUtils.getInstance().getString("LOGIN_URL"))
        // The first back press only shows the exit toast; the second finishes the main screen.
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun idCardOpensVerify() {
        Devices.landiTerminal()
        // The decode server and the reader share the MD5 key "k1"; the finally block stops the
        // server and switches off the terminal.
        val decode = DecodeServer("k1")
        try {
            IDCardReader(RuntimeEnvironment.getApplication()).apply { setLoginAddress(decode.url("/login")); setMD5Key("k1") }
            login()
            // Placing a card with that ID number on the NFC reader opens VerifyActivity without
            // any click.
            NFCRFCardReader.putCard(Devices.card("110101199001011234"))
            val verify = nextAfter(com.dravevel.gds.ui.index.VerifyActivity::class.java)
            waitUntil { texts(verify).contains("景区门票") }
        } finally {
            Devices.noLandiTerminal()
            decode.stop()
        }
    }

    @Test
    fun scanVerifyPrintAndReceipt() {
        Devices.landiTerminal()
        try {
            val main = login()
            val index = main.supportFragmentManager.findFragmentByTag("index") as IndexFragment
            // The flash toggle turns the scan view's light on and marks the icon as selected.
            index.requireView().findViewById<View>(R.id.ivFlash).performClick()
            assertTrue(index.remoteView!!.lightStatus && index.requireView().findViewById<View>(R.id.ivFlash).isSelected)
            // Printing is on but manual, so the receipt prints only when tvNote is clicked.
            com.dravevel.gds.printer.Print().apply { isPrintOn = true; isAutomatic = false }
            val result = verify(main, "GDS10001", 2)
            assertTrue(texts(result).contains("核销成功"))
            assertEquals(2, GdsApi.tickets[0].consumed)
            result.click(R.id.tvNote)
            // The receipt's last line must end with the consumed count of 2 set in verify.
            waitUntil { Printer.paper().any { it.endsWith("|消费数量:2") } && ShadowToast.showedToast("打印完成") }
            val note = next(com.dravevel.gds.ui.index.NoteActivity::class.java)
            waitUntil { texts(note).contains("消费数量：2") }
            result.click(R.id.tvVerifyContinue)
            assertTrue(result.isFinishing)
        } finally {
            Devices.noLandiTerminal()
        }
    }

    @Test
    fun manualEntryAndPhoneList() {
        val main = login()
        (main.supportFragmentManager.findFragmentByTag("index") as IndexFragment).requireView().findViewById<View>(R.id.tvInput).performClick()
        // Built with a Robolectric controller rather than Screens.start, so the test can drive
        // pause and resume itself.
        val controller = Robolectric.buildActivity(com.dravevel.gds.ui.index.InputVerifyActivity::class.java, Screens.nextStarted()).setup()
        val input = controller.get()
        input.click(R.id.tvVerify)
        // Verifying with an empty box only shows the prompt toast.
        assertEquals("请输入电子消费码或手机号", ShadowToast.getTextOfLatestToast())
        // Setting an 18-character ID number opens VerifyActivity with no click on tvVerify.
        input.findViewById<EditText>(R.id.etInputVerify).setText("110101199001011234")
        assertEquals("110101199001011234", next(com.dravevel.gds.ui.index.VerifyActivity::class.java).code)
        controller.pause().resume()
        "1380000111".forEach { input.findViewById<EditText>(R.id.etInputVerify).append(it.toString()) }
        // Posting ClearDataEvent on the default EventBus empties the box, discarding the ten
        // digits typed after resume.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.dravevel.baselib.event.ClearDataEvent())
        assertEquals("", input.findViewById<EditText>(R.id.etInputVerify).text.toString())
        "13800001111".forEach { input.findViewById<EditText>(R.id.etInputVerify).append(it.toString()) }
        // Eleven digits and a click open the phone list instead of a single order.
        input.click(R.id.tvVerify)
        val list = next(com.dravevel.gds.ui.index.VerifyPhoneListActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerViewByPhoneGds)
        waitUntil { recycler.adapter!!.itemCount == 2 }
        row(recycler, 1).performClick()
        val verify = next(com.dravevel.gds.ui.index.VerifyActivity::class.java)
        waitUntil { texts(verify).contains("温泉套票") }
    }

    @Test
    fun recordsStatisticsPrintModeAndDetails() {
        // Today: 12 records of the first label (门票), 2 of the second (套票).
        repeat(12) { GdsApi.consumes += GdsApi.Consume("C${it + 2}", GdsApi.tickets[0], 1, GdsApi.today + " 09:00:00", "核销员甲") }
        // Two single-count records of the second ticket, stamped at 10:00 today.
        repeat(2) { GdsApi.consumes += GdsApi.Consume("D$it", GdsApi.tickets[1], 1, GdsApi.today + " 10:00:00", "核销员甲") }
        val main = login()
        tab(main, 1)
        val task = main.supportFragmentManager.findFragmentByTag("task") as TaskFragment
        waitUntil { task.mBinding.tvVerifyCount.text.toString() == "验票总数：12" }
        // The first label's twelve single-count records total 600.00.
        assertEquals("验票金额：￥ 600.00", task.mBinding.tvVerifyMoney.text.toString())
        assertTrue(row(task.mBinding.labelRecycler, 0).findViewById<View>(R.id.tvLabel).isSelected)
        // Laying the whole list out binds its last row, which asks for page 2.
        val types = { task.mBinding.recyclerViewList.run { measure(0, 0); layout(0, 0, 1000, 20000) }; Screens.texts(task.mBinding.recyclerViewList) }
        // All twelve first-label rows appear only after the second page has loaded, and no
        // second-label row is mixed in.
        waitUntil { types().count { it == "门票" } == 12 }
        assertFalse(types().contains("套票"))
        task.mBinding.etSearch.setText("温泉")
        task.mBinding.tvSearch.performClick()
        // A keyword matching none of today's first-label records gives a total of 0; clearing the
        // box returns it to 12.
        waitUntil { task.mBinding.tvVerifyCount.text.toString() == "验票总数：0" }
        task.mBinding.etSearch.setText("")
        waitUntil { task.mBinding.tvVerifyCount.text.toString() == "验票总数：12" }
        row(task.mBinding.labelRecycler, 1).findViewById<View>(R.id.tvLabel).performClick()
        // The second label totals 2, and switching back to the first label restores 12.
        waitUntil { task.mBinding.tvVerifyCount.text.toString() == "验票总数：2" }
        row(task.mBinding.labelRecycler, 0).findViewById<View>(R.id.tvLabel).performClick()
        waitUntil { task.mBinding.tvVerifyCount.text.toString() == "验票总数：12" }
        task.mBinding.tvStatistics.performClick()
        val statistics = next(com.dravevel.gds.ui.task.GdsStatisticsActivity::class.java)
        // Statistics show 14, that is 12 + 2 across both labels.
        waitUntil { texts(statistics).contains("验票总数：14") }
        row(task.mBinding.recyclerViewList, 0).performClick()
        val details = next(com.dravevel.gds.ui.task.VerifyDetailsActivity::class.java)
        waitUntil { texts(details).contains("景区门票") }
        tab(main, 2)
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!
        mine.requireView().findViewById<View>(R.id.tvIsNote).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        // Row 1 of the print sheet is automatic print.
        row(sheet, 1).findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        assertEquals("自动打印", mine.requireView().findViewById<TextView>(R.id.tvIsNote).text.toString())
        assertTrue(com.dravevel.gds.printer.Print().isAutomatic)
        mine.requireView().findViewById<View>(R.id.tvExitLogin).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dravevel.provider.R.id.sure).performClick()
        // Logging out removes the token from GdsApi before the chooser opens.
        waitUntil { GdsApi.tokens.isEmpty() }
        nextAfter(com.dravevel.verification.tools.MainActivity::class.java)
    }

    @Test
    fun editPasswordRulesThenLoginAgain() {
        val main = login()
        tab(main, 2)
        main.supportFragmentManager.findFragmentByTag("mine")!!.requireView().findViewById<View>(R.id.tvEditPwd).performClick()
        val edit = next(EditPwdActivity::class.java)
        edit.type(R.id.etOldPwd, "Gds12345")
        edit.type(R.id.etNewPwd, "abcdefgh")
        edit.type(R.id.etReNewPwd, "abcdefgh")
        edit.click(R.id.tvSavePwd)
        // An all-lowercase new password is refused with the new_pwd toast; the mixed-case one with
        // digits is accepted.
        assertEquals(edit.getString(R.string.new_pwd), ShadowToast.getTextOfLatestToast())
        edit.type(R.id.etNewPwd, "Abcd1234")
        edit.type(R.id.etReNewPwd, "Abcd1234")
        edit.click(R.id.tvSavePwd)
        // The server's stored password for the account must change to the new one.
        waitUntil { GdsApi.accounts["gdsadmin"]!!.password == "Abcd1234" }
        nextAfter(LoginActivity::class.java)
        // Feeding result code 4 to the main screen finishes it without starting anything and
        // leaves TOKEN empty.
        shadowOf(main).receiveResult(Intent(main, EditPwdActivity::class.java), 4, null)
        assertTrue(main.isFinishing)
        assertEquals(null, Screens.nextStarted())
        assertEquals("", SPUtils.getInstance().getString("TOKEN"))
    }

    @Test
    fun usedAndExpiredTicketsCannotBeVerified() {
        val main = login()
        // GDS10001 is first verified with a count of 3. Rescanning it shows the used status, and
        // GDS10004 shows the expired status.
        assertTrue(texts(verify(main, "GDS10001", 3)).contains("核销成功"))
        for ((code, status) in listOf("GDS10001" to "该核销码已被使用", "GDS10004" to "该核销码已过期")) {
            main.supportFragmentManager.findFragmentByTag("index")!!.onResume() // back on the scan tab
            scan(main, code)
            val again = next(com.dravevel.gds.ui.index.VerifyActivity::class.java)
            waitUntil { texts(again).contains(status) }
            // In both cases the verify button stays disabled.
            assertFalse(again.findViewById<View>(R.id.tvVerify).isEnabled)
        }
    }

    @Test
    fun signMismatchIsRefused() {
        login()
        val params = hashMapOf("access_token" to SPUtils.getInstance().getString("TOKEN"), "ts" to "1", "ticket" to "GDS10001")
        // The signature is the MD5 of the sorted parameters, taken while ticket is still GDS10001;
        // that request succeeds with code 0.
        params["sign"] = MD5Util.MD5(MD5Util.paramSort(params))
        val repository = com.dravevel.gds.repository.HttpRepository()
        assertEquals(0, repository.getOrderInfo(params).blockingFirst().code)
        // Changing the ticket after signing leaves the old signature in place, so the server
        // answers "签名错误".
        params["ticket"] = "GDS10002"
        val refused = repository.getOrderInfo(params).blockingFirst()
        assertEquals("签名错误", refused.message)
    }
}
