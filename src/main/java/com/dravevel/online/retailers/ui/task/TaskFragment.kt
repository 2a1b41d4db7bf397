/*
 * Shows a list of orders to verify, filtered by keyword, date range and resource type, plus
 * statistics for the same filters. The fields currPage, startDate, endDate, keyword and
 * resourceType hold the filter state that every listener reads and writes. Most filter changes
 * reset currPage to 1 and then call getVerifyList and getOrderStatistics together. The first load
 * waits until the type list arrives: initView requests it, and the typeList observer picks the
 * first type before loading. The verifyList observer then fills the list, and load-more asks for
 * further pages.
 */
package com.dravevel.online.retailers.ui.task

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.JavaUtils
import com.dravevel.online.retailers.R
import com.dravevel.online.retailers.bean.OrderListBean
import com.dravevel.online.retailers.bean.OrderTypeBean
import com.dravevel.online.retailers.databinding.FragmentTaskOnlineBinding
import com.dravevel.online.retailers.databinding.ItemVerifyLabelOnlineBinding
import com.dravevel.online.retailers.databinding.ItemVerifyOnlineBinding
import com.dravevel.online.retailers.ui.task.vm.TaskFragmentVm
import com.dravevel.provider.utils.TimeChoosePickerView
import com.dravevel.provider.utils.Utils
import kotlinx.android.synthetic.main.fragment_task_online.*
import java.util.Date

/**
 * 订单列表核销
 */
