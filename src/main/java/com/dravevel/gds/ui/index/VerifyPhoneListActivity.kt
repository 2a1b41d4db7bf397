/*
 * Lists the orders that match a phone-number code and lets the user open one for verification. The
 * code field is filled from the intent by the matching ARouter injector, and initData passes it to
 * the view model's getOrderInfoByPhone. notifyData observes mModel.datas and either fills the
 * adapter or shows the no-data panel with a message. Tapping a row routes to /gds/VerifyActivity,
 * passing that order's eticket as its "code" extra.
 */
package com.dravevel.gds.ui.index

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.gds.R
import com.dravevel.gds.bean.OrderBean
import com.dravevel.gds.databinding.ActivityVerifyPhoneListGdsBinding
import com.dravevel.gds.databinding.ItemVerifyPhoneListGdsBinding

/**
 * 按手机号查询的订单列表
 */
class VerifyPhoneListActivity : TitleBarActivity<ActivityVerifyPhoneListGdsBinding, GDSVerifyListActivityVm>() {

    @Autowired
    @JvmField
    var code: String = ""

    /**
     * The adapter is built on first access, and initView and the observer then share the same
     * instance.
     */
    private val adapter by lazy {
        object : RecyclerViewAdapter<ItemVerifyPhoneListGdsBinding, OrderBean>(R.layout.item_verify_phone_list_gds) {
            override fun setVariable(mBinding: ItemVerifyPhoneListGdsBinding, position: Int, item: OrderBean) {
                mBinding.item = item
                // The listener is set on every bind, so a recycled row always opens the item it
                // currently shows.
                mBinding.llItemGds.setOnClickListener {
                    ARouter.getInstance().build("/gds/VerifyActivity").withString("code", item.eticket).navigation()
                }
            }
        }
    }

    override fun setTitle(): String {
        return getString(R.string.verify_phone_list_title_gds)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verify_phone_list_gds
    }

    override fun injectVm(): GDSVerifyListActivityVm {
        return ViewModelProviders.of(this).get(GDSVerifyListActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerViewByPhoneGds.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewByPhoneGds.adapter = adapter
    }

    override fun initData() {
        mModel.getOrderInfoByPhone(code)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.datas.observe(this, Observer<BaseResponse<List<OrderBean>>> {
            // The list is cleared on every response, so a failed or empty response never leaves
            // earlier rows on screen.
            adapter.clear()
            val list = it.datas
            // Rows are shown only when the response code is 0 and the list has at least one entry.
            if (it.code == 0 && !list.isNullOrEmpty()) {
                mBinding.llNoData.visibility = View.GONE
                adapter.add(list)
            } else {
                mBinding.llNoData.visibility = View.VISIBLE
                // The server message is shown only for a nonzero code with a non-empty message.
                // For example, code 0 with an empty list, or code 5 with no message, both show
                // verify_no_code_gds.
                mBinding.llNoData.findViewById<TextView>(R.id.tvNoData).text =
                    if (it.code == 0 || it.message.isNullOrEmpty()) getString(R.string.verify_no_code_gds) else it.message
            }
        })
    }
}
