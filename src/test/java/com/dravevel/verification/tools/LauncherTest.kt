/*
 * Tests the launcher: once camera and storage permissions are granted, SplashActivity opens the
 * app chooser, or the module's main screen when a token and login type are saved. The chooser
 * lists seven apps; tapping one saves its loginType and loginName and opens that module's login,
 * while a row of unknown type shows a toast. Without permissions the splash screen shows the
 * camera failure toast once the main looper runs.
 */
package com.dravevel.verification.tools

import android.Manifest
import apphost.Screens
import com.dravevel.baselib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Before
    fun setUp() = Screens.routeThroughThisApp()

    @After
    fun tearDown() = Screens.close()

    /**
     * Both permissions are granted, so the splash screen moves on instead of showing the refusal
     * toast.
     */
    private fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Without a saved session the splash screen launches the chooser, which this helper checks,
     * starts and returns.
     */
    private fun chooser(): MainActivity {
        grantPermissions()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = Screens.nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Screens.start(intent)
    }

    @Test
    fun startShowsTheSevenApps() {
        val main = chooser()
        val list = main.mBinding.homeRecyclerView
        assertEquals(7, list.adapter!!.itemCount)
        assertTrue(Screens.texts(list).containsAll(listOf("GDS门票", "电商门票", "文化场馆")))
    }

    @Test
    fun savedSessionOpensTheModuleMainScreen() {
        // A saved token and login type skip both the chooser and the login.
        SPUtils.getInstance().put("TOKEN", "t")
        SPUtils.getInstance().put("loginType", "ticketGds")
        grantPermissions()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("com.dravevel.gds.ui.MainActivity", Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun refusedPermissionShowsTheToast() {
        // No permissions are granted here, and the refusal toast appears only after the main
        // looper runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(splash.getString(R.string.permission_camera_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun choosingAnAppSavesItAndOpensItsLogin() {
        val list = chooser().mBinding.homeRecyclerView
        // The first row is the GDS app; choosing it saves its type and display name before its
        // login opens.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("ticketGds", SPUtils.getInstance().getString("loginType"))
        assertEquals("GDS门票", SPUtils.getInstance().getString("loginName"))
        assertEquals("com.dravevel.gds.ui.login.LoginActivity", Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun unknownAppTypeToasts() {
        val main = chooser()
        main.appDatas[0].type = "unknown"
        main.mBinding.homeRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("url地址为空", ShadowToast.getTextOfLatestToast())
    }
}
