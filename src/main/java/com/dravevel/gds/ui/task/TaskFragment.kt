/*
 * Shows a paged list of verified orders filtered by a date range, a search keyword and a resource
 * type, along with totals for the current filter. initData asks the view model for the type list,
 * and the typeList observer preselects the first type before making the first list request. Each
 * filter change or refresh resets currPage to 1 and calls getVerifyList. The verifyList observer
 * passes each page through pageDeal and then into verifyAdapter.
 */
package com.dravevel.gds.ui.task

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.bean.OrderListData
import com.dravevel.gds.bean.OrderTypeBean
import com.dravevel.gds.databinding.FragmentTaskGdsBinding
import com.dravevel.gds.databinding.ItemVerifyGdsBinding
import com.dravevel.gds.databinding.ItemVerifyLabelGdsBinding
import com.dravevel.provider.utils.Utils
import com.dravevel.provider.utils.TimeChoosePickerView
import kotlinx.android.synthetic.main.fragment_task_gds.*

import java.util.Calendar
import java.util.Date

class TaskFragment : BaseFragment<FragmentTaskGdsBinding, TaskFragmentVm>(),View.OnClickListener{
    /**
     * Only the search button sets this; emptying the field or showing the fragment again resets it
     * to "".
     */
    private var keyword = ""
    /**
     * Counts from 1, and page 1 tells pageDeal to replace the list instead of appending to it.
     */
    var currPage=1
    var startDate=""
    var endDate=""
    var  resourceType=""
    /**
     * The picker calls this with the chosen range, which is stored, shown joined by "至" and
     * reloaded from page 1.
     */
    var callBack: TimeChoosePickerView.DataCallBack= object :TimeChoosePickerView.DataCallBack{
        override fun TimeCallBack(sDate: String, eDate: String) {
            startDate=sDate
            endDate=eDate
            tvDate.text=startDate+"至"+endDate
            currPage=1
            getVerifyList(true)
        }
    }


