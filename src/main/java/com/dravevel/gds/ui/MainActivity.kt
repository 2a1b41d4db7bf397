/*
 * Hosts the three bottom-tab screens in one container and swaps them with show and hide, so each
 * screen keeps its state across tab changes. onCreate restores the selected index and any
 * fragments the FragmentManager has already re-created. It then builds the tab bar, which shows
 * the current screen and routes later tab taps to switchFragment. After the first frame is drawn
 * the activity schedules a single version check, and two presses of back within two seconds exit
 * the app.
 */
package com.dravevel.gds.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.version.VersionCheck
import com.dravevel.gds.R
import com.dravevel.gds.bean.BottomBarBean
import com.dravevel.gds.databinding.ActivityMainGdsBinding
import com.dravevel.gds.ui.index.IndexFragment
import com.dravevel.gds.ui.mine.MineFragment
import com.dravevel.gds.ui.task.TaskFragment
import com.dravevel.provider.ProviderCommon
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import java.util.ArrayList

class MainActivity : BaseActivity<ActivityMainGdsBinding, MainActivityVm>() {
    var currPosition = 0
    lateinit var manager: FragmentManager
    lateinit var transaction: FragmentTransaction
    var bottomTitles: List<String> = ArrayList()
    var bottomTagDatas = ArrayList<CustomTabEntity>()
    /**
     * Tags let findFragmentByTag recover fragments after re-creation. A tag's index is its tab
     * position and fixes which fragment class switchFragment creates.
     */
    private val fragmentTags = arrayOf("index", "task", "mine")
    private val fragments = arrayOfNulls<Fragment>(fragmentTags.size)

    override fun getLayout(): Int = R.layout.activity_main_gds

    override fun injectVm(): MainActivityVm {
        return ViewModelProviders.of(this).get(MainActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.setVm(mModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = supportFragmentManager
        this.bottomTitles = resources.getStringArray(R.array.main_bottom_titles).toMutableList()
        initFragment(savedInstanceState)
        initBottomBar()
        checkVersionAfterFirstDraw()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in initFragment.
        outState.putInt("idnex", currPosition)
        super.onSaveInstanceState(outState)
    }

    override fun initData() {
    }

    override fun initView() {
        SPUtils.getInstance().put("LOGIN_URL", "/gds/LoginActivity")
    }

    fun initFragment(savedInstanceState: Bundle?) {
        // Clamps a restored index to 0..2, so a stored 5 becomes 2. Reusing fragments found by tag
        // stops switchFragment from adding a second copy over the ones the system restored.
        this.currPosition = (savedInstanceState?.getInt("idnex", 0) ?: 0).coerceIn( fragmentTags.indices)
        fragmentTags.indices.forEach {
            fragments[it] = manager.findFragmentByTag(fragmentTags[it])
        }
    }

    fun initBottomBar() {
        switchTo(currPosition)
        // One tab per title; both icon arrays need at least as many entries as there are titles,
        // or the lookup fails.
        for (i in bottomTitles.indices) {
            bottomTagDatas.add(
                BottomBarBean(
                    bottomTitles[i],
                    ProviderCommon.ICON_BOTTOM_UNSELECTED[i],
                    ProviderCommon.ICON_BOTTOM_SELECTED[i]
                )
            )
        }
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setTabData(bottomTagDatas)
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setCurrentTab(currPosition)
        findViewById<CommonTabLayout>(R.id.tabLayoutBottom).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTo(position)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    fun switchTo(index: Int) {
        currPosition = index
        switchFragment(index)
    }

    fun switchFragment(index: Int) {
        // A new transaction per call. The loop queues every hide, show and add step into it, so
        // they all apply together on commit.
        transaction = manager.beginTransaction()
        // 循环处理、显示与隐藏
        fragments.indices.forEach {
            val fragment = fragments[it]
            if (it == index) {
                run {
                    if (fragment == null) {
                        // Fragments are created on first selection and then kept. An index outside
                        // fragmentTags matches no slot, so every fragment is only hidden.
                        fragments[it] = when(it){ 0-> IndexFragment()
                            1-> TaskFragment()
                            else-> MineFragment()
                        }

                        transaction.add(R.id.flContainer, fragments[it]!!, fragmentTags[it])
                    } else {
                        transaction.show(fragment)
                    }
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

    private fun checkVersionAfterFirstDraw() {
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnDrawListener(object :ViewTreeObserver.OnDrawListener{
            private var scheduled = false

            override fun onDraw() {
                // onDraw runs on every frame until the listener is removed, so the flag keeps the
                // check from being posted more than once.
                if (scheduled) {
                    // The version check has already been posted once.
                    return;
                }

                scheduled = true;
                val listener = this

                // Removal is posted rather than done inside onDraw, because ViewTreeObserver
                // rejects removing a draw listener during its own dispatch. The observer is
                // fetched again because the one captured earlier may no longer be alive.
                val runnable = Runnable {
                    // Now decorView has been drawn, so we remove OnDrawListener.
                    val observer= decorView.viewTreeObserver
                    if (observer.isAlive) {
                        observer.removeOnDrawListener(listener)
                    }
                    // Skips the check if the activity is finishing or destroyed by the time the
                    // post runs.
                    if (!this@MainActivity.isFinishing && !this@MainActivity.isDestroyed) {
                        VersionCheck.checkUpdate(
                            this@MainActivity,
                            "https://update.example/appserives/Services.aspx",
                            "YOUR_APP_ID"
                        )
                    }
                }
                decorView.post(runnable)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request/result pair closes this activity: EditPwdActivity has already
        // opened the gds login screen.
        if (requestCode == 3 && resultCode == 4) {
            finish()
        }
    }

    var firstTime = 0L

    /**
     * Consumes the back key on release. Because firstTime starts at 0, the first press always
     * shows the toast. A press at 10000 ms sets firstTime; a press at 11500 ms (1500 apart) exits;
     * a press at 12500 ms instead (2500 apart) only shows the toast again.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event == null) {
            return super.dispatchKeyEvent(event)
        }
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, resources.getString(R.string.exit), Toast.LENGTH_SHORT).show()
                firstTime = System.currentTimeMillis()
                return true
            } else {
                AppManager.getInstance().exitApp(this)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