class TaskFragment :
        BaseFragment<FragmentTaskOnlineBinding, TaskFragmentVm>(),
        View.OnClickListener {

    override fun getLayout() = R.layout.fragment_task_online

    override fun injectVm() = ViewModelProviders.of(this).get(TaskFragmentVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }


    /**
     * Load-more raises this by one, and every filter change puts it back to 1. JavaUtils.pageDeal
     * reads it when a page arrives.
     */
    var currPage = 1 //当前页面
    var startDate = ""
    var endDate = ""
    var keyword = ""
    var resourceType = ""

    override fun initView() {
        //初始化时间
        initTime()

        /**
         * 横向label
         */
        labelRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        labelRecycler.adapter = typeAdapter

        //核销列表
        recyclerViewList.layoutManager = LinearLayoutManager(activity)
        recyclerViewList.adapter = verifyAdapter
        // The page number goes up before the request, so the response for page 2 is handled while
        // currPage is already 2. This call passes no sixth argument, unlike the filter reloads.
        verifyAdapter.setOnLoadMoreListener {
            currPage++
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage)
        }
        // Pull-to-refresh reloads the first page with the current filters and also refreshes the
        // statistics.
        swipeRefreshLayout.setOnRefreshListener {
            currPage = 1
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage)
            mModel.getOrderStatistics(startDate, endDate, resourceType)
        }
        tvDate.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        mBinding.tvStatistics.setOnClickListener(this)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only clearing the field triggers a reload, with the keyword reset. Typing text does
            // not search; the tvSearch button does.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    currPage = 1
                    keyword = ""
                    etSearch!!.clearFocus()
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getOrderStatistics(startDate, endDate, resourceType)
                }
            }

        })

        //获取订单类型列表
        mModel.getOrderTypeList()

    }

    /**
     * Both dates are set to today in yyyy-MM-dd, so the first query covers one day. The label
     * shows that date followed by the weekday from Utils.getWeek.
     */
    fun initTime() {
        startDate = Utils.getYearMonthDay(Date(), "yyyy-MM-dd")
        endDate = Utils.getYearMonthDay(Date(), "yyyy-MM-dd")
        mBinding.tvDate.text = "${startDate} ${Utils.getWeek()}"

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, it reloads with the saved filters and currPage, not
        // with page 1.
        if (hidden == false) {//在当前Fragment显示条用相应的方法
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
            mModel.getOrderStatistics(startDate, endDate, resourceType)
        }
    }

    /**
     * Receives the range chosen in TimeChoosePickerView from onClick. The label switches to the
     * "start至end" format, and the list reloads from page 1.
     */
    var callBack = object : TimeChoosePickerView.DataCallBack {
        override fun TimeCallBack(sDate: String, eDate: String) {
            startDate = sDate
            endDate = eDate
            tvDate.text = "${startDate}至${endDate}"
            currPage = 1
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
            mModel.getOrderStatistics(startDate, endDate, resourceType)
        }

    }


    override fun initData() {
    }

    override fun notifyData() {
        super.notifyData()
        //类型显示
        mModel.typeList.observe(this, Observer {
            if (it.datas != null) {
                // Only a non-empty list is used. Its first type is marked as selected and becomes
                // resourceType, and only then do the first list and statistics requests go out, so
                // they never run with the empty default type.
                if (it.datas?.size!! > 0) {
                    it.datas?.get(0)?.status = true
                    resourceType = it?.datas?.get(0)?.resourceType!!
                    typeAdapter.add(it.datas!!)
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getOrderStatistics(startDate, endDate, resourceType)
                }
            }

        })

        //核销的列表显示
        mModel.verifyList.observe(this, Observer { it ->
            swipeRefreshLayout.isRefreshing = false
            // pageDeal gets currPage and the adapter before the new items are added.
            JavaUtils.pageDeal(currPage, it, verifyAdapter)
            it.datas?.let { verifyAdapter.add(it) }
            it.page?.total


        })


    }

    /**
     * The selection is stored in the status flag of the ViewModel's own OrderTypeBean objects, so
     * the adapter and typeList share one state.
     */
    private val typeAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyLabelOnlineBinding, OrderTypeBean>(R.layout.item_verify_label_online) {
            override fun setVariable(mBinding: ItemVerifyLabelOnlineBinding, position: Int, item: OrderTypeBean) {
                mBinding.item = item
                //状态
                mBinding.tvLabel.isSelected = false
                // Each row is set to unselected first, because recycled views may still show
                // another row's selection.
                if (item.status) mBinding.tvLabel.isSelected = true
                mBinding.tvLabel.setOnClickListener {
                    // Every item is cleared, and only items equal to the clicked one are marked.
                    // The list is then cleared and re-added from typeList so all labels are
                    // redrawn.
                    mModel.typeList.value?.datas?.forEach {
                        it.status = false
                        if (it == item) it.status = true

                    }
                    resourceType = item.resourceType
                    this.clear()
                    this.add(mModel.typeList?.value?.datas!!)
                    notifyDataSetChanged()
                    currPage = 1
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getOrderStatistics(startDate, endDate, resourceType)
                }
            }
        }
    }


    private val verifyAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyOnlineBinding, OrderListBean>(R.layout.item_verify_online, R.layout.include_no_data) {
            override fun setVariable(mBinding: ItemVerifyOnlineBinding, position: Int, item: OrderListBean) {
                mBinding.item = item
                // Tapping a row opens the detail screen with the order id as a string and its
                // orderType.
                mBinding.clItem.setOnClickListener {
                    ARouter.getInstance().build("/online/retailers/VerifyDetailsActivity").withString("id", item.id.toString()).withString("orderType", item.orderType).navigation()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDate -> {
                // The picker starts with the current range and reports back through callBack.
                TimeChoosePickerView.ChooseTimeWindow(requireContext(), startDate, endDate, callBack)
            }
            R.id.tvSearch -> {
                // The keyword is trimmed before use, and the search starts again from page 1.
                keyword = etSearch.text.toString().trim()
                currPage = 1
                mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                mModel.getOrderStatistics(startDate, endDate, resourceType)
            }
            // The statistics screen gets the current date range, and resourceType is passed under
            // the key "orderType".
            R.id.tv_statistics -> {
                //统计
                ARouter.getInstance().build("/online/OnlineStatisticsActivity").withString("sDate", startDate)
                        .withString("eDate", endDate).withString("orderType", resourceType).navigation()

            }
        }

    }
}
