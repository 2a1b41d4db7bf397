/*
 * Runs the retailer home screen: three fragments share one container and a bottom tab bar switches
 * between them. The screen also has a double-press back exit and, on devices where
 * TianboRfIdCardReader reports no support, an IdCardRearderAlps reader. onCreate first builds the
 * fragments, or restores them, and only then wires the tabs. switchFragment pairs bottomTitles
 * with fragments by index, so both lists must keep the same order. currPosition is shared by tab
 * selection, switchFragment and the saved state, so a recreated screen reopens on the last tab.
 */
package com.dravevel.online.retailers.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.version.VersionCheck
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.BottomBarBean
import com.dravevel.online.retailers.databinding.ActivityMainOnlineBinding
import com.dravevel.online.retailers.ui.index.IndexFragment
import com.dravevel.online.retailers.ui.mine.MineFragment
import com.dravevel.online.retailers.ui.task.TaskFragment
import com.dravevel.provider.ProviderCommon
import com.dravevel.tianbo.idcard.TianboRfIdCardReader
import com.example.idreader.IdCardRearderAlps
import com.example.idreader.util.MyTask
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import java.util.ArrayList

class MainActivity : BaseActivity<ActivityMainOnlineBinding, MainActivityVm>() {

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    var firstTime: Long = 0
    lateinit var reader: IdCardRearderAlps
    private var myTask: MyTask? = null
    lateinit var manager: FragmentManager
    lateinit var transaction: FragmentTransaction
    var bottomTitles: MutableList<String> = arrayListOf()
    var bottomTagDatas = ArrayList<CustomTabEntity>()
    /**
     * Index of the visible tab; it is saved under "idnex" and read back in initFragment.
     */
    var currPosition: Int = 0

    lateinit var indexFragment: Fragment
    lateinit var taskFragment: Fragment
    lateinit var mineFragment: Fragment
    var fragments: MutableList<Fragment> = arrayListOf()

    /**
     *
     * 设置布局
     *
     */

    override fun getLayout(): Int {
        return R.layout.activity_main_online
    }

    /**
     *
     * 获取vm
     *
     */
    override fun injectVm(): MainActivityVm {
        return ViewModelProviders.of(this).get(MainActivityVm::class.java)
    }

    /**
     *
     * 设置vm
     *
     */
    override fun setViewModel() {
        mBinding.vm = mModel
    }

    /**
     *
     * 初始化数据
     *
     */
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The IdCardRearderAlps reader is started only when the Tianbo reader is not supported, so
        // at most one of the two reader paths runs here.
        if (!TianboRfIdCardReader.isSupported(this)) {
            initDesheng()
        }
        manager = supportFragmentManager
        bottomTitles =
            resources.getStringArray(R.array.main_bottom_titles).toMutableList()
        // This must run before initBottomBar, because switchTo reads the fragments list that
        // initFragment fills.
        initFragment(savedInstanceState)
        initBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key lets initFragment reopen the same tab after the activity is recreated.
        outState.putInt("idnex", currPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     *
     * 初始化视图
     *
     */

    override fun initView() {
        SPUtils.getInstance().put("LOGIN_URL", "/online/retailers/LoginActivity")
        VersionCheck.checkUpdate(
            this,
            "https://app.vendor.example/appserives/Services.aspx",
            "YOUR_APP_ID"
        )

    }

    fun initFragment(savedInstanceState: Bundle?) {
        // On restore the fragment manager has already re-added the fragments, so they are looked
        // up by the tags used when they were first added; adding new ones would stack duplicates.
        // The !! throws if a tag is missing.
        if (savedInstanceState != null) {
            currPosition = savedInstanceState.getInt("idnex", 0)
            indexFragment = manager.findFragmentByTag("index")!!
            taskFragment = manager.findFragmentByTag("task")!!
            mineFragment = manager.findFragmentByTag("mine")!!

            fragments.add(indexFragment)
            fragments.add(taskFragment)
            fragments.add(mineFragment)


        } else {
            transaction = manager.beginTransaction()
            indexFragment = IndexFragment()
            taskFragment = TaskFragment()
            mineFragment = MineFragment()

            fragments.add(indexFragment)
            fragments.add(taskFragment)
            fragments.add(mineFragment)

            // All three are added once and later only shown or hidden, so each keeps its state
            // across tab switches.
            transaction.add(R.id.flContainer, indexFragment, "index")
            transaction.add(R.id.flContainer, taskFragment, "task")
            transaction.add(R.id.flContainer, mineFragment, "mine")
            // This commits even if the state has already been saved; in that case the transaction
            // is not kept in the saved state.
            transaction.commitAllowingStateLoss()
        }
    }

    fun initBottomBar() {
        // The current tab is shown before the tab data is set; currPosition is 0 unless restored.
        switchTo(currPosition)

        // One entry per title; both icon arrays are read at the same index, so each needs at least
        // as many entries as there are titles.
        bottomTitles.forEachIndexed { index, _ ->
            bottomTagDatas.add(
                BottomBarBean(
                    bottomTitles[index],
                    ProviderCommon.ICON_BOTTOM_UNSELECTED.get(index),
                    ProviderCommon.ICON_BOTTOM_SELECTED.get(index)
                )
            )
        }
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setTabData(bottomTagDatas)
        // This keeps the highlighted tab in line with the fragment that switchTo already showed,
        // e.g. tab 2 after currPosition 2 is restored.
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setCurrentTab(currPosition)
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTo(position)
            }

            // Reselecting the current tab leaves the fragments as they are.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    fun switchTo(index: Int) {
        currPosition = index
        switchFragment(index)
    }


    fun switchFragment(index: Int) {
        transaction = manager.beginTransaction()
        // This loops over titles but indexes fragments, so bottomTitles must not be longer than
        // fragments. With three titles, index 1 shows taskFragment and hides the other two.
        bottomTitles.forEachIndexed { position, _ ->
            val fragment = fragments[position]
            if (position == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        // A plain commit throws IllegalStateException if it runs after the state has been saved.
        transaction.commit()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 with result code 4: EditPwdActivity has already opened this module's
        // login, so this screen only closes.
        if (requestCode == 3 && resultCode == 4) {
            finish()
        }
    }

    /**
     * 监听返回键
     *
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only ACTION_UP counts, so one physical press is counted once.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            val secondTime = System.currentTimeMillis()
            // Example: firstTime 0 and a press at 10000 shows the toast and sets firstTime to
            // 10000. A press at 11500 is 1500 ms later and exits. A press at 12500 instead would
            // show the toast again. Both branches consume the event.
            if (secondTime - firstTime > 2000) {
                val toast = Toast.makeText(this, getString(R.string.exit), Toast.LENGTH_SHORT)
                toast.show()
                firstTime = System.currentTimeMillis()
                return true
            } else {
                AppManager.getInstance().exitApp(this)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // reader is assigned only when initDesheng ran, so the close is guarded.
        if (this::reader.isInitialized) reader.closeIDCardReader()
    }

    fun initDesheng() {
        reader = IdCardRearderAlps(this)
        reader.setOnIDLisnter(object : IdCardRearderAlps.DeshengInterface {
            // Each card read opens VerifyListActivity with the number as "code"; a null number is
            // passed as the text "null" through toString.
            override fun setIDCardBack(idnumber: String?, bmp: Bitmap?) {
                ARouter
                    .getInstance().build("/online/retailers/VerifyListActivity")
                    .withString("code", idnumber.toString()).navigation()
            }
        })
        // Reading starts only after the listener is set, so the first result is delivered.
        reader.readIDCardReader()
    }
}
