/*
 * Shows verification statistics per product for one order type and date range. ARouter injection
 * fills the three intent fields. initView prints the range and attaches the list, initData
 * requests the statistics, and each result that carries data replaces the totals and rows. The row
 * adapter is created lazily on its first use in initView, so the observer always fills that same
 * instance.
 */
package com.dravevel.online.retailers.ui.task

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.Statis
import com.dravevel.online.retailers.databinding.ActivityOnlineStatisticsBinding
import com.dravevel.online.retailers.databinding.ItemStatisticsOnlineBinding
import com.dravevel.online.retailers.ui.task.vm.OnlineStatisticsVm

/**
 * 核销统计：按产品统计数量和金额
 */
class OnlineStatisticsActivity : TitleBarActivity<ActivityOnlineStatisticsBinding, OnlineStatisticsVm>() {

    @Autowired
    @JvmField
    var orderType: String = ""

    @Autowired
    @JvmField
    var sDate: String = ""

    @Autowired
    @JvmField
    var eDate: String = ""

    override fun setTitle(): String {
        return getString(R.string.statistics_title_online)
    }

    override fun getLayout(): Int {
        return R.layout.activity_online_statistics
    }

    override fun injectVm(): OnlineStatisticsVm {
        return ViewModelProviders.of(this).get(OnlineStatisticsVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // The two dates are joined by a single separator character and shown as given.
        mBinding.tvDate.text = "${sDate}至${eDate}"
        mBinding.recyclerStatistics.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerStatistics.adapter = statisticsAdapter
    }

    override fun initData() {
        mModel.getConsumedStatistics(sDate, eDate, orderType, true)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, Observer {
            // A response with no data returns early and leaves the previous totals and rows on
            // screen.
            val bean = it.data ?: return@Observer
            mBinding.tvTotal.text = getString(R.string.statistics_total_online, bean.total)
            mBinding.tvAmountCount.text = getString(R.string.statistics_amount_online, bean.amountCount.toString())
            // Clearing first makes each result replace the rows instead of appending to them.
            statisticsAdapter.clear()
            statisticsAdapter.add(bean.list)
        })
    }

    private val statisticsAdapter by lazy {
        object : RecyclerViewAdapter<ItemStatisticsOnlineBinding, Statis>(R.layout.item_statistics_online) {
            /**
             * Each row only sets its item variable. The layout decides which parts of Statis are
             * shown.
             */
            override fun setVariable(mBinding: ItemStatisticsOnlineBinding, position: Int, item: Statis) {
                mBinding.item = item
            }
        }
    }
}
