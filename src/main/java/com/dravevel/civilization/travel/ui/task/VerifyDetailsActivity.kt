/*
 * Detail screen for one verified order. In initData, code, taken from the launch extras, is passed
 * to VerifyDetailsActivityVm.getOrderInfo, and two LiveData streams then refill two lists.
 * orderInfos supplies the verification records shown in recyclerViewDetailsInfo. datas supplies
 * the OrderAddBean rows shown in the list nested in llAdd.
 */
package com.dravevel.civilization.travel.ui.task

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.bean.ValidRecordList
import com.dravevel.civilization.travel.databinding.ActivityVerifyDetailscBinding
import com.dravevel.civilization.travel.databinding.IncludeDetailsInfoBinding
import com.dravevel.civilization.travel.databinding.ItemChooseAddsBinding
import com.dravevel.civilization.travel.ui.task.vm.VerifyDetailsActivityVm

/**
 * 核销记录详情：订单信息、核销记录、住宿清单
 */
class VerifyDetailsActivity : TitleBarActivity<ActivityVerifyDetailscBinding, VerifyDetailsActivityVm>() {

    /**
     * Set by the ARouter autowired injector from the "code" extra. If nothing sets it,
     * getOrderInfo receives an empty string.
     */
    @Autowired
    @JvmField
    var code: String = ""

    private val recordAdapter = object : RecyclerViewAdapter<IncludeDetailsInfoBinding, ValidRecordList>(R.layout.include_details_info) {
        override fun setVariable(mBinding: IncludeDetailsInfoBinding, position: Int, item: ValidRecordList) {
            mBinding.item = item
        }
    }

    private val addAdapter = object : RecyclerViewAdapter<ItemChooseAddsBinding, OrderAddBean>(R.layout.item_choose_adds) {
        override fun setVariable(mBinding: ItemChooseAddsBinding, position: Int, item: OrderAddBean) {
            mBinding.item = item
        }
    }

    override fun setTitle(): String = "核销详情"

    override fun getLayout(): Int = R.layout.activity_verify_detailsc

    override fun injectVm(): VerifyDetailsActivityVm = ViewModelProviders.of(this).get(VerifyDetailsActivityVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // The empty view is switched off for both lists, so an empty result leaves the list blank.
        recordAdapter.emptyViewShow = false
        addAdapter.emptyViewShow = false
        mBinding.recyclerViewDetailsInfo.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewDetailsInfo.adapter = recordAdapter
        mBinding.llAdd.recyclerAdd.layoutManager = LinearLayoutManager(this)
        mBinding.llAdd.recyclerAdd.adapter = addAdapter
    }

    override fun initData() {
        mModel.getOrderInfo(code)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderInfos.observe(this, Observer {
            // Each emission replaces the list: it is cleared, then refilled. A null order or a
            // null record list gives an empty list.
            recordAdapter.clear()
            recordAdapter.add(it?.validRecordList ?: listOf())
        })
        // Same replace rule for the rows in llAdd; a null emission empties them.
        mModel.datas.observe(this, Observer {
            addAdapter.clear()
            addAdapter.add(it ?: listOf())
        })
    }
}
