/*
 * Shows an order found by a verification code and lets staff confirm its verification. initData
 * asks the view model for the order. notifyData then subscribes to its live data: orderInfos
 * drives OrderInfoObserver to lay out the screen, datas fills the item list and its total, and
 * undataSuccess reloads the order. Clicks go through ARouter to the result, user-list and
 * user-choice screens. The choice screen's answer returns in onActivityResult and fills validNum
 * and noUserIds, which the verify click later sends. The item-edit dialog reuses addDatas, and
 * TxtWatcher writes quantity edits into the beans it is given and recomputes the dialog total.
 */
package com.dravevel.civilization.travel.ui.index

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderAddBean
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.bean.OrderUserBean
import com.dravevel.civilization.travel.databinding.ActivityVerifycBinding
import com.dravevel.civilization.travel.ui.index.vm.VerifyActivityVm
import com.dravevel.provider.databinding.WindowAddBinding
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * onClick dispatches on the ids tvVerify, ll_verify_users, ll_verify_users_guide and
 * ll_choose_no_user; any other id does nothing.
 */
@Route(path = "/civilization/travel/VerifyActivity")
class VerifyActivity : TitleBarActivity<ActivityVerifycBinding, VerifyActivityVm>(), View.OnClickListener {
    private val chooseGymAdapter by lazy { ChooseGymAdapter() }
    /**
     * Injected by ARouter from the route extra named code (empty by default). It is the lookup key
     * for getOrderInfo, both in initData and again whenever undataSuccess fires.
     */
    @Autowired
    @JvmField
    var code: String = ""
    /**
     * Count of users picked on the choice screen. It stays 0 until onActivityResult receives a
     * non-empty list, and is sent as num for multi-person venue or scenery orders.
     */
    var validNum: Int = 0
    /**
     * Comma-joined ids of the picked users, for example "3,7,9"; the verify click sends it as id
     * together with validMode EXCLUDE.
     */
    var noUserIds: String = ""
    /**
     * At most three picked names joined by 、, used only to build the tvNoUserName label.
     */
    var noUserNames: String = ""
    /**
     * Working copy of the item rows from mModel.datas. The inline total and the edit dialog both
     * read it, and the dialog's sure button sends it to updateRoomOrderItem.
     */
    var addDatas = mutableListOf<OrderAddBean>()
    override fun setTitle(): String {
        return getString(R.string.verify)
    }

    override fun getLayout(): Int {
        return R.layout.activity_verifyc
    }

