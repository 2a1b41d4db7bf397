/*
 * Shows the people booked on one order, split into those waiting to be verified and those already
 * verified. initView sets up the lists and tab behaviour according to guideOrder, initData asks
 * the view model for the order's user list, and notifyData fills the adapters when that data
 * arrives. For individual bookings (guideOrder 0), two tabs, their click handlers and
 * onScrollChange keep the tab highlight and a title bar in step with the scroll position. For any
 * other guideOrder, every group is merged into the single pending list and the verified section is
 * hidden.
 */
package com.dravevel.civilization.travel.ui.index

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderUserBean
import com.dravevel.civilization.travel.databinding.ActivityOrderUsersBinding
import com.dravevel.civilization.travel.databinding.ItemOrderUserBinding
import com.dravevel.civilization.travel.ui.index.vm.OrderUserVm
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 预订人数
 */
class OrderUsersActivity : TitleBarActivity<ActivityOrderUsersBinding, OrderUserVm>(),
    NestedScrollView.OnScrollChangeListener {

    /**
     * 0 selects the individual booking layout with two tabs and row status labels; any other value
     * selects the single combined list with the status label hidden.
     */
    @JvmField
    var guideOrder: Int = 0
    @JvmField
    var orderId: String? = ""
    /**
     * Parsed with the pattern "yyyy-MM-dd HH:mm:ss" in notifyData; only endTime affects validity.
     */
    @JvmField
    var startTime: String? = ""
    @JvmField
    var endTime: String? = ""
    /**
     * "1" puts the no_verify_user_title string in both pending titles; any other value, null
     * included, puts no_verify_users there.
     */
    @JvmField
    var type: String? = ""

    // 是否在有效期内
    var validity: Boolean = true
    /**
     * Sent as the second argument of getOrderUserList in initData.
     */
    var name: String = ""

    // 待核销人员
    private val noVerifyUserAdapter by lazy {
        // Row status is read from guideOrder and validity when each row binds, so validity must be
        // final before the adapter is refreshed.
        object : RecyclerViewAdapter<ItemOrderUserBinding, OrderUserBean>(R.layout.item_order_user) {
            override fun setVariable(
                mBinding: ItemOrderUserBinding,
                position: Int,
                item: OrderUserBean
            ) {
                mBinding.item = item
                // Maps the certificate code to a label; unknown or null codes fall back to the
                // generic label. For example, "PASSPORT" with number X shows "护照(X)".
                val cardType = when (item.userCardType) {
                    "ID_CARD" -> "身份证"
                    "HONG_KONG_MACAO_PASS" -> "港澳通行证"
                    "TAIWAN_COMPATRIOTS" -> "台胞证"
                    "SERGEANT_CERTIFICATE" -> "军官证或士官证"
                    "HONG_KMTIC" -> "港澳台身份证"
                    "PASSPORT" -> "护照"
                    else -> "证件号"
                }
                if (guideOrder == 0) {
                    mBinding.tvUserStatus.visibility = View.VISIBLE
                } else {
                    mBinding.tvUserStatus.visibility = View.GONE
                    mBinding.ivOrderUser.visibility = View.GONE
                }
                // 判断核销状态
                if (validity) {
                    mBinding.tvUserStatus.text = "待使用"
                    mBinding.ivOrderUser.visibility = View.GONE
                    mBinding.tvUserStatus.background =
                        resources.getDrawable(R.drawable.shape_orange)
                } else {
                    mBinding.tvUserStatus.text = "已失效"
                    mBinding.ivOrderUser.setImageResource(R.mipmap.yyrs_tag_yishixiao)
                    mBinding.ivOrderUser.visibility = View.VISIBLE
                    mBinding.tvUserStatus.background = resources.getDrawable(R.drawable.shape_gray)
                }
                mBinding.tvUserCard.text =
                    cardType + "(" + item.userCardNumber + ")"
            }
        }
    }

    // 已核销人员
    private val verifyUserAdapter by lazy {
        // Every row gets the verified text, gray background and verified tag, whatever the order's
        // validity.
        object : RecyclerViewAdapter<ItemOrderUserBinding, OrderUserBean>(R.layout.item_order_user) {
            override fun setVariable(
                mBinding: ItemOrderUserBinding,
                position: Int,
                item: OrderUserBean
            ) {
                mBinding.item = item
                val cardType = when (item.userCardType) {
                    "ID_CARD" -> "身份证"
                    "HONG_KONG_MACAO_PASS" -> "港澳通行证"
                    "TAIWAN_COMPATRIOTS" -> "台胞证"
                    "SERGEANT_CERTIFICATE" -> "军官证或士官证"
                    "HONG_KMTIC" -> "港澳台身份证"
                    "PASSPORT" -> "护照"
                    else -> "证件号"
                }
                mBinding.tvUserStatus.text = "已核销"
                mBinding.ivOrderUser.visibility = View.VISIBLE
                mBinding.tvUserStatus.background = resources.getDrawable(R.drawable.shape_gray)
                mBinding.tvUserCard.text =
                    cardType + "(" + item.userCardNumber + ")"
                mBinding.ivOrderUser.setImageResource(R.mipmap.yyrs_tag_yihexiao)
            }
        }
    }

    override fun setTitle(): String {
        return "预约人数"
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_users
    }

    override fun injectVm(): OrderUserVm {
        // Builds the view model by calling its no-argument constructor directly instead of going
        // through the activity's ViewModelStore.
        return ViewModelProvider.NewInstanceFactory().create(OrderUserVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // Turning off vertical scrolling makes the list lay out at full height inside the
        // NestedScrollView. The outer view does the scrolling, and onScrollChange and
        // verifyUserClick rely on recyclerNoUser.height being the full list height.
        mBinding.recyclerNoUser.layoutManager =
            object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mBinding.recyclerNoUser.adapter = noVerifyUserAdapter
        // 散客预约展示
        if (guideOrder == 0) {
            if (type == "1") {
                mBinding.tvNoVerifyUserTitle.text = resources.getString(R.string.no_verify_user_title)
                mBinding.noVerifyUsersTitle.text = resources.getString(R.string.no_verify_user_title)
            } else {
                mBinding.tvNoVerifyUserTitle.text = resources.getString(R.string.no_verify_users)
                mBinding.noVerifyUsersTitle.text = resources.getString(R.string.no_verify_users)
            }
            mBinding.recyclerUser.layoutManager =
                object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            mBinding.recyclerUser.adapter = verifyUserAdapter
            // Only the selected state is set here; bold text and colours change only when a tab is
            // clicked or the scroll thresholds are crossed.
            mBinding.tvNoVerifyUserTitle.isSelected = true
            mBinding.tvVerifyUserTitle.isSelected = false
            // The scroll listener is registered only for individual bookings, so team orders never
            // show the sticky title.
            mBinding.scrollOrderUser.setOnScrollChangeListener(this)
            //待核销 tab 点击事件
            mBinding.llNoUser.setOnClickListener {
                noVerifyUserClick()
            }
            // 已核销 tab 点击事件
            mBinding.llUser.setOnClickListener {
                verifyUserClick()
            }
        }else{
            // 团队名单展示
            mBinding.llNoUserInfoTitle.visibility = View.GONE
            mBinding.llUserInfo.visibility = View.GONE
        }

    }


    override fun initData() {
        // A null orderId is sent as an empty string.
        mModel.getOrderUserList(orderId ?: "", name)
    }

    override fun notifyData() {
        super.notifyData()
        mModel.data.observe(this, Observer { it ->
            if (it.code == 0 && it?.data != null) {
                if (guideOrder == 0) {// 散客预约
                    // validity is recalculated only when both times are non-empty; otherwise it
                    // stays true. If endTime is earlier than now, the difference is negative and
                    // validity becomes false. A string that does not match the pattern makes parse
                    // throw.
                    if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val nowTime= Date()
                        val stratTime = sdf.parse(startTime)
                        val endDate = sdf.parse(endTime)
                        validity = (endDate.time - nowTime.time) > 0
                    }
                    // 该预约不在有效期内
                    if (!validity) {
                        if (it.data?.lose != null && it.data!!.lose!!.isNotEmpty()) {
                            mBinding.tvNoUserInfoCount.text = "(" + it.data?.lose!!.size + ")"
                            mBinding.tvNoVerifyUserCount.text = "(" + it.data?.lose!!.size + ")"
                            // Both count labels and the adapter data are set before the section is
                            // made visible.
                            noVerifyUserAdapter.add(it.data?.lose as MutableList<OrderUserBean>)
                            noVerifyUserAdapter.notifyDataSetChanged()
                            mBinding.llNoUserInfo.visibility = View.VISIBLE
                        }else{
                            mBinding.llNoUserInfo.visibility = View.GONE
                        }
                    } else {
                        if (it.data?.wait != null && it.data!!.wait!!.isNotEmpty()) {
                            mBinding.tvNoUserInfoCount.text = "(" + it.data?.wait!!.size + ")"
                            mBinding.tvNoVerifyUserCount.text = "(" + it.data?.wait!!.size + ")"
                            noVerifyUserAdapter.add(it.data?.wait as MutableList<OrderUserBean>)
                            noVerifyUserAdapter.notifyDataSetChanged()
                            mBinding.llNoUserInfo.visibility = View.VISIBLE
                        }else{
                            mBinding.llNoUserInfo.visibility = View.GONE
                        }
                    }
                    // The end group always goes to the verified list, whatever the validity.
                    if (it.data?.end != null && it.data!!.end!!.isNotEmpty()) {
                        mBinding.tvUserInfoCount.text = "(" + it.data?.end!!.size + ")"
                        mBinding.tvVerifyUserCount.text = "(" + it.data?.end!!.size + ")"
                        verifyUserAdapter.add(it.data?.end as MutableList<OrderUserBean>)
                        verifyUserAdapter.notifyDataSetChanged()
                        mBinding.llUserInfo.visibility = View.VISIBLE
                    }else{
                        mBinding.llUserInfo.visibility = View.GONE
                    }

                } else { // 团队
                    // Team orders append wait, then lose, then end, all into the pending adapter,
                    // so the rows appear in that order.
                    if (it.data?.wait != null && it.data!!.wait!!.isNotEmpty()) {
                        noVerifyUserAdapter.add(it.data?.wait as MutableList<OrderUserBean>)
                    }
                    if (it.data?.lose != null && it.data!!.lose!!.isNotEmpty()) {
                        noVerifyUserAdapter.add(it.data?.lose as MutableList<OrderUserBean>)
                    }
                    if (it.data?.end != null && it.data!!.end!!.isNotEmpty()
                    ) {
                        noVerifyUserAdapter.add(it.data?.end as MutableList<OrderUserBean>)
                    }
                    // The section is shown only when at least one row was added. With no rows, its
                    // visibility is left as it was.
                    if (noVerifyUserAdapter.itemCount > 0) {
                        mBinding.llNoUserInfo.visibility = View.VISIBLE
                        noVerifyUserAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * 滚动监听
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // points[1] receives the on-screen top y of the pending section. It becomes negative once
        // that top scrolls above the screen edge.
        var points=IntArray(2)
        mBinding.llNoUserInfo.getLocationOnScreen(points)

        // Shows the sticky title once the pending section's top has moved up by more than its
        // non-list part. For example, a 900 section with an 800 list gives a threshold of -100, so
        // y = -120 shows it. This applies only while both sections are visible, and the return
        // defers the tab checks to the next callback.
        if (points[1] <= -(mBinding.llNoUserInfo.height-mBinding.recyclerNoUser.height) && mBinding.llUserTitle.visibility == View.GONE && mBinding.llNoUserInfo.visibility == View.VISIBLE && mBinding.llUserInfo.visibility==View.VISIBLE) {
            mBinding.llUserTitle.visibility = View.VISIBLE
            return
        }
        // The verified tab is highlighted when the scroll goes deeper than llUserInfoTitle.height
        // + recyclerNoUser.height - llUserTitle.height. For example, 100 + 800 - 60 gives a
        // threshold of -840.
        if (points[1] <= -(mBinding.llUserInfoTitle.height+mBinding.recyclerNoUser.height-mBinding.llUserTitle.height)&& mBinding.llUserTitle.visibility == View.VISIBLE && mBinding.llNoUserInfo.visibility == View.VISIBLE && mBinding.llUserInfo.visibility==View.VISIBLE) {
            var fillTextPaint = mBinding.tvNoVerifyUserTitle.paint
            mBinding.tvNoVerifyUserTitle.isSelected=false
            mBinding.tvVerifyUserTitle.isSelected=true
            fillTextPaint.setFakeBoldText(false)
            var strokeTextPaint=mBinding.tvVerifyUserTitle.paint
            strokeTextPaint.setFakeBoldText(true)

            mBinding.tvVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_black))
            mBinding.tvVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray_black))
            mBinding.tvNoVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_gray_black))
            mBinding.tvNoVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray))
            return
        }
        // Between the -840 style threshold and -(llUserInfoTitle.height), the pending tab is
        // highlighted again. The order of these checks matters because each branch returns.
        if (points[1] > -(mBinding.llUserInfoTitle.height+mBinding.recyclerNoUser.height-mBinding.llUserTitle.height) && points[1] < -(mBinding.llUserInfoTitle.height) && mBinding.llUserTitle.visibility == View.VISIBLE && mBinding.llNoUserInfo.visibility == View.VISIBLE && mBinding.llUserInfo.visibility==View.VISIBLE) {
            mBinding.tvNoVerifyUserTitle.isSelected=true
            mBinding.tvVerifyUserTitle.isSelected=false

            var fillTextPaint = mBinding.tvNoVerifyUserTitle.paint
            fillTextPaint.setFakeBoldText(true)
            var strokeTextPaint=mBinding.tvVerifyUserTitle.paint
            strokeTextPaint.setFakeBoldText(false)

            mBinding.tvNoVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_black))
            mBinding.tvNoVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray_black))
            mBinding.tvVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_gray_black))
            mBinding.tvVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray))
            return
        }
        // Reached only when no branch above returned. Scrolling back above the first threshold
        // hides the sticky title.
        if (points[1] > -(mBinding.llNoUserInfo.height-mBinding.recyclerNoUser.height) ) {
            mBinding.llUserTitle.visibility = View.GONE
        }
    }

    // 待核销用户tab点击事件
    fun noVerifyUserClick() {
        mBinding.tvNoVerifyUserTitle.isSelected = true
        mBinding.tvVerifyUserTitle.isSelected = false

        // Bold is switched on the TextView's paint through fake bold, so the two tabs' weights are
        // always swapped together.
        var fillTextPaint = mBinding.tvNoVerifyUserTitle.paint
        fillTextPaint.setFakeBoldText(true)
        var strokeTextPaint=mBinding.tvVerifyUserTitle.paint
        strokeTextPaint.setFakeBoldText(false)

        mBinding.tvNoVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_black))
        mBinding.tvNoVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray_black))
        mBinding.tvVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_gray_black))
        mBinding.tvVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray))
        // Scrolls to the top, where the pending list starts.
        mBinding.scrollOrderUser.scrollTo(0, 0)
    }

    // 已核销用户tab点击事件
    fun verifyUserClick() {
        mBinding.tvNoVerifyUserTitle.isSelected = false
        mBinding.tvVerifyUserTitle.isSelected = true
        // Mirrors noVerifyUserClick with the two tabs' roles swapped.
        var fillTextPaint = mBinding.tvNoVerifyUserTitle.paint
        fillTextPaint.setFakeBoldText(false)
        var strokeTextPaint=mBinding.tvVerifyUserTitle.paint
        strokeTextPaint.setFakeBoldText(true)

        mBinding.tvVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_black))
        mBinding.tvVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray_black))
        mBinding.tvNoVerifyUserTitle.setTextColor(resources.getColor(R.color.txt_gray_black))
        mBinding.tvNoVerifyUserCount.setTextColor(resources.getColor(R.color.txt_gray))
        // Scrolls down by the full height of the pending list, so the verified section moves
        // toward the top of the view.
        mBinding.scrollOrderUser.scrollTo(0, mBinding.recyclerNoUser.height)
    }

}
