/*
 * Hosts three bottom-tab fragments in one container, showing one and hiding the rest, and turns ID
 * card reads into order lookups. On a fresh start it creates the fragments and adds them under
 * fixed tags. After recreation it finds them again by those tags and restores the saved tab index.
 * Tab selection goes through switchTo, which records currPosition and runs a show/hide
 * transaction. A card read encrypts the number and asks the view model for orders, and notifyData
 * routes the result to a screen.
 */
package com.dravevel.civilization.travel.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.version.VersionCheck
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.BottomBarBean
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.databinding.ActivityMaincBinding
import com.dravevel.civilization.travel.ui.index.IndexFragment
import com.dravevel.civilization.travel.ui.index.vm.VerifyListVm
import com.dravevel.civilization.travel.ui.mine.MineFragment
import com.dravevel.civilization.travel.ui.task.TaskFragment
import com.dravevel.civilization.travel.utils.AESEncryptUtils
import com.dravevel.provider.ProviderCommon
import com.example.idreader.IdCardRearderAlps
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 托管主界面
 */
class MainActivity : BaseActivity<ActivityMaincBinding, VerifyListVm>() {

    override fun getLayout(): Int = R.layout.activity_mainc

    override fun injectVm(): VerifyListVm {
        return ViewModelProviders.of(this).get(VerifyListVm::class.java)
    }


    override fun setViewModel() {
        mBinding.vm = mModel
    }

