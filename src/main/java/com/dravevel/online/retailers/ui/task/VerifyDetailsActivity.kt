/*
 * Shows the inspection records of one verified order. ARouter injection supplies id and orderType,
 * initView attaches the record list, and initData asks the view model for the order's details.
 * Every emitted record list replaces the rows shown.
 */
package com.dravevel.online.retailers.ui.task

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderDetailsBean
import com.dravevel.online.retailers.databinding.ActivityVerifyDetailsOnlineBinding
import com.dravevel.online.retailers.databinding.ItemVerifyDetailsOnlineBinding
import com.dravevel.online.retailers.ui.task.vm.VerifyDetailsActivityVm

/**
 * 核销记录详情
 */
class VerifyDetailsActivity : TitleBarActivity<ActivityVerifyDetailsOnlineBinding, VerifyDetailsActivityVm>() {

    @Autowired
    @JvmField
    var id: String = ""

    @Autowired
    @JvmField
    var orderType: String = ""

    override fun setTitle(): String {
        return getString(R.string.verify_details_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_details_online
    }

    override fun injectVm(): VerifyDetailsActivityVm {
        return ViewModelProviders.of(this).get(VerifyDetailsActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerRecord.adapter = recordAdapter
    }

    override fun initData() {
        // id and orderType come from the intent and are passed on unchanged. An empty id still
        // sends the request.
        mModel.getOrderDetails(id, orderType)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.inspectionRecordList.observe(this, Observer {
            // Clearing and then adding makes each emission replace the rows, so a repeated
            // emission does not duplicate them.
            recordAdapter.clear()
            recordAdapter.add(it)
        })
    }

    /**
     * Built on first access from initView, so the observer later updates this same adapter.
     */
    private val recordAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyDetailsOnlineBinding, OrderDetailsBean.InspectionRecord>(R.layout.item_verify_details_online) {
            /**
             * Each row binds its InspectionRecord to the item variable of
             * item_verify_details_online.
             */
            override fun setVariable(mBinding: ItemVerifyDetailsOnlineBinding, position: Int, item: OrderDetailsBean.InspectionRecord) {
                mBinding.item = item
            }
        }
    }
}
