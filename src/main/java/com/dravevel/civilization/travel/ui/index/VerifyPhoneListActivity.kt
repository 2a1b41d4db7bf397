/*
 * Loads the orders under the passed code once in initData and lists them, each row opening the
 * verify screen with that order's code. Each update on the data LiveData replaces the adapter's
 * rows and shows the empty view when the list is null or empty. A callback on the view model's
 * errorStatus shows the empty view when the value becomes 1. It is attached in notifyData and
 * detached in onDestroy.
 */
package com.dravevel.civilization.travel.ui.index

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderBean
import com.dravevel.civilization.travel.databinding.ActivityVerifyPhoneListBinding
import com.dravevel.civilization.travel.databinding.ItemVerifyPhoneBinding
import com.dravevel.civilization.travel.ui.index.vm.VerifyPhoneListVm

/**
 * 智游码（或手机号码）下的订单，点击进入验票
 */
class VerifyPhoneListActivity : TitleBarActivity<ActivityVerifyPhoneListBinding, VerifyPhoneListVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    /**
     * Runs on every change of errorStatus but acts only on the value 1; other values leave the
     * view as it is.
     */
    private val errorCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            if (mModel.errorStatus.get() == 1) mBinding.llNoData.visibility = View.VISIBLE
        }
    }

    private val orderAdapter = object : RecyclerViewAdapter<ItemVerifyPhoneBinding, OrderBean>(R.layout.item_verify_phone) {
        override fun setVariable(mBinding: ItemVerifyPhoneBinding, position: Int, item: OrderBean) {
            mBinding.item = item
            mBinding.tvItemPhone.text = item.phone
            mBinding.tvPhoneTime.text = item.useTime
            mBinding.ll.setOnClickListener {
                ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                    .withString("code", item.code)
                    .navigation()
            }
        }
    }

    override fun setTitle(): String = getString(R.string.verify)

    override fun getLayout(): Int = R.layout.activity_verify_phone_list

    override fun injectVm(): VerifyPhoneListVm = ViewModelProviders.of(this).get(VerifyPhoneListVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderAdapter
    }

    override fun initData() {
        mModel.getSmartCodeOrderList(code)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, Observer {
            // Clearing first makes each delivery replace the list, so a repeated delivery does not
            // duplicate rows.
            orderAdapter.clear()
            orderAdapter.add(it.orderList ?: listOf())
            mBinding.llNoData.visibility = if (it.orderList.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        mModel.errorStatus.addOnPropertyChangedCallback(errorCallback)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the view model's errorStatus, which can outlive this
        // activity, stops holding a callback that refers to it.
        mModel.errorStatus.removeOnPropertyChangedCallback(errorCallback)
        super.onDestroy()
    }
}
