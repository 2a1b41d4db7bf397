/*
 * Shows a paged list of ticket verification records filtered by resource type, keyword and a date
 * range, plus a total verified count. Each filter change (label tap, calendar pick, search tap,
 * clearing the search box, becoming visible) asks the view model for both the list and the count,
 * and most of these paths first reset currPage to 1 and the count label to zero. Results come back
 * through the three LiveData observers in notifyData, which fill the adapters and the count label.
 */
package com.dravevel.civilization.travel.ui.task

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.JavaUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.databinding.FragmentTaskcBinding
import com.dravevel.civilization.travel.databinding.ItemVerifyLabelcBinding
import com.dravevel.civilization.travel.ui.task.vm.TaskFragmentVm
import com.dravevel.provider.utils.TimeChoosePickerView
import com.dravevel.provider.utils.Utils
import kotlinx.android.synthetic.main.fragment_taskc.*
import java.util.Date

class TaskFragment : BaseFragment<FragmentTaskcBinding, TaskFragmentVm>(), View.OnClickListener {

    /**
     * Page number sent with each list request; fresh queries set it to 1 and load-more increments
     * it, so after two load-more events it is 3.
     */
    var currPage: Int = 1
    /**
     * Current filters shared by every request; the dates start as today via initTime and are
     * replaced by the calendar callback, while resourceType comes from the first loaded type or a
     * label tap.
     */
    var startDate = ""
    var endDate = ""
    var keyword = ""
    var resourceType = ""

    //日历回调
    var callBack: TimeChoosePickerView.DataCallBack = object : TimeChoosePickerView.DataCallBack {
        // Stores the picked range, shows start and end joined by a separator, and restarts at page
        // 1 before re-querying list and count.
        override fun TimeCallBack(sDate: String, eDate: String) {
            startDate = sDate
            endDate = eDate
            tvDate.text = startDate + "至" + endDate
            currPage=1
            tvVerifyCount.text = "验票总数：" + 0
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
            mModel.getValidCount(resourceType, keyword, startDate, endDate)
        }
    }

    /**
     * A label is drawn selected exactly when its bean's status is true; tapping one leaves it as
     * the only selected bean in the view model's list.
     */
    private val typeAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyLabelcBinding, OrderTypeBean>(R.layout.item_verify_labelc) {
            override fun setVariable(mBinding: ItemVerifyLabelcBinding, position: Int, item: OrderTypeBean) {
                mBinding.item = item
                // Reset before checking status because rows are recycled and must not keep an
                // earlier selection.
                mBinding.tvLabel.isSelected = false
                if(item.status){
                    mBinding.tvLabel.isSelected = true
                }
                mBinding.tvLabel.setOnClickListener {
                    mModel.typeList.value?.datas?.forEach { bean ->
                        bean.status = false
                        if (bean == item) {
                            bean.status = true
                        }
                    }

                    // Force-unwrapped, so a type without resourceType throws; the adapter is then
                    // rebuilt from the view model's list so every label redraws with the new
                    // flags.
                    resourceType = item.resourceType!!
                    clear()
                    add(mModel.typeList.value?.datas!!)
                    notifyDataSetChanged()
                    currPage = 1
                    mModel.getVerifyList(keyword,startDate,endDate,resourceType,currPage,true)
                    mModel.getValidCount(resourceType,keyword,startDate,endDate)
                }
            }
        }
    }
    private val verifyAdapter by lazy { VerifyAdapter(R.layout.item_verifyc, R.layout.include_no_data) }


    fun load() {
        mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
        mModel.getValidCount(resourceType, keyword, startDate, endDate)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_taskc
    }

    override fun injectVm(): TaskFragmentVm {
        return ViewModelProviders.of(this).get(TaskFragmentVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        initTime()
        labelRecycler.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = typeAdapter
        }
        recyclerViewList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = verifyAdapter
            // Fetches the next page with the same filters but without the trailing true argument
            // and without refreshing the count.
            verifyAdapter.setOnLoadMoreListener {
                currPage++
                mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage)
            }

        }

        swipeRefreshLayout.setOnRefreshListener {
            currPage = 1
            mBinding.tvVerifyCount.text = "验票总数：" + 0
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage)
            mModel.getValidCount(resourceType, keyword, startDate, endDate)
        }

        ivCalendar.setOnClickListener(this)
        tvSearch.setOnClickListener(this)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only an emptied box triggers a reload, dropping the keyword; typed text is used only
            // when tvSearch is tapped.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString() == "") {
                    currPage = 1
                    keyword = ""
                    etSearch.clearFocus()
                    mBinding.tvVerifyCount.text = "验票总数：" + 0
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getValidCount(resourceType, keyword, startDate, endDate)
                }
            }

        })
        // Its observer selects the first type and starts the first list and count queries.
        mModel.getOrderTypeList()
    }

    /**
     * Both ends start as today, so the first query covers a single day.
     */
    fun initTime() {
        startDate = Utils.getYearMonthDay(Date(), "yyyy-MM-dd")
        endDate = Utils.getYearMonthDay(Date(), "yyyy-MM-dd")
        tvDate.text = startDate + " " + Utils.getWeek()
    }

    override fun initData() {
    }

    override fun notifyData() {
        super.notifyData()
        // A null or empty type list loads nothing; otherwise the first type is marked selected and
        // becomes resourceType.
        mModel.typeList.observe(this, Observer {
            if (it.datas != null) {
                if (it.datas?.size!! > 0) {
                    it.datas?.get(0)?.status = true
                    resourceType = it.datas?.get(0)?.resourceType!!
                    typeAdapter.add(it.datas!!)
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getValidCount(resourceType, keyword, startDate, endDate)
                }
            }
        })

        mModel.verifyList.observe(this, Observer {
            // Stops the refresh spinner, hands the current page, response and adapter to
            // JavaUtils.pageDeal, then adds any returned rows.
            swipeRefreshLayout.isRefreshing = false
            JavaUtils.pageDeal(currPage, it, verifyAdapter)
            if (it.datas != null) {
                verifyAdapter.add(it.datas!!)
            }

        })

        // Replaces the zero placeholder with validNum; a response with null data leaves zero
        // showing.
        mModel.validCount.observe(this, Observer {
            if (it.data != null) {
                mBinding.tvVerifyCount.text = "验票总数：" + it.data?.validNum.toString()
            }
        })
    }

    override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.tvSearch -> {
                    // Trimmed, so a query of spaces alone searches with an empty keyword.
                    keyword = etSearch.text.trim().toString()
                    currPage = 1
                    mBinding.tvVerifyCount.text = "验票总数：" + 0
                    mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
                    mModel.getValidCount(resourceType, keyword, startDate, endDate)
                }
                R.id.ivCalendar -> {
                    // The picker opens on the current range and reports back through callBack.
                    TimeChoosePickerView.ChooseTimeWindow(context!!, startDate, endDate, callBack)
                }
            }



    }

    /**
     * Re-queries with the current filters and currPage, which is not reset here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            mBinding.tvVerifyCount.text = "验票总数：" + 0
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage, true)
            mModel.getValidCount(resourceType, keyword, startDate, endDate)
        }
    }
}
