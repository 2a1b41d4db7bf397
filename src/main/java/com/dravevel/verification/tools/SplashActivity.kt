/*
 * Holds the launch screen until two things are ready: the router initialisation reported through
 * BaseApplication's LiveData, and the grant of camera and storage permissions. Each source sets
 * its own flag and calls navigateWhenReady, which runs init only once both flags are true and
 * navigated is still false. init picks a route from the TOKEN and loginType saved in SPUtils,
 * navigates with ARouter and finishes the splash. A refused permission sends the user to a
 * settings screen, and onResume checks the permissions again when the user returns.
 */
package com.dravevel.verification.tools

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.Disposable

class SplashActivity:AppCompatActivity( ) {

    /**
     * Default route, and the one kept when a stored loginType matches none of the known types.
     */
    private var url:String = "/verification/tools/MainActivity" // 默认登录地址
    private var routerReady = false   // 阿里路由是否初始化完成
    private var permissionsReady = false // 动态权限是否申请通过
    private var permissionRequest: Disposable? = null // 权限请求订阅，页面销毁时释放
    private var navigated = false // 是否已经跳转过页面（防止重复打开页面）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        /*6.0以上全屏布局并使用浅色状态栏（深色图标）*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 23 the light status bar flag does not exist, so only the fullscreen layout
            // flag is set.
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        setContentView(R.layout.activity_splash)


        (application as BaseApplication).getRouterInitialization().observe(this@SplashActivity, Observer<Boolean> {
            // LiveData passes its latest value to a newly active observer, so an initialisation
            // that finished earlier still arrives; a null value matches neither branch and the
            // splash keeps waiting.
            if (it == true) {
                routerReady = true
                navigateWhenReady()
            } else if (it == false) {
                Toast.makeText(this@SplashActivity, "启动失败，请重新打开应用", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // Started alongside the router observer; whichever of the two finishes last triggers
        // navigation.
        permission()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)

        // Checked on every resume, so permissions granted in the settings page opened after a
        // refusal let navigation go ahead when the user comes back.
        permissionsReady = hasPermissions()
        navigateWhenReady()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }

    /**
     * 是否已获得所需的全部权限
     */
    private fun hasPermissions(): Boolean {
        // 判断权限集合
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Returns false at the first permission not granted, so CAMERA and WRITE_EXTERNAL_STORAGE
        // must both be held.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false
            }
        }
        return true
    }

    /**
     * 页面跳转
     */
    private fun navigateWhenReady() {
        // Called from the router observer, onResume and permission(); it continues only when both
        // flags are true, and navigated turns later calls into no-ops, so init runs at most once.
        if (!routerReady || !permissionsReady || navigated) return
        // Stops a route from starting after the activity has begun closing, for example after the
        // router failure branch has called finish.
        if (isFinishing || isDestroyed) return
        navigated = true
        init()
    }

    override fun onDestroy() {
        // Disposing the subscription keeps the permission callback from running against a
        // destroyed activity.
        permissionRequest?.dispose()
        super.onDestroy()
    }

    fun init() {
        // A route from loginType is used only when both TOKEN and loginType are non-empty; for
        // example a token with loginType "trainOnline" goes to "/online/retailers/MainActivity",
        // while a missing token goes to the tools main route.
        if (SPUtils.getInstance().getString("TOKEN") != "" && SPUtils.getInstance().getString("loginType") != "") {
            when (SPUtils.getInstance().getString("loginType")) {
                "ticketGds" -> url = "/gds/MainActivity"
                "cultureCivilization", "venueCivilization", "venueBooking" -> url = "/civilization/travel/MainActivity"
                "ticketOnline", "virtualOnline", "trainOnline" -> url = "/online/retailers/MainActivity"
                else -> {
                }
            }
        } else {
            url = "/verification/tools/MainActivity"
        }
        // withTransition(0, 0) removes the open animation, and finish drops the splash so Back
        // does not return to it.
        ARouter.getInstance()
                .build(url)
                .withTransition(0, 0)
                .navigation(this)
        finish()
    }



    fun permission() {
        // When both permissions are already held, the request dialog is skipped.
        if (hasPermissions()) {
            permissionsReady = true
            navigateWhenReady()
            return
        }
        permissionRequest = RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        permissionsReady = true
                        navigateWhenReady()
                    } else {
                        Toast.makeText(this, resources.getString(R.string.permission_camera_fail), Toast.LENGTH_SHORT).show()
                        // After a refusal permissionsReady stays false, so navigation waits until
                        // onResume finds both permissions granted.
                        goHuaWeiMainager()
                    }
                }
    }

    fun goHuaWeiMainager() {
        // Starts a named permission-manager component; if starting it throws, for example because
        // the device lacks that component, it falls back to goIntentSetting.
        try {
            val intent = Intent(packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val comp = ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity")//华为权限管理
            intent.component = comp
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goIntentSetting()
        }

    }

    /***
     * 跳转到应用详情设置页
     */
    fun goIntentSetting() {
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI selects this app's own details page; if it fails to start, the exception
        // is only printed.
        localIntent.data = Uri.fromParts("package", packageName, null)
        try {
            startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
