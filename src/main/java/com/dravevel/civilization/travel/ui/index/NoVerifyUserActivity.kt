/*
 * Loads the users of one order, lets the operator pick several of them and returns the picks to
 * the caller. initData asks the view model for the user list of orderId. The observer in
 * notifyData then replaces the adapter rows with the answer's waiting users. Taps toggle
 * membership in chooseUsers, which the adapter also reads to draw each check mark. The confirm
 * button returns the selection with result code 4 under the "data" key.
 */
package com.dravevel.civilization.travel.ui.index

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderUserBean
import com.dravevel.civilization.travel.databinding.ActivityNoVerifyUserBinding
import com.dravevel.civilization.travel.databinding.ItemNoVerifyUserBinding
import com.dravevel.civilization.travel.ui.index.vm.NoVerifyUserVm

/**
 * 选择本次不核销的使用人（待核销人员中多选），结果码 4 带回 "data"
 */
class NoVerifyUserActivity : TitleBarActivity<ActivityNoVerifyUserBinding, NoVerifyUserVm>() {

    @Autowired
    @JvmField
    var orderId: String = ""

    /**
     * Shared by the adapter and the confirm button. Both contains and remove depend on how
     * OrderUserBean defines equality.
     */
    val chooseUsers = arrayListOf<OrderUserBean>()

    private val userAdapter = object : RecyclerViewAdapter<ItemNoVerifyUserBinding, OrderUserBean>(R.layout.item_no_verify_user) {
        override fun setVariable(mBinding: ItemNoVerifyUserBinding, position: Int, item: OrderUserBean) {
            mBinding.item = item
            // This is set on every bind so that a recycled row shows its own item's state, not the
            // state of the item it showed before.
            mBinding.ivCheck.isSelected = chooseUsers.contains(item)
            mBinding.root.setOnClickListener {
                if (chooseUsers.contains(item)) chooseUsers.remove(item) else chooseUsers.add(item)
                mBinding.ivCheck.isSelected = chooseUsers.contains(item)
            }
        }
    }

    override fun setTitle(): String = getString(R.string.no_verify_user_title)

    override fun getLayout(): Int = R.layout.activity_no_verify_user

    override fun injectVm(): NoVerifyUserVm = ViewModelProviders.of(this).get(NoVerifyUserVm::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = userAdapter
        mBinding.tvSure.setOnClickListener {
            // An empty selection is rejected with a toast, and the screen stays open.
            if (chooseUsers.isEmpty()) {
                Toast.makeText(this, "请选择不核销人员", Toast.LENGTH_SHORT).show()
            } else {
                setResult(4, Intent().putParcelableArrayListExtra("data", chooseUsers))
                finish()
            }
        }
    }

    override fun initData() {
        mModel.getOrderUserList(orderId)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, Observer {
            userAdapter.clear()
            // If data or its wait list is null, an empty list is added, so the rows end up
            // cleared.
            userAdapter.add(it.data?.wait ?: listOf())
        })
    }
}
