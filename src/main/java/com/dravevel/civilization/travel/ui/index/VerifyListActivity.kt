/*
 * Shows a paged order list looked up by the passed code and idCard, and tapping a row opens the
 * verify screen with that order's code. initData asks the view model for page 1, load-more raises
 * currPage, and pull-to-refresh resets it to 1 before asking again. Results arrive on the datas
 * LiveData and are handed to JavaUtils.pageDeal with currPage, so currPage must be set before each
 * request. An error on the toast LiveData rolls a later page back so the next load-more asks for
 * it again.
 */
package com.dravevel.civilization.travel.ui.index

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.utils.JavaUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.databinding.ActivityVerifyListBinding
import com.dravevel.civilization.travel.databinding.ItemVerifyListBinding
import com.dravevel.civilization.travel.ui.index.vm.VerifyListVm

/**
 * 按核销码或身份证查到的订单列表（分页，每页10条），点击进入验票
 */
class VerifyListActivity : TitleBarActivity<ActivityVerifyListBinding, VerifyListVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    @Autowired
    @JvmField
    var idCard: String = ""

    /**
     * Page last requested: starts at 1, raised by load-more, reset by refresh, and lowered again
     * after an error past page 1.
     */
    var currPage = 1

    private val listAdapter = object : RecyclerViewAdapter<ItemVerifyListBinding, OrderInfoBean>(R.layout.item_verify_list) {
        override fun setVariable(mBinding: ItemVerifyListBinding, position: Int, item: OrderInfoBean) {
            mBinding.item = item
            mBinding.root.setOnClickListener {
                // Sends an empty string when the order has no code.
                ARouter.getInstance().build("/civilization/travel/VerifyActivity")
                    .withString("code", item.code ?: "")
                    .navigation()
            }
        }
    }

    override fun setTitle(): String = getString(R.string.verify)

    override fun getLayout(): Int = R.layout.activity_verify_list

    override fun injectVm(): VerifyListVm = ViewModelProviders.of(this).get(VerifyListVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.adapter = listAdapter
        listAdapter.setOnLoadMoreListener {
            currPage++
            mModel.getVerifyOrderList(code, currPage, idCard)
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            currPage = 1
            mModel.getVerifyOrderList(code, currPage, idCard)
        }
    }

    override fun initData() {
        mModel.getVerifyOrderList(code, currPage, idCard)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.datas.observe(this, Observer {
            mBinding.swipeRefreshLayout.isRefreshing = false
            JavaUtils.pageDeal(currPage, it, listAdapter)
            listAdapter.add(it.datas ?: listOf())
            // The empty view appears only when the first page comes back empty; an empty later
            // page leaves the shown rows in place.
            mBinding.llNoData.visibility = if (currPage == 1 && it.datas.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        mModel.toast.observe(this, Observer {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (currPage == 1) mBinding.llNoData.visibility = View.VISIBLE
            // Undoes the load-more increment, e.g. a failed page 3 sets currPage back to 2, so the
            // next load-more requests page 3 again.
            if (currPage > 1) currPage--
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }
}
