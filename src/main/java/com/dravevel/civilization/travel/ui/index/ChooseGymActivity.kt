/*
 * Lists the order types handed in by the caller and opens order entry for the one tapped. The data
 * field is filled by ARouter injection from the "data" extra. initView attaches the adapter to the
 * RecyclerView, and initData copies data into it. Each row's click navigates to OrderInputActivity
 * with that row's bean as the parcelable "data" extra.
 */
package com.dravevel.civilization.travel.ui.index

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.databinding.ActivityChooseGymBinding
import com.dravevel.civilization.travel.databinding.ItemChooseGymBinding
import com.dravevel.civilization.travel.ui.index.vm.ChooseGymVm

/**
 * 选择录单的场馆/景区，选中后进入手动录单
 */
class ChooseGymActivity : TitleBarActivity<ActivityChooseGymBinding, ChooseGymVm>() {

    /**
     * Null when the launching intent has no "data" extra, which initData treats as an empty list.
     */
    @Autowired
    @JvmField
    var data: ArrayList<OrderTypeBean>? = null

    private val gymAdapter = object : RecyclerViewAdapter<ItemChooseGymBinding, OrderTypeBean>(R.layout.item_choose_gym) {
        override fun setVariable(mBinding: ItemChooseGymBinding, position: Int, item: OrderTypeBean) {
            mBinding.item = item
            // Each bind replaces the row's click listener, so a recycled row always opens entry
            // for the bean it currently shows.
            mBinding.root.setOnClickListener {
                ARouter.getInstance().build("/civilization/travel/OrderInputActivity")
                    .withParcelable("data", item)
                    .navigation()
            }
        }
    }

    override fun setTitle(): String = "选择场馆"

    override fun getLayout(): Int = R.layout.activity_choose_gym

    override fun injectVm(): ChooseGymVm = ViewModelProviders.of(this).get(ChooseGymVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerViewGymChoose.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewGymChoose.adapter = gymAdapter
    }

    override fun initData() {
        // A null list adds an empty list, so the screen shows no rows.
        gymAdapter.add(data ?: arrayListOf())
    }
}
