/*
 * Lists the orders found for the phone or identity number passed in as code. initView attaches a
 * lazily built adapter to the RecyclerView, and initData asks the view model to load orders for
 * code. notifyData observes datas and swaps between the empty-state layout and the list. Tapping a
 * row opens VerifyActivity with that order's consumeCode, so each listed order leads into the
 * single-code confirm flow.
 */
package com.dravevel.online.retailers.ui.index

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderPhoneListBean
import com.dravevel.online.retailers.databinding.ActivityVerifyListOnlineBinding
import com.dravevel.online.retailers.databinding.ItemVerifyPhoneListOnlineBinding
import com.dravevel.online.retailers.ui.index.vm.VerifyListActivityVm

/**
 * 手机号、身份证号查询到的订单列表
 */
class VerifyListActivity : TitleBarActivity<ActivityVerifyListOnlineBinding, VerifyListActivityVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_list_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_list_online
    }

    override fun injectVm(): VerifyListActivityVm {
        return ViewModelProviders.of(this).get(VerifyListActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerViewByPhone.layoutManager = LinearLayoutManager(this)
        // Reading listAdapter here creates it on first access; the lazy block runs once per
        // activity instance.
        mBinding.recyclerViewByPhone.adapter = listAdapter
    }

    override fun initData() {
        mModel.getOrderInfoByPhone(code)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.datas.observe(this, Observer {
            // 无订单时显示暂无数据
            if (it.datas.isNullOrEmpty()) {
                mBinding.llData.visibility = View.VISIBLE
                mBinding.recyclerViewByPhone.visibility = View.GONE
            } else {
                mBinding.llData.visibility = View.GONE
                mBinding.recyclerViewByPhone.visibility = View.VISIBLE
                // The adapter is cleared before adding, so each new result replaces the previous
                // list instead of appending to it.
                listAdapter.clear()
                // The null-or-empty case was handled above, so the !! cannot fail on this path.
                listAdapter.add(it.datas!!)
            }
        })
    }

    private val listAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyPhoneListOnlineBinding, OrderPhoneListBean>(R.layout.item_verify_phone_list_online) {
            override fun setVariable(mBinding: ItemVerifyPhoneListOnlineBinding, position: Int, item: OrderPhoneListBean) {
                mBinding.item = item
                // The listener is set on every bind, so a recycled row always navigates with the
                // consumeCode of the item it currently shows.
                mBinding.llItem.setOnClickListener {
                    ARouter.getInstance().build("/online/retailers/VerifyActivity")
                        .withString("code", item.consumeCode)
                        .navigation()
                }
            }
        }
    }
}