    /**
     * Clicking a label sets status true on only that entry of the view model's list, stores its
     * resourceType and reloads page 1.
     */
    private val typeAdapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyLabelGdsBinding, OrderTypeBean>(R.layout.item_verify_label_gds) {
            override fun setVariable(mBinding: ItemVerifyLabelGdsBinding, position: Int, item: OrderTypeBean) {
                mBinding.item=item
                mBinding.apply {
                    // Views are recycled, so selection is reset before status is applied.
                    tvLabel.isSelected=false
                    if (item.status)
                        tvLabel.isSelected=true
                    tvLabel.setOnClickListener {
                        mModel.typeList.value?.let {
                            it.datas?.forEach {
                                it.status=false
                                if (it==item)
                                    it.status=true
                            }
                        }
                        resourceType=item.resourceType
                        clear()
                        // Refilling from the view model's list redraws every label with its
                        // updated status.
                        add(mModel.typeList.value?.datas!!)
                        notifyDataSetChanged()
                        currPage=1
                        getVerifyList(true)
                    }
                }

            }
        }
    }
    private val verifyAdapter by lazy {
        // Tapping a row opens the detail screen with the order passed as the parcelable "item".
        object : RecyclerViewAdapter<ItemVerifyGdsBinding, OrderBean>(R.layout.item_verify_gds,R.layout.include_no_data) {
            override fun setVariable(mBinding: ItemVerifyGdsBinding, position: Int, item: OrderBean) {
                mBinding.item=item
                mBinding.apply {
                    clItem.setOnClickListener {
                        ARouter.getInstance().build("/gds/VerifyDetailsActivity").withParcelable("item",item).navigation()
                    }
                }

            }
        }
    }

    /**
     * Only the types are requested here; the first order request waits for the typeList observer.
     */
    override fun initData()   {
        mModel.getOrderTypeList()

    }
    override fun getLayout() = R.layout.fragment_task_gds

    override fun injectVm(): TaskFragmentVm = ViewModelProviders.of(this).get(TaskFragmentVm::class.java)

    override fun setViewModel() {
        mBinding.vm=mModel
    }

    override fun initView() {
        initTime()
        labelRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        labelRecycler.adapter = typeAdapter
        recyclerViewList.layoutManager = LinearLayoutManager(activity)
        recyclerViewList.adapter = verifyAdapter
        // Load-more asks for the next page without the loading flag, and the observer appends it.
        verifyAdapter.setOnLoadMoreListener {
            currPage += 1
            getVerifyList(false)
        }
        // The refresh spinner is turned off in getVerifyList's callback once the request reports
        // back.
        swipeRefreshLayout.setOnRefreshListener {
            mBinding.etSearch.setText("")
            currPage = 1
            getVerifyList(false)
        }
        tvSearch.setOnClickListener(this)
        tvDate.setOnClickListener(this)
        mBinding.tvStatistics.setOnClickListener(this)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing alone never searches; only emptying the field drops the keyword and reloads
            // page 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString() == "") {
                    currPage = 1
                    keyword=""
                    etSearch.clearFocus()
                    getVerifyList(true)
                }
            }
        })
    }

    /**
     * Both dates start as today in yyyy-MM-dd, and the label shows that date with its weekday.
     */
    fun initTime() {
        Calendar.getInstance()
        startDate =Utils.getYearMonthDay(Date(),"yyyy-MM-dd")
        endDate=Utils.getYearMonthDay(Date(),"yyyy-MM-dd")
        tvDate.text = startDate + " " + Utils.getWeek()
    }

    // fragment可见
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // If the field has text, clearing it fires the text watcher, which reloads; otherwise this
        // branch loads directly, so exactly one of the two calls getVerifyList.
        if (!hidden) {
            keyword = ""
            currPage = 1
            if (mBinding.etSearch.text.length>0)
                mBinding.etSearch.setText("")
            else
                getVerifyList(true)
        }
    }

    fun getVerifyList(isLoading: Boolean) {
        // No request is made unless the fragment is marked visible to the user.
        if (userVisibleHint) {
            mModel.getVerifyList(keyword, startDate, endDate, resourceType, currPage,isLoading,object :TaskFragmentVm.CallBack{
                override fun callBack(success: Boolean) {
                    // The success flag is ignored; the callback only stops the refresh spinner.
                    if(mBinding.swipeRefreshLayout.isRefreshing)
                        mBinding.swipeRefreshLayout.isRefreshing=false
                }
            })
        }
    }

    override fun notifyData() {
        super.notifyData()
        // When the type list is non-empty, its first entry is marked selected and becomes the
        // filter; when it is null or empty, resourceType keeps its current value, which starts as
        // "".
        mModel.typeList.observe(this, object : Observer<BaseResponse<List<OrderTypeBean>>> {
            override fun onChanged(response: BaseResponse<List<OrderTypeBean>>?) {
                if(response?.datas!=null){
                    if(response?.datas?.size!! >0){
                        response?.datas?.get(0)?.status=true
                        resourceType=response?.datas?.get(0)?.resourceType!!
                        typeAdapter.add(response?.datas!!)
                    }
                }
                // 首次加载当天记录：等类型列表返回（为空或失败时不按类型）后再加载（之后由 onHiddenChanged 刷新）
                getVerifyList(true)
            }

        })
        mModel.verifyList.observe(this, object : Observer<BaseResponse<OrderListData>> {
            override fun onChanged(response: BaseResponse<OrderListData>?) {
                // pageDeal runs before add, so page 1 is cleared first and then filled.
                pageDeal(currPage, response, verifyAdapter, 10)
                if(response!=null){
                    verifyAdapter.add(response.data!!.list!!)
                    // The count and amount come from the response, not from the rows shown.
                    mBinding.tvVerifyCount.text = "验票总数：" + response.data!!.consumedQuantity
                    mBinding.tvVerifyMoney.text = "验票金额：￥ " + response.data!!.consumedAmount
                }

            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvSearch->{
                keyword=etSearch.text.toString().trim()
                currPage = 1
                getVerifyList(true)

            }
            R.id.tvDate->{
                // Opens the picker on the current range; the result comes back through callBack.
                TimeChoosePickerView.ChooseTimeWindow(context!!,startDate,endDate,callBack)

            }
            R.id.tv_statistics->{
                // The statistics screen receives the current range as sDate and eDate.
                ARouter.getInstance().build("/gds/GdsStatisticsActivity")
                        .withString("sDate",startDate).withString("eDate",endDate).navigation()

            }
        }

    }

    /**
     * Page 1 empties the adapter. A page of exactly pageSize rows keeps load-more active, and a
     * shorter or null list ends it. For example, 10 rows with pageSize 10 calls loadComplete, so
     * scrolling asks for page 2; 7 rows calls loadEnd.
     */
    fun pageDeal(page: Int?, response: BaseResponse<OrderListData>?, adapter: RecyclerViewAdapter<*, *>, pageSize: Int?) {
        if (page == 1) {
            adapter.clear()
        }
        if (response != null && response.data!!.list!=null && response.data!!.list!!.size == pageSize) {
            adapter.loadComplete()
        } else {
            adapter.loadEnd()
        }
    }


}
