/*
 * Drives the login screen under Robolectric against TicketServer and CivilizationApi: a staff
 * login through the account-type picker, then the refusals for an empty account and a wrong
 * password up to the captcha. Civ.setUp resets the server and saves the chooser's choice before
 * each test, and Civ.tearDown closes the activities and waits out open requests after it.
 */
package com.dravevel.civilization.travel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apphost.Screens
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.ui.MainActivity
import com.dravevel.civilization.travel.ui.login.LoginActivity
import com.dravevel.provider.utils.ShowPopupWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ticketserver.CivilizationApi
import ticketserver.TicketServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun tearDown() = Civ.tearDown()

    @Before
    fun setUp() = Civ.setUp()

    private fun start(): LoginActivity =
            Screens.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))

    @Test
    fun employeeLogsInWithSm4PasswordAndOpensMain() {
        val login = start()
        // The title shows the login name Civ.setUp saved.
        assertEquals("文化场馆", login.findViewById<TextView>(R.id.tv_login_title).text)
        Civ.click(login, R.id.tv_choose_type)
        val types = ShowPopupWindow.popupWindow!!.contentView.findViewById<RecyclerView>(com.dravevel.provider.R.id.recyclerView)
        // The popup's list has no view holders until it is measured and laid out, so the item at
        // position 1 could not be found without this.
        types.measure(0, 0); types.layout(0, 0, 1000, 1000)
        types.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.dravevel.provider.R.id.tvName).performClick()
        assertEquals("员工账号", login.findViewById<TextView>(R.id.tv_choose_type).text)
        Civ.click(login, R.id.iv_pwd_hide)
        assertEquals(0x91, login.mBinding.etPwd.inputType)
        login.mBinding.etAccount.setText("civstaff")
        login.mBinding.etPwd.setText("Staff@123")
        Civ.click(login, R.id.btn_login)
        Civ.next(MainActivity::class.java)
        // the stand-in holds the SM4 form of the password and reads it from the form body
        assertFalse("password=" in TicketServer.log.last { "loginAppSM4" in it })
        // The session keeps no password; USERID and ACCOUNT_TYPE must be the values the server
        // holds for civstaff.
        assertEquals("", SPUtils.getInstance().getString("PWD"))
        assertEquals("1002", SPUtils.getInstance().getString("USERID"))
        assertEquals("EMPLOYEE", SPUtils.getInstance().getString("ACCOUNT_TYPE"))
        // The saved token must be one the server issued and still lists.
        assertTrue(CivilizationApi.tokens.containsKey(SPUtils.getInstance().getString("TOKEN")))
    }

    @Test
    fun emptyOrWrongLoginIsRefusedAndTheThirdWrongPasswordTurnsOnTheCaptcha() {
        val login = start()
        Civ.click(login, R.id.btn_login)
        Civ.until { ShadowToast.getTextOfLatestToast() == "账号不存在" }
        login.mBinding.etAccount.setText("civadmin")
        login.mBinding.etPwd.setText("wrong-pass")
        Civ.click(login, R.id.btn_login)
        Civ.until { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        // One wrong password leaves the captcha row hidden.
        assertEquals(View.GONE, login.mBinding.llVerify.visibility)
        // The second and third wrong attempts go out back to back; the waits below cover both
        // answers.
        Civ.click(login, R.id.btn_login)
        Civ.click(login, R.id.btn_login)
        // The captcha must show both in the model and on screen, and each is awaited on its own.
        Civ.until { login.mModel.verify.get() == true }
        Civ.until { login.mBinding.llVerify.visibility == View.VISIBLE }
        // the ImageView fetches the captcha picture; its code is what a person reads off it
        Civ.until { CivilizationApi.accounts["civadmin"]!!.captcha != null }
        login.mBinding.etPwd.setText("Civ@12345")
        // The captcha text is read from the server's record for civadmin, which is set once the
        // picture has been fetched.
        login.mBinding.etVerify.setText(CivilizationApi.accounts["civadmin"]!!.captcha)
        Civ.click(login, R.id.btn_login)
        Civ.next(MainActivity::class.java)
        // A non-empty saved token shows the login with the captcha went through.
        assertFalse(SPUtils.getInstance().getString("TOKEN").isEmpty())
    }
}
