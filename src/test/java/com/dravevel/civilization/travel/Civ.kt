package com.dravevel.civilization.travel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import apphost.Screens
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.ui.MainActivity
import com.dravevel.civilization.travel.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ticketserver.CivilizationApi
import ticketserver.TicketServer

/** Test helpers for the civilization-travel jobs, run against the ticket-server stand-in. */
object Civ {

    /** Server state back to its seed; camera granted; the chooser's choice "文化场馆" saved. */
    fun setUp() {
        Screens.routeThroughThisApp()
        CivilizationApi.install()
        TicketServer.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        SPUtils.getInstance().put("loginName", "文化场馆")
        SPUtils.getInstance().put("loginType", "cultureCivilization")
    }

    fun tearDown() = Screens.close()

    /** Runs the main looper until the condition holds (requests run on other threads). */
    fun until(state: () -> Any? = { null }, done: () -> Boolean) = Screens.until(state, done)

    /** Waits for the next activity the app starts, checks its class and starts it. */
    fun <A : Activity> next(type: Class<A>): A {
        var intent: Intent? = null
        until { intent = Screens.nextStarted(); intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Screens.start(intent!!)
    }

    /** The item bindings a list shows (its empty row and load-more footer left out), after laying it out. */
    fun <B : ViewDataBinding> rows(list: RecyclerView, type: Class<B>): List<B> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance(type)
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    fun login(account: String = "civadmin", password: String = "Civ@12345"): MainActivity {
        val login = Screens.start<LoginActivity>(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        login.mModel.account.set(account)
        login.mModel.pwd.set(password)
        click(login, R.id.btn_login)
        return next(MainActivity::class.java)
    }
}