    override fun injectVm(): VerifyActivityVm {
        return ViewModelProviders.of(this).get(VerifyActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = this.mModel
    }

    /**
     * The inline list only displays rows; tvUpdata opens the editable dialog built by
     * UpdataAddData.
     */
    override fun initView() {
        mBinding.llAdd.recyclerAdd?.apply {
            this.layoutManager = LinearLayoutManager(this@VerifyActivity, RecyclerView.VERTICAL, false)
            chooseGymAdapter.emptyViewShow = false
            this.adapter = chooseGymAdapter
        }
        mBinding.llAdd.tvUpdata.setOnClickListener {
            UpdataAddData()
        }
    }

    override fun initData() {
        mBinding.includeNoData.tvNoData.text = getString(R.string.verify_no_code)
        // The message is set before the request; OrderInfoObserver hides the no-data view once an
        // order arrives.
        mModel.getOrderInfo(code, mBinding.includeNoData.tvNoData)
    }


    /**
     * 预约订单数据观察者
     * @property activity VerifyActivity
     * @constructor
     */
    class OrderInfoObserver(val activity: VerifyActivity) : Observer<OrderInfoBean> {
        /**
         * Lays out the whole screen from one order. A null order falls through to the final
         * branches: mode text hidden, picker shown, and the no-user rows visible because
         * canNotAttendNumber is then not 0.
         */
        override fun onChanged(data: OrderInfoBean?) {
            activity.mBinding.includeNoData.root.visibility = View.GONE
            // 数量选择：最多为剩余可核销数量，默认全部
            val left = (data?.useNum?.toIntOrNull() ?: 0) - (data?.usedCount?.toIntOrNull() ?: 0)
            activity.mBinding.llInfo.childNumber.setMaxNumber(left)
            activity.mBinding.llInfo.childNumber.setNumber(left)
            if (data?.hasAttached == 0) {// 非多人订单、通票订单
                if (data.canGroupVerify == 0) {
                    activity.mBinding.llInfo.tvVerificationMode.text = activity.getString(R.string.not_suppor_group)
                } else {
                    activity.mBinding.llInfo.tvVerificationMode.text = activity.getString(R.string.single_verification)
                }
                activity.mBinding.llInfo.tvVerificationMode.visibility = View.VISIBLE
                activity.mBinding.llInfo.childNumber.visibility = View.VISIBLE
            } else if (data?.hasAttached == 1) {// 多人订单、通票订单
                if (data.canGroupVerify == 0) {
                    activity.mBinding.llInfo.tvVerificationMode.text = activity.getString(R.string.not_suppor_group)
                } else {
                    activity.mBinding.llInfo.tvVerificationMode.text = activity.getString(R.string.batch_verification)
                }
                activity.mBinding.llInfo.tvVerificationMode.visibility = View.VISIBLE
                activity.mBinding.llInfo.childNumber.visibility = View.GONE
            } else if (data?.canAttached == 1) {// 单人+可加票订单
                activity.mBinding.llInfo.tvVerificationMode.visibility = View.GONE
                activity.mBinding.llInfo.childNumber.visibility = View.VISIBLE
            } else {
                activity.mBinding.llInfo.tvVerificationMode.visibility = View.GONE
                activity.mBinding.llInfo.childNumber.visibility = View.VISIBLE
            }
            // gone holds the no-user row visibility. It is reused for rlNoUser and, at the end,
            // for llGuide, after guide orders force it to GONE.
            var gone = if (data?.canNotAttendNumber == 0) {
                activity.mBinding.llInfo.childNoUsersName.visibility = View.GONE
                View.GONE
            } else {
                activity.mBinding.llInfo.childNoUsersName.visibility = View.VISIBLE
                View.VISIBLE
            }
            activity.mBinding.rlNoUser.visibility = gone
            // The items requested here come back through mModel.datas, which fills addDatas and
            // the inline total.
            if (data?.checkedType?.equals("CHECK_ACCOUNT_BY_QRCODE") == true) {//是否需要清单核销(全额退之类订单不需要提交清单)
                activity.mBinding.llInfo.childAddData.visibility = View.VISIBLE
                activity.mModel.getRoomOrderItems(data.id.toString())
            } else {
                activity.mBinding.llInfo.childAddData.visibility = View.GONE
            }
            // Reserve orders show rlNoUser even when canNotAttendNumber is 0, overriding the
            // assignment above.
            if (data?.resourceType == "PRODUCT_TYPE_RESERVE") {
                activity.mBinding.rlNoUser.visibility = View.VISIBLE
            }
            // Runs pending data-binding updates now rather than on the next frame.
            activity.mBinding.executePendingBindings()
            activity.mBinding.tvVerify.isSelected = true
            activity.mBinding.tvVerify.isEnabled = true
            // The button label depends only on resourceType and hasAttached; for example, a travel
            // order with hasAttached 1 shows 确认核销.
            if (data?.resourceType == "PRODUCT_TYPE_JOURNEY" ||
                    (data?.resourceType == "PRODUCT_TYPE_TRAVEL" && data.hasAttached == 0)) {
                activity.mBinding.tvVerify.text = "旅程使用"
            } else {
                activity.mBinding.tvVerify.text = "确认核销"
            }
            // With neither name nor tel, the row's compound drawables are hidden and its click
            // cleared. Otherwise the drawables show and a click opens the user list with type 2.
            if (data?.userName.isNullOrEmpty() && data?.tel.isNullOrEmpty()) {
                activity.mBinding.llInfo.tvUserName.compoundDrawables.let {
                    it.filterNotNull().forEach {
                        it.setVisible(false, false)
                    }
                }
                activity.mBinding.llInfo.layoutUserInfo.setOnClickListener(null)
            } else {
                activity.mBinding.llInfo.tvUserName.compoundDrawables.let {
                    it.filterNotNull().forEach {
                        it.setVisible(true, false)
                    }
                }
                activity.mBinding.llInfo.layoutUserInfo.setOnClickListener {
                    ARouter.getInstance().build("/civilization/travel/OrderUsersActivity")
                            .withString("orderId", "${data?.id}")
                            .withString("type", "2")
                            .navigation()
                }
            }

            if (data?.guideOrder == 1) {// 导游订单
                if (data.userName.isNullOrEmpty() && data.tel.isNullOrEmpty()) {
                    activity.mBinding.llInfo.tvUserNameGuide.compoundDrawables.let {
                        it.filterNotNull().forEach {
                            it.setVisible(false, false)
                        }
                    }
                    activity.mBinding.llInfo.tvUserTel.compoundDrawables.let {
                        it.filterNotNull().forEach {
                            it.setVisible(false, false)
                        }
                    }
                    activity.mBinding.llInfo.layoutUserInfoGuide.setOnClickListener(null)
                } else {
                    activity.mBinding.llInfo.tvUserNameGuide.compoundDrawables.let {
                        it.filterNotNull().forEach {
                            it.setVisible(true, false)
                        }
                    }
                    activity.mBinding.llInfo.tvUserTel.compoundDrawables.let {
                        it.filterNotNull().forEach {
                            it.setVisible(true, false)
                        }
                    }
                    activity.mBinding.llInfo.layoutUserInfoGuide.setOnClickListener {
                        // Unlike the non-guide row, a guide order with a tel but no name shows the
                        // drawables yet ignores the click.
                        if (data.userName.isNullOrEmpty()) return@setOnClickListener
                        ARouter.getInstance().build("/civilization/travel/OrderUsersActivity")
                                .withString("orderId", "${data.id}")
                                .withString("type", "5")
                                .navigation()
                    }
                }
                activity.mBinding.llInfo.layoutUserInfoGuide.visibility = View.VISIBLE
                activity.mBinding.llInfo.layoutUserInfo.visibility = View.GONE
                activity.mBinding.llInfo.llUserInfo.visibility = View.GONE
                // Forces llGuide hidden for guide orders, whatever canNotAttendNumber is.
                gone = View.GONE
            } else {
                activity.mBinding.llInfo.layoutUserInfoGuide.visibility = View.GONE
                activity.mBinding.llInfo.layoutUserInfo.visibility = View.VISIBLE
                // Only room orders set llUserInfo here; for other non-guide types it keeps
                // whatever visibility it already had.
                if (data?.resourceType == "CONTENT_TYPE_ROOM") {
                    activity.mBinding.llInfo.llUserInfo.visibility = if (data.hasAttached == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                
            }
            activity.mBinding.llInfo.llGuide.visibility = gone
        }
    }

    /**
     * 监听数据改变
     */
    override fun notifyData() {
        super.notifyData()
        mModel.orderInfos.observe(this, OrderInfoObserver(this))
        // Fetches the order again with the same code, so OrderInfoObserver redraws the screen and,
        // for QR-code-checked orders, requests the items again.
        mModel.undataSuccess.observe(this, androidx.lifecycle.Observer {
            mModel.getOrderInfo(code, mBinding.includeNoData.tvNoData)

        })

        mModel.datas.observe(this, androidx.lifecycle.Observer {
            // A null or empty list only hides the section; addDatas and the adapter keep their
            // previous rows.
            if (it == null || it.isEmpty()) {
                mBinding.llAdd.llHealth.visibility = View.GONE
                return@Observer
            }
            addDatas.clear()
            addDatas.addAll(it)
            mBinding.llAdd.llHealth.visibility = View.VISIBLE
            chooseGymAdapter.clear()
            chooseGymAdapter.add(it)
            setTotleNumber(it)
        })


    }

    /**
     * 设置清单
     * @param it List<OrderAddBean>
     */
    private fun setTotleNumber(it: List<OrderAddBean>) {
        // Sums number × price over the rows. Example: rows (2, "12.50") and (1, "3") give 25.0 and
        // 3.0, a total of 28.0, shown as 合计：28.0元. A null number or price, or text that is not a
        // number, throws, and the catch shows 合计：0元.
        try {
            if (it.isEmpty()) {
                mBinding.llAdd.tvTotle?.text = "合计：0元"
            }
            var totle = 0.toDouble()
            it.forEach {
                val number = it.number!!.toDouble()
                val money = it.price!!.trim().toDouble()
                totle = mul(totle, multiply(number, money))
            }
            mBinding.llAdd.tvTotle?.text = "合计：${getStringOutE(totle.toString())}元"
        } catch (e: Exception) {
            e.printStackTrace()
            mBinding.llAdd.tvTotle?.text = "合计：0元"
        }
    }

    /**
     * 去掉科学计数法
     * 处理科学计数法转换为字符串出现“11,111”的问题
     */
    fun getStringOutE(str: String): String {
        // Double.toString switches to exponent form at 10^7, for example 12345678.0 becomes
        // "1.2345678E7". This branch formats it as 12,345,678 (comma grouping in comma locales)
        // with no fraction digits.
        if (str.contains("E") || str.contains("e")) {
            val df = DecimalFormat("###,###")
            val doubleS = str.toDouble()
            return df.format(doubleS)
        }
        // Otherwise only the integer part is grouped and the fraction text is appended unchanged,
        // so "12345.6" gives "12,345.6".
        return if (str.contains(".")) {
            val list = str.split(".")
            val df = DecimalFormat("###,###")
            val doubleS = list.get(0)
            df.format(doubleS.toDouble()) + "." + list.get(1)
        } else {
            val df = DecimalFormat("###,###")
            val doubleS = str
            df.format(doubleS.toDouble())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvVerify -> {
                val info = mModel.orderInfo.get()
                if (info != null) {
                    val bundle = Bundle()
                    // Venue orders and non-guide scenery orders carry type 1 or 2, and every other
                    // order sends type 0. A venue or scenery order whose hasAttached is neither 0
                    // nor 1 sends an empty bundle.
                    if (info.resourceType == "CONTENT_TYPE_VENUE" || (info.resourceType == "CONTENT_TYPE_SCENERY" && info.guideOrder == 0)) {
                        if (info.hasAttached == 1) {//多人订单
                            bundle.putString("type", "2")
                            // If no users have been chosen yet, id is empty and num is 0.
                            bundle.putString("id", noUserIds)
                            bundle.putString("num", "${validNum}")
                            bundle.putString("validMode", "EXCLUDE")
                        } else if (info.hasAttached == 0) {
                            bundle.putString("type", "1")
                            bundle.putString("num", "${mBinding.llInfo.childNumber.number}")
                        }
                    } else {
                        bundle.putString("type", "0")
                    }
                    // Request code 1 pairs with onActivityResult, which finishes this screen when
                    // the result screen returns code 2.
                    ARouter.getInstance().build("/civilization/travel/VerifyResultActivity")
                            .withParcelable("dataInfo", info)
                            .withString("code", code)
                            .withBundle("bundle", bundle)
                            .navigation(this, 1)
                } else {
                    Toast.makeText(this, "数据异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }// 跳转到确认核销页面
            }
            R.id.ll_verify_users -> {
                val info = mModel.orderInfo.get()
                if (info != null) {
                    ARouter.getInstance().build("/civilization/travel/OrderUsersActivity")
                            .withString("orderId", "${info.id}")
                            .withString("startTime", info.indateStartTime)
                            .withString("endTime", info.indateEndTime)
                            .withString("type", "1")
                            .navigation()
                } else {
                    Toast.makeText(this, "数据异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }// 跳转到使用人页面
            }
            R.id.ll_verify_users_guide -> {
                val info = mModel.orderInfo.get()
                if (info != null) {
                    ARouter.getInstance().build("/civilization/travel/OrderUsersActivity")
                            .withString("orderId", "${info.id}")
                            .withString("startTime", info.indateStartTime)
                            .withString("endTime", info.indateEndTime)
                            .withString("type", "1")
                            .withInt("guideOrder", 1)
                            .navigation()
                } else {
                    Toast.makeText(this, "数据异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }// 跳转到使用人页面
            }
            R.id.ll_choose_no_user -> {
                val info = mModel.orderInfo.get()
                if (info != null) {
                    // Request code 3; the chosen users come back with result code 4 under the
                    // extra "data".
                    ARouter.getInstance().build("/civilization/travel/ChooseNoVerifyActivity")
                            .withString("orderId", "${info.id}")
                            .navigation(this, 3)
                } else {
                    Toast.makeText(this, "数据异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }// 选择预约使用人
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            finish()// 当多人核销成功时 直接关闭当前页面，
        } else if (requestCode == 3 && resultCode == 4) {// 选择核销的使用人
            // A missing list returns early and an empty one changes nothing, so earlier choices
            // are kept.
            val users = data?.getParcelableArrayListExtra<OrderUserBean>("data") ?: return
            if (users.isNotEmpty()) {
                noUserIds = ""
                noUserNames = ""
                validNum = users.size
                users.forEach {
                    // Example: users A(1), B(2), C(3), D(4) and E(5) give noUserIds "1,2,3,4,5"
                    // and noUserNames "A、B、C", because the split count stops adding at three
                    // names. The label is then A、B、C等5人, while two users A and B give A、B2人.
                    noUserIds = if (noUserIds.isEmpty()) "${it.id}" else noUserIds.plus(",").plus(it.id)
                    if (noUserNames.isEmpty()) {
                        noUserNames = it.userName
                    } else {
                        if (noUserNames.split("、").size < 3) {
                            noUserNames = noUserNames.plus("、").plus(it.userName)
                        }
                    }
                }
                if (users.size > 3) {
                    mBinding.llInfo.tvNoUserName.text = noUserNames.plus("等").plus(users.size).plus("人")
                } else {
                    mBinding.llInfo.tvNoUserName.text = noUserNames.plus(users.size).plus("人")
                }
            }
        }
    }

    /**
     * Binding of the edit dialog. It is null until UpdataAddData first runs, so
     * setDialogTotleNumber changes nothing before then.
     */
    var binding: WindowAddBinding? = null
    /**
     * Same sum as setTotleNumber, but computed over addDatas and written to the dialog; TxtWatcher
     * calls it on each text change.
     */
    fun setDialogTotleNumber() {
        try {
            if (addDatas.isEmpty()) {
                binding?.tvTotle?.text = "合计：0元"
            }
            var totle = 0.toDouble()
            addDatas.forEach {
                val number = it.number!!.toDouble()
                val money = it.price!!.trim().toDouble()
                totle = mul(totle, multiply(number, money))

            }
            binding?.tvTotle?.text = "合计：${getStringOutE(totle.toString())}元"

        } catch (e: Exception) {
            e.printStackTrace()
            binding?.tvTotle?.text = "合计：0元"

        }
    }


    /**
     * Returns v1 + v2, computed on BigDecimal values of the decimal strings, so 0.1 + 0.2 gives
     * 0.3 rather than 0.30000000000000004.
     */
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2).toDouble()
    }

    /**
     * Product computed through BigDecimal, so 3 × 1.1 gives 3.3 where plain doubles give
     * 3.3000000000000003.
     */
    fun multiply(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    var tvNumber: EditText? = null
    private val undateAdapter by lazy { UndateAdapter(this) }

    /**
     * 点击执行清单录入操作
     */
    fun UpdataAddData() {
        var dialog = AlertDialog.Builder(this!!).create()
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog?.window!!
        // 允许弹窗内的输入框弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                com.dravevel.provider.R.layout.window_add, null, false)
        // The dialog is shown before this call because AlertDialog installs its own layout when
        // first shown; setting the content afterwards replaces that layout with window_add.
        window.setContentView(binding?.root)
        binding?.recyclerAdd?.apply {
            this.layoutManager = LinearLayoutManager(this@VerifyActivity, RecyclerView.VERTICAL, false)
            undateAdapter.emptyViewShow = false
            this.adapter = undateAdapter
        }
        // The dialog adapter gets addDatas itself. When its watchers are built with these beans,
        // edits change addDatas in place, so cancel does not undo them and sure sends them.
        undateAdapter?.clear()
        undateAdapter?.add(addDatas)
        setDialogTotleNumber()
        binding?.cancel?.setOnClickListener {
            dialog?.dismiss()
        }

        // The dialog closes right away without waiting for the update request to finish.
        binding?.sure?.setOnClickListener {
            mModel.updateRoomOrderItem(this, addDatas)
            dialog?.dismiss()
        }

    }

    /**
     * 文本改变后执行
     */
    class TxtWatcher : TextWatcher {
        /**
         * buildWatcher must run before any text change; otherwise data is null and onTextChanged
         * throws.
         */
        private var mPosition = 0;
        private var data: OrderAddBean? = null
        private var verifyActivity: VerifyActivity? = null
        fun buildWatcher(position: Int, data: OrderAddBean?, verifyActivity: VerifyActivity) {
            this.mPosition = position
            this.data = data
            this.verifyActivity = verifyActivity

        }

        /**
         * Cleared input is stored as "0" so the total still parses. Other text is stored as typed,
         * and text that does not parse, such as ".", makes the dialog total show 合计：0元.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (TextUtils.isEmpty(s.toString())) {
                data!!.number = "0"

            } else {
                data!!.number = "${s}"


            }
            verifyActivity?.setDialogTotleNumber()

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {

        }

    }
}
