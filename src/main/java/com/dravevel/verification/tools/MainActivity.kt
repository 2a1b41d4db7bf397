/*
 * Shows a home grid of app entries and opens the login screen for the one tapped. initData builds
 * one AppBean per drawable from three string arrays and adds the list to the lazily created
 * adapter, which initView attaches to the RecyclerView. A tap maps the bean's type to an ARouter
 * path, saves the title and type in SPUtils under "loginName" and "loginType", then navigates;
 * SplashActivity later reads "loginType" to choose a main screen.
 */
package com.dravevel.verification.tools

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.verification.tools.bean.AppBean
import com.dravevel.verification.tools.databinding.ActivityMainAppBinding
import com.dravevel.verification.tools.databinding.ItemAppBinding
import com.dravevel.verification.tools.vm.MainActivityVm
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainAppBinding,MainActivityVm>() {
    override fun getLayout(): Int {
        return R.layout.activity_main_app
    }
    override fun injectVm(): MainActivityVm {
        return ViewModelProviders.of(this).get(MainActivityVm::class.java)
    }


    override fun setViewModel() {
        mBinding.vm=mModel
    }

    lateinit var appType:Array<String>
    lateinit var appTitles:Array<String>
    lateinit var appContent:Array<String>
    /**
     * The order of these seven drawables sets the order of the grid, and initData matches them by
     * index against the string arrays.
     */
    val appImages:MutableList<Int> = mutableListOf(R.mipmap.home_ticket_gds,R.mipmap.home_ticket_ecommerce,R.mipmap.home_culture,
                R.mipmap.home_cgyy,R.mipmap.home_venue,R.mipmap.home_virtual,R.mipmap.home_through_train)
    var appDatas: MutableList<AppBean> = mutableListOf()
    /**
     * Built on first access, which is initView assigning it to the RecyclerView; setVariable sets
     * a new click listener each time a row is bound, so the listener always uses that row's
     * current item.
     */
    val appAdapter: RecyclerViewAdapter<ItemAppBinding, AppBean> by lazy {
        object : RecyclerViewAdapter<ItemAppBinding, AppBean>(R.layout.item_app) {
            override fun setVariable(mBinding: ItemAppBinding, position: Int, item: AppBean) {
                mBinding.item=item
                mBinding.itemLL.setOnClickListener {
                    var url =""
                    // A type missing from these branches gives an empty path, so nothing is saved
                    // and only the error log and toast follow.
                    url= when(item.type){
                        "ticketGds" -> "/gds/LoginActivity"
                        "cultureCivilization" ,"venueCivilization", "venueBooking" -> "/civilization/travel/LoginActivity"
                        "ticketOnline" ,"virtualOnline", "trainOnline"-> "/online/retailers/LoginActivity"
                        else -> {
                            ""
                        }
                    }
                    if (url!=""){
                        // Saved before navigating so later screens and later launches know which
                        // entry was chosen; for example type "venueBooking" routes here to
                        // "/civilization/travel/LoginActivity".
                        SPUtils.getInstance().put("loginName",item.title)
                        SPUtils.getInstance().put("loginType",item.type)
                        ARouter.getInstance().build(url).navigation()
                    }else{
                        Timber.e("url地址为空")
                        Toast.makeText(this@MainActivity, "url地址为空", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun initView() {
        val homeRecyclerView:RecyclerView=mBinding.homeRecyclerView
        // Three spans laid out vertically, so the seven entries fill two full rows and one item on
        // a third.
        homeRecyclerView.layoutManager=StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
        homeRecyclerView.adapter=appAdapter
        // 条件恒为真，备案入口始终显示
        if ("19733" == "19733") {
            mBinding.tvBeian.visibility = View.VISIBLE
            mBinding.tvBeian.setOnClickListener {
                val uri = Uri.parse("https://beian.miit.gov.cn/")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        } else {
            mBinding.tvBeian.visibility = View.GONE
        }
    }


    override fun initData() {
        appType = resources.getStringArray(R.array.app_type)
        appTitles = resources.getStringArray(R.array.app_titles)
        appContent = resources.getStringArray(R.array.app_content)
        // The loop runs over appImages, not the arrays, so app_type, app_titles and app_content
        // each need at least seven entries or indexing throws; extra entries are ignored.
        appImages.forEachIndexed { index, i ->
            appDatas.add(AppBean(i,appTitles[index],appContent[index],appType[index]))
        }
        // appDatas is added to and never cleared, so each call to initData appends all seven
        // entries again.
        appAdapter.add(appDatas)
    }


    /**
     * Asks for the camera permission; if it is granted the result is only logged, and if it is
     * refused a toast is shown and this screen closes.
     */
    fun permission() {
        RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        Timber.e("获取权限成功")
                    } else {
                        Toast.makeText(this, resources.getString(R.string.permission_camera_fail),Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
    }


}
