/*
 * Shows ticket-verification statistics for the date range passed in as sDate and eDate. initView
 * prints the range and attaches a lazily built adapter to the list. initData asks the view model
 * for statistics over that range. notifyData observes mModel.data and fills the per-row list and
 * the total count and amount.
 */
package com.dravevel.gds.ui.task

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.gds.R
import com.dravevel.gds.bean.Statis
import com.dravevel.gds.bean.StatisticsBean
import com.dravevel.gds.databinding.ActivityGdsStatisticsBinding
import com.dravevel.gds.databinding.ItemStatisticsGdsBinding

/**
 * 验票统计
 */
class GdsStatisticsActivity : TitleBarActivity<ActivityGdsStatisticsBinding, GdsStatisticsVm>() {

    /**
     * Start of the range, injected from the "sDate" extra and sent unchanged to getConsumedStatis.
     */
    @Autowired
    @JvmField
    var sDate: String = ""

    @Autowired
    @JvmField
    var eDate: String = ""

    /**
     * Each row binds a single Statis entry as its item variable, with no click handling.
     */
    private val adapter by lazy {
        object : RecyclerViewAdapter<ItemStatisticsGdsBinding, Statis>(R.layout.item_statistics_gds) {
            override fun setVariable(mBinding: ItemStatisticsGdsBinding, position: Int, item: Statis) {
                mBinding.item = item
            }
        }
    }

    override fun setTitle(): String {
        return getString(R.string.statistics_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_gds_statistics
    }

    override fun injectVm(): GdsStatisticsVm {
        return ViewModelProviders.of(this).get(GdsStatisticsVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // The range shows as start, "至", end. For example, sDate A and eDate B show as "A至B".
        mBinding.tvStatisticsDate.text = sDate + "至" + eDate
        mBinding.recyclerViewStatistics.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewStatistics.adapter = adapter
    }

    override fun initData() {
        mModel.getConsumedStatis(sDate, eDate, true)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, Observer<BaseResponse<StatisticsBean>> {
            // A response with no data returns early, so the list and totals from the last good
            // response stay on screen.
            val data = it.data ?: return@Observer
            // The list is cleared before the add, so each response replaces the rows instead of
            // appending to them.
            adapter.clear()
            adapter.add(data.statisList)
            // Total count and amount are shown as the server sends them, with fixed Chinese labels
            // in front.
            mBinding.tvTotalNum.text = "验票总数：" + data.totalNum
            mBinding.tvTotalMoney.text = "验票金额：￥ " + data.totalMoney
        })
    }
}