    /**
     * Index of the visible tab. It is saved in onSaveInstanceState and read back in initFragment.
     */
    var currPosition = 0//当前下标

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    var firstTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDesheng()
        manager = supportFragmentManager
        // Its size drives the loops in initBottomBar and switchFragment. It must not exceed the
        // three fragments or the icon arrays, or indexing throws.
        bottomTitles = resources.getStringArray(R.array.main_bottom_titles).toMutableList()
        initFragment(savedInstanceState)
        initBottomBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in initFragment, spelling included, or the restored tab
        // falls back to 0.
        outState.putInt("idnex", currPosition)
        super.onSaveInstanceState(outState)
    }

    /**使用数组形式操作 */
    var bottomTitles: MutableList<String> = ArrayList()
    /**
     * Built in the same order as bottomTitles, so tab position i matches fragments[i].
     */
    var bottomTagDatas: ArrayList<CustomTabEntity> = ArrayList()
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Reassigned for every change, because a transaction can be committed only once.
     */
    lateinit var transaction: FragmentTransaction
    /**FragmentManager*/
    lateinit var manager: FragmentManager
    lateinit var indexFragment: Fragment
    lateinit var taskFragment: Fragment
    lateinit var mineFragment: Fragment
    override fun initData() {

    }

    override fun initView() {
        // Stores the same login route that onActivityResult navigates to.
        SPUtils.getInstance().put("LOGIN_URL", "/civilization/travel/LoginActivity")

        VersionCheck.checkUpdate(this, "https://app.vendor.example/appserives/Services.aspx", "APP_ID_PLACEHOLDER")
    }

    /**
     * 初始化Fragment
     *
     */
    fun initFragment(savedInstanceState: Bundle?) {
        // Tags are looked up rather than recreated. New instances would stack on top of the
        // fragments the system already restored into flContainer.
        if (savedInstanceState != null) { //如果activity在后台被系统回收
            currPosition = savedInstanceState.getInt("idnex", 0)
            // The `!!` throws if a tag was not restored.
            indexFragment = manager!!.findFragmentByTag("index")!!
            taskFragment = manager!!.findFragmentByTag("task")!!
            mineFragment = manager!!.findFragmentByTag("mine")!!
            fragments.add(indexFragment)
            fragments.add(taskFragment)
            fragments.add(mineFragment)
        } else {
            transaction = manager!!.beginTransaction()
            indexFragment = IndexFragment()
            taskFragment = TaskFragment()
            mineFragment = MineFragment()
            // Add order fixes the mapping from index to tab: 0 index, 1 task, 2 mine.
            fragments.add(indexFragment)
            fragments.add(taskFragment)
            fragments.add(mineFragment)
            transaction.add(R.id.flContainer, indexFragment, "index")
            transaction.add(R.id.flContainer, taskFragment, "task")
            transaction.add(R.id.flContainer, mineFragment, "mine")
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 底部button初始化
     */
    fun initBottomBar() {
        // Runs before the tabs are built, so every added fragment except currPosition is hidden.
        // This transaction commits after the add transaction from initFragment.
        switchTo(currPosition)
        for (i in bottomTitles!!.indices) {
            bottomTagDatas!!.add(
                BottomBarBean(
                    bottomTitles[i],
                    ProviderCommon.ICON_BOTTOM_UNSELECTED[i],
                    ProviderCommon.ICON_BOTTOM_SELECTED[i])
            )
        }
        // Tab data must be set before setCurrentTab, so the tab count is known.
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setTabData(bottomTagDatas)
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setCurrentTab(currPosition)
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTo(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * 切换界面
     *
     * @param index 下标
     */
    fun switchTo(index: Int) {
        currPosition = index
        //设置具体的显示Fragment
        switchFragment(index)
    }

    /**
     * 设置显示具体Fragment
     */
    fun switchFragment(index: Int) {
        transaction = manager!!.beginTransaction()
        // The bound comes from bottomTitles, not fragments, so both lists must stay the same
        // length.
        for (i in bottomTitles!!.indices) {
            if (i == index) {
                transaction.show(fragments!!.get(i))
            } else {
                transaction.hide(fragments!!.get(i))
            }
        }
        transaction.commit()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request/result pair routes to login and finishes this activity, so back
        // cannot return here.
        if (requestCode == 3 && resultCode == 4) {
            ARouter.getInstance().build("/civilization/travel/LoginActivity").navigation()
            this@MainActivity.finish()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only ACTION_UP is counted, so one press registers once. Returning true consumes back, so
        // the default finish never runs.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Example: a press at 10000 ms stores 10000. A press at 11500 ms gives 1500, which
            // exits. A press at 12500 ms gives 2500, which shows the toast again.
            if (System.currentTimeMillis() - firstTime > 2000) {
                val text = getString(R.string.exit)
                val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
                toast.show()
                firstTime = System.currentTimeMillis()
            } else {
                AppManager.getInstance().exitApp(this)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }


    lateinit var reader: IdCardRearderAlps
    /**
     * Holds the encrypted number, which notifyData reuses when it opens the list screen.
     */
    var idCard = ""
    fun initDesheng() {
        reader = IdCardRearderAlps(this)
        reader.setOnIDLisnter(object : IdCardRearderAlps.DeshengInterface {
            override fun setIDCardBack(idnumber: String?, bmp: Bitmap?) {
                // A null or empty number skips the lookup and shows a toast instead.
                if (idnumber.isNullOrEmpty().not()) {
                    idCard = AESEncryptUtils.EncryptOrder(idnumber!!)
                    mModel.getVerifyOrderList(
                        "",
                        1,
                        idCard
                    )
                } else {
                    val toast = Toast.makeText(
                        this@MainActivity, "身份证识别错误，请稍后重试", Toast.LENGTH_SHORT
                    )
                    toast.show()

                }
            }
        })
        // Starts reading only after the listener is attached, so the first result is not lost.
        reader.readIDCardReader()//连接读卡器
    }


    override fun notifyData() {
        super.notifyData()
        // Bound to this activity's lifecycle, so results arrive only while it is active.
        mModel.datas.observe(this, Observer<BaseResponse<List<OrderInfoBean>>> {
            // More than one order opens the list screen, exactly one opens the verify screen, and
            // none shows a toast. The list repeats the ID card query; one order opens with its own
            // code. A null list throws.
            if (it.datas!!.size > 1) {
                ARouter.getInstance().build("/civilization/travel/VerifyListActivity")
                    .withString("code", "")
                    .withString("idCard", idCard)
                    .navigation()
            } else {
                if (it.datas!!.size == 1) {
                    ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                        .withString("code", it.datas!![0].code ?: "")
                        .navigation()
                } else {
                    val text = "订单不存在，请重新输入"
                    val toast = Toast.makeText(this@MainActivity, text, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }
}
