/*
 * Runs the screen for booking one resource (a scenic spot or a venue) for today by hand and then
 * submitting the booking. initData sends today's open-status, headcount-rule and
 * health-configuration requests through OrderInputVm. The observers in notifyData react to each
 * reply, and the status reply in turn requests the time slots and headcount rules. The user picks
 * a slot. In single-visitor mode they type or scan one identity; in group mode they fill a list of
 * companions that are edited on another screen and returned through onActivityResult. A complete
 * ID-card identity starts a health/travel-code lookup, and the submit handler checks every gate
 * before it calls manuallyOrder. Fields such as healthConfig, healthInfo, url, orderTimeId and
 * inputUserInfoDatas are the state shared between these listeners and observers.
 */
package com.dravevel.civilization.travel.ui.index

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.OptionsPickerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.HealthCityBean
import com.dravevel.civilization.travel.bean.HealthConfigBean
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.InputUserBean
import com.dravevel.civilization.travel.bean.OrderNumBean
import com.dravevel.civilization.travel.bean.OrderStatusBean
import com.dravevel.civilization.travel.bean.OrderTimesBean
import com.dravevel.civilization.travel.bean.OrderTypeBean
import com.dravevel.civilization.travel.databinding.ActivityOrderInputBinding
import com.dravevel.civilization.travel.databinding.ItemInputOrderTimeBinding
import com.dravevel.civilization.travel.databinding.ItemUserMoreInputBinding
import com.dravevel.civilization.travel.ui.index.vm.OrderInputVm
import com.dravevel.civilization.travel.utils.CommonUtils
import com.dravevel.civilization.travel.utils.FileUtil
import com.dravevel.provider.NumberListener
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.businessview.view.TipDialog
import com.dravevel.provider.utils.ShowPopupWindow
import com.dravevel.provider.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Date

import org.jetbrains.anko.append
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

import timber.log.Timber

/**
 * The activity is also its own TextWatcher, so the name, phone and ID edit boxes share one
 * callback that re-reads all three fields whenever any one of them changes.
 */
class OrderInputActivity : TitleBarActivity<ActivityOrderInputBinding, OrderInputVm>(),
    TextWatcher {

    //预约资源详情
    @Autowired
    lateinit var data: OrderTypeBean
    /**
     * Filled by the city observer in the same order as the labels it sets, so a label's position
     * is also its index here.
     */
    lateinit var healthCityList: MutableList<HealthCityBean>
    /**
     * Assigned only in the health-config observer. The text watcher, the credential picker, the
     * lookup observers and the submit gate all read it to decide which health panels show and
     * which checks apply.
     */
    lateinit var healthConfig: HealthConfigBean
    /**
     * Result of the last successful health lookup. It is reset to null when the identity becomes
     * incomplete or a lookup fails, so a stale result cannot pass the submit checks.
     */
    var healthInfo: HealthInfoBean? = null
    /**
     * Output file of the crop intent, set in startPhotoZoom and read back when the crop request
     * code returns.
     */
    var mUriCutImg: Uri? = null
    //需要预约的时间信息
    var orderTimeId = 0//选中的时间段字段
    /**
     * Index into userTypeList, handed to the picker as its initial selection. It is reset to 0
     * each time credential types are reloaded.
     */
    var typePosition = 0//选中证件类型字段
    /**
     * Holds the same slot objects the adapter shows, so clearing status here also clears the rows
     * on screen.
     */
    var timesList: MutableList<OrderTimesBean> = mutableListOf()
    var useNum = 1//使用人数
    var userName = ""//使用人
    var phone = ""//手机号码
    var idCard = ""//身份证号码
    /**
     * Region sent with the health lookup and with the order. It is cleared to empty whenever the
     * credential type is not ID_CARD.
     */
    var healthCodeRegion = ""//所选健康码城市
    /**
     * Remembers the tapped city label so it can be restored into healthCodeRegion when the user
     * switches back to ID_CARD.
     */
    private var selectedRegion = ""//界面上选中的城市
    /**
     * Today in yyyy-MM-dd form; used for the status query, the slot query and the order itself.
     */
    var orderDate = ""//预约日期
    /**
     * Lookup endpoint picked by the health-config observer. It stays empty if neither code is
     * enabled, and getHealthAndTravelCode compares against it to choose a view-model call.
     */
    var url = ""//获取健康状态接口

    //拍照方式
    var photoTypeDatas = mutableListOf<UserTypeBean>()

    /**
     * Created during construction with this activity and used by getPermissionOperration.
     */
    var permissions: RxPermissions? = RxPermissions(this)
    /**
     * Request codes that onActivityResult uses to tell the camera, gallery, crop and
     * companion-editor results apart.
     */
    var TAKE_PHOTO_CODE = 1
    var SELECT_PHOTO_CODE = 2
    val CROP_PHOTO_CODE = 3
    var INPUT_MORE_CODE = 4

    //证件类型弹出框
    var userTypeList = mutableListOf<UserTypeBean>()//证件类型
    /**
     * Kept index-aligned with userTypeList: the picker shows these names, and the chosen index
     * looks up the matching type.
     */
    var cardNameList = arrayListOf<String>()//证件类型名称
    var cardWindow: OptionsPickerView<UserTypeBean>? = null
    /**
     * Credential type code of the single visitor. The value ID_CARD switches on the health panel,
     * the 18-character regex and the health gating at submit.
     */
    var userType: String = ""


    /**
     * Calls the factory's create directly, which builds a new OrderInputVm each time rather than
     * fetching one from a ViewModelStore.
     */
    override fun injectVm(): OrderInputVm =
        ViewModelProvider.NewInstanceFactory().create(OrderInputVm::class.java)
    override fun getLayout() = R.layout.activity_order_input
    /**
     * Created on first access, which is initView attaching it to the slot list.
     */
    val timeAdapter: RecyclerViewAdapter<ItemInputOrderTimeBinding, OrderTimesBean> by lazy {
        object : RecyclerViewAdapter<ItemInputOrderTimeBinding, OrderTimesBean>(R.layout.item_input_order_time) {
            override fun setVariable(
                mBinding: ItemInputOrderTimeBinding,
                position: Int,
                item: OrderTimesBean
            ) {
                mBinding.item = item
                // The row's selected state follows the bean's status flag, so the selected
                // drawable marks the chosen slot.
                mBinding.root.isSelected = item.status
                //有库存且未过期的时段才能选择
                mBinding.root.setOnClickListener {
                    // Taps on slots with no stock or whose time has passed are ignored with no
                    // message.
                    if (item.stock > 0 && item.currTimeOrderStatus) {
                        // Clears every flag before setting one, so at most one slot is marked;
                        // orderTimeId takes the tapped slot's id and the whole list is redrawn.
                        timesList.forEach { it.status = false }
                        item.status = true
                        orderTimeId = item.id
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * Companion entries whose position equals their index (0..n-1). The stepper resizes the list,
     * the editor screen replaces entries, and submit requires its size to match the stepper and
     * every entry to be filled.
     */
    var inputUserInfoDatas: MutableList<InputUserBean> = mutableListOf()//填写的随行人信息
    var cardInputUser = InputUserBean()
    override fun setTitle() = "手动输入"

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // The commit button starts hidden; its click listener below holds the whole validation
        // path.
        mBinding.tvCommitInfo.visibility = View.GONE
        mBinding.recyclerViewTime.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerViewTime.adapter = timeAdapter
        // All three edit boxes report to onTextChanged in this activity.
        mBinding.llInputOrderUser.etInputUserName.addTextChangedListener(this)
        mBinding.llInputOrderUser.etInputUserPhone.addTextChangedListener(this)
        mBinding.llInputOrderUser.etInputUserCard.addTextChangedListener(this)

        //城市标签有选中/取消
        mBinding.llOrderHealth.labelsHealthRegister.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (isSelect) {
                // Selected labels get the highlighted colour and background; deselected ones get
                // the grey style in the else branch.
                label?.textColor = resources.getColor(R.color.main_selected)
                label?.backgroundResource = R.drawable.shape_health_register
                // The label's position indexes healthCityList directly, because the labels were
                // built from that list in the same order.
                healthCodeRegion = healthCityList[position].region
                // Also saved in selectedRegion so that switching credential type away and back
                // restores this choice.
                selectedRegion = healthCodeRegion
                //规则一：若身份信息为空或者不合格，则不请求
                if (userName.isNotEmpty() && phone.length == 11 && idCard.length == 18) {
                    // The regex matches 6 digits, 4, 2, 2 and 3 digits, then a digit or X, which
                    // is 18 characters in total. For example, 17 digits followed by X passes and
                    // starts a lookup. Unlike onTextChanged, this branch does not check userType
                    // first.
                    if (CommonUtils().CardRegexUtils(
                            idCard,
                            "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$"
                        )
                    ) {
                        getHealthAndTravelCode()
                    } else {
                        Toast.makeText(this, "身份证号码不合法", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // With an incomplete identity the old result is dropped and the grey prompt
                    // replaces the code panel, so tapping a city never shows a result for a
                    // different person.
                    healthInfo = null
                    mBinding.llOrderHealth.tvHealthNotice.visibility = View.VISIBLE
                    mBinding.llOrderHealth.llHealthCode.visibility = View.GONE
                    mBinding.llOrderHealth.tvHealthNotice.textColor =
                        resources.getColor(R.color.txt_gray)
                    mBinding.llOrderHealth.tvHealthNotice.text =
                        resources.getString(R.string.health_notice)
                }
            } else {
                // Deselecting only restores the grey style; healthCodeRegion keeps the last
                // selected city.
                label?.textColor = resources.getColor(R.color.txt_black)
                label?.backgroundResource = R.drawable.shape_gray_bg_3
            }
        }

        // The travel-code and health-info rows stay hidden until a lookup result arrives.
        mBinding.llOrderHealth.llTravelCode.visibility = View.GONE
        mBinding.llOrderHealth.llHealthInfo.visibility = View.GONE
        mBinding.tvCommitInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The slot check comes first. After it the code splits into single-visitor and
                // group validation, and all paths that pass reach manuallyOrder with reservation
                // type PERSON.
                if (orderTimeId != 0) {
                    //判断资源是游客输入还是团队输入
                    if (mModel.orderNumBean.value?.orderUserStatus == 1) {//游客
                        // Only the length of the phone is checked here, so any 11 characters pass;
                        // the name only has to be non-empty.
                        if (userName.isEmpty() || phone.length != 11) {
                            Toast.makeText(
                                this@OrderInputActivity,
                                "请输入真实正确的姓名、手机号码、证件号",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else {
                            //证件号输入
                            if (idCard.isEmpty()) {
                                Toast.makeText(
                                    this@OrderInputActivity,
                                    "请输入真实正确的姓名、手机号码、证件号",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            } else {
                                //证件类型为身份证进行校验
                                if (userType == "ID_CARD") {
                                    if (!CommonUtils().CardRegexUtils(
                                            idCard,
                                            "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$"
                                        )
                                    ) {
                                        Toast.makeText(
                                            this@OrderInputActivity,
                                            "请输入正确的证件号",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    }
                                } else {
                                    //其他证件类型
                                    if (!CommonUtils().CardRegexUtils(
                                            idCard,
                                            "^[A-Za-z0-9]+$"
                                        )
                                    ) {
                                        Toast.makeText(
                                            this@OrderInputActivity,
                                            "请输入正确的证件号",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    }
                                }
                            }
                        }
                        //判断是 健康有码   、无码
                        if (userType == "ID_CARD") {// 证件类型为身份证才查询健康状态
                            if (healthConfig.enableHealthyCode && healthConfig.reserveOption == "All") {//所有人可预约
                                if (healthInfo == null) {//不能预约
                                    Toast.makeText(
                                        this@OrderInputActivity,
                                        "未查询到健康状态，不能预约",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                } else if (healthInfo?.healthCode == "") {
                                    Toast.makeText(
                                        this@OrderInputActivity,
                                        "未查询到健康状态，不能预约",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            } else if (healthConfig.enableHealthyCode && healthConfig.reserveOption == "LowRisk") {//低风险可预约
                                if (healthInfo == null) {
                                    Toast.makeText(
                                        this@OrderInputActivity,
                                        "健康状况异常，不能预约",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                } else if (healthInfo?.healthCode != "01") {
                                    Toast.makeText(
                                        this@OrderInputActivity,
                                        "健康状况异常，不能预约",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }
                        }
                    } else {//团队预约
                        // The stepper count must equal the number of companion entries; for
                        // example, a stepper at 3 with 2 entries is refused.
                        if (mBinding.childNumber.getNumber() != inputUserInfoDatas.size) {
                            Toast.makeText(
                                this@OrderInputActivity,
                                "请填写随行人的信息",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else {
                            inputUserInfoDatas.forEach {
                                // forEach is inline, so the return below leaves onClick itself,
                                // and one unfilled entry stops the order.
                                if (!it.isInput) {
                                    Toast.makeText(
                                        this@OrderInputActivity,
                                        "请填写随行人的信息",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                            }
                        }
                    }

                    //输入的信息一切OK，可以进行预约了
                    mModel.manuallyOrder(
                        siteId = data.siteId,
                        healthCodeRegion = healthCodeRegion,
                        resourceType = data.resourceType,
                        resourceId = data.resourceId,
                        reservationType = "PERSON",
                        orderDate = orderDate,
                        orderTimeId = orderTimeId,
                        useNum = mBinding.childNumber.getNumber()!!,
                        userName = userName,
                        phone = phone,
                        idCard = idCard,
                        cardType = userType,
                        userDatas = inputUserInfoDatas,
                        isMore = mModel.orderNumBean.value?.orderUserStatus!!
                    )


                } else {
                    // Reached only when orderTimeId is still 0, meaning no bookable slot was
                    // selected or preset.
                    Toast.makeText(
                        this@OrderInputActivity,
                        "请选择预约时段",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // 随行人列表不单独滚动
        mBinding.llInputMore.recyclerUserMore.layoutManager =
            object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                // Returning false hands vertical drags to the surrounding layout, so the companion
                // rows move with the page.
                override fun canScrollVertically(): Boolean = false
            }
        // inputUserMoreAdapter is a property initialised at construction, so it already exists
        // here even though it is declared further down.
        mBinding.llInputMore.recyclerUserMore.adapter = inputUserMoreAdapter
    }

    override fun initData() {
        data ?: return
        // Acts only in group mode (orderUserStatus 2) with a positive value. It grows the list by
        // appending blank entries whose position is the new index, or shrinks it from the end. For
        // example, going from size 2 to 4 adds positions 2 and 3, and going from 4 to 1 removes
        // indices 3, 2 and 1.
        mBinding.childNumber.setListener(object : NumberListener {
            override fun callBack(value: Int) {
                Timber.e("选中的值为---$value")
                //填写随行人的信息
                if (mModel.orderNumBean.value?.orderUserStatus == 2) {//能团队预约
                    if (value > 0) {
                        val approveBeans = arrayListOf<InputUserBean>()
                        if (inputUserInfoDatas.isNotEmpty()) {
                            val size = inputUserInfoDatas.size
                            if (value > size) {//当前添加的数量大于上次所以需要新增数据之后在修改
                                for (i in size until value) {
                                    val bean = InputUserBean()
                                    bean.position = i
                                    inputUserInfoDatas.add(bean)
                                }
                            }

                            if (value < size) {//当前数量小于之前的，则进行删除
                                for (i in size - 1 downTo value) {
                                    // Guards each removal against the list already being shorter
                                    // than the loop index.
                                    if (i < inputUserInfoDatas.size)
                                        inputUserInfoDatas.removeAt(i)
                                }
                            }

                        } else {//说明一条数据都没有，则直接添加新的数据
                            for (i in 0 until value) {
                                val bean = InputUserBean()
                                bean.position = i
                                inputUserInfoDatas.add(bean)
                            }
                        }
                        // The adapter is cleared and refilled from the list, so the rows always
                        // mirror inputUserInfoDatas.
                        inputUserMoreAdapter.clear()
                        inputUserMoreAdapter.add(inputUserInfoDatas)
                        inputUserMoreAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        val photoTypeName = resources.getStringArray(R.array.photo_name)
        val photoType = resources.getStringArray(R.array.photo_type)
        // photo_type is read with the same index as photo_name, so it needs at least as many
        // entries; each pair becomes one popup option.
        for (i in photoTypeName.indices) {
            val name = photoTypeName[i]
            val type = photoType[i]
            val userType = UserTypeBean(name, type)
            photoTypeDatas.add(userType)
        }

        //初始化设置当前预约人数
        mBinding.childNumber.setMaxNumber(1)
        // Starts at one person with a maximum of one; the headcount observer widens these limits
        // once the rules arrive.
        mBinding.childNumber.setNumber(1)

        //显示预约名称
        mBinding.tvInputName.text = data.name
        //设置当天日期
        orderDate = Utils.getYearMonthDay(Date(), "yyyy-MM-dd")
        // The status request that follows uses this date, and its observer chains the slot and
        // headcount requests for the same day.
        mBinding.llInputInfo.tvOrderDate.text = orderDate

        //查询今日时间信息
        if (data.resourceType == "CONTENT_TYPE_SCENERY") {
            //查询今日门票预约状态
            mModel.getSceneryOrderStatus(data.resourceId, orderDate, 1, "PERSON")
        } else {
            //查询今日场馆预约状态
            mModel.getVenuesOrderStatus(data.resourceId, orderDate, 1, "PERSON")
        }
        //查询配置信息
        mModel.getHealthConfig(data.siteId, data.orgId)
    }

    /**
     * Registers the observers, which the view model's replies drive. The status reply triggers the
     * slot and headcount loads, the config reply sets the URL, and the lookup replies fill
     * healthInfo.
     */
    override fun notifyData() {
        super.notifyData()
        //获取今日预约状态
        mModel.orderStatusToDay.observe(this, object : Observer<BaseResponse<OrderStatusBean>> {
            @SuppressLint("FragmentLiveDataObserve")
            override fun onChanged(data: BaseResponse<OrderStatusBean>) {
                // A non-zero code or a missing payload falls through to the generic system-error
                // message in the last else branch.
                if (data.code == 0 && data.data != null) {
                    // No date entries is treated as closed today.
                    if (data.data!!.dateInfo != null && data.data!!.dateInfo!!.isNotEmpty()) {
                        // A personOrderStatus other than 1 hides the form and shows the
                        // PDA-only-personal-booking message.
                        if (data.data!!.personOrderStatus == 1) {//拥有个人预约预约权限
                            // Only the first date entry is consulted. Status 1 opens the form and
                            // loads slots and headcount, 0 means closed, 2 means advance booking
                            // is required, 3 means only N days can be booked, and -1 means no
                            // booking data. Any other value leaves the views as they are.
                            if (data.data!!.dateInfo!![0].openStatus == 1) {//当日开放
                                mBinding.llInfo.visibility = View.VISIBLE
                                mBinding.llError.visibility = View.GONE

                                // Same scenic-versus-venue split as in initData; each side has its
                                // own slot and headcount endpoints.
                                if (this@OrderInputActivity.data.resourceType == "CONTENT_TYPE_SCENERY") {//关联的资源为景点
                                    mModel.getScenicOrderTimes(
                                        orderDate,
                                        this@OrderInputActivity.data.resourceId,
                                        "PERSON"
                                    )
                                    mModel.getOrderScenicNum(this@OrderInputActivity.data.resourceId)
                                } else {//关联的资源为场馆
                                    mModel.getVenusOrderTimes(
                                        orderDate,
                                        this@OrderInputActivity.data.resourceId,
                                        "PERSON"
                                    )
                                    mModel.getOrderVenusNum(this@OrderInputActivity.data.resourceId)
                                }
                            } else if (data.data!!.dateInfo!![0].openStatus == 0) {//当日关馆
                                mBinding.llInfo.visibility = View.GONE
                                mBinding.llError.visibility = View.VISIBLE
                                mBinding.tvErrorInfo.text = "今日闭馆，不支持预约"
                            } else if (data.data!!.dateInfo!![0].openStatus == 2) {//提前预约天数
                                mBinding.llInfo.visibility = View.GONE
                                mBinding.llError.visibility = View.VISIBLE
                                // Only the day count is coloured: with personAdvanceOrderDay 3,
                                // the span covers the single character 3 between the fixed prefix
                                // and suffix.
                                val sp = SpannableStringBuilder("")
                                sp.append("个人预约需提前")
                                val colorSpar =
                                    ForegroundColorSpan(resources.getColor(R.color.main_normal))
                                sp.append(
                                    data.data!!.personAdvanceOrderDay.toString(),
                                    colorSpar,
                                    0,
                                    data.data!!.personAdvanceOrderDay.toString().length
                                )
                                sp.append("天，今日不支持预约")
                                mBinding.tvErrorInfo.text = sp
                            } else if (data.data!!.dateInfo!![0].openStatus == 3) {//只能预约N天订单
                                mBinding.llInfo.visibility = View.GONE
                                mBinding.llError.visibility = View.VISIBLE

                                // Same pattern as the advance-days message, again showing
                                // personAdvanceOrderDay, but with the only-N-days wording.
                                val sp = SpannableStringBuilder("")
                                sp.append("只能预约")
                                val colorSpar =
                                    ForegroundColorSpan(resources.getColor(R.color.main_normal))
                                sp.append(
                                    data.data!!.personAdvanceOrderDay.toString(),
                                    colorSpar,
                                    0,
                                    data.data!!.personAdvanceOrderDay.toString().length
                                )
                                sp.append("天订单，今日不支持预约")
                                mBinding.tvErrorInfo.text = sp
                            } else if (data.data!!.dateInfo!![0].openStatus == -1) {//无改日预约信息
                                mBinding.llInfo.visibility = View.GONE
                                mBinding.llError.visibility = View.VISIBLE
                                mBinding.tvErrorInfo.text = "无预约信息，今日不支持预约"
                            }
                        } else {
                            mBinding.llInfo.visibility = View.GONE
                            mBinding.llError.visibility = View.VISIBLE
                            mBinding.tvErrorInfo.text = "PDA只支持个人预约，不支持团队预约"
                        }
                    } else {
                        mBinding.llInfo.visibility = View.GONE
                        mBinding.llError.visibility = View.VISIBLE
                        mBinding.tvErrorInfo.text = "今日闭馆，不支持预约"
                    }
                } else {
                    // Any failed status reply hides the form, so nothing can be submitted.
                    mBinding.llInfo.visibility = View.GONE
                    mBinding.llError.visibility = View.VISIBLE
                    mBinding.tvErrorInfo.text = "系统异常，请稍后重试"
                }
            }
        })
        //预约时间信息
        mModel.orderTimesList.observe(this, object : Observer<List<OrderTimesBean>> {
            override fun onChanged(data: List<OrderTimesBean>?) {
                // A null or empty slot list leaves the current slots and orderTimeId untouched.
                if (data != null && data.isNotEmpty()) {
                    // The mutable copy becomes the shared list, and the adapter gets the same
                    // objects so that the row click handler's reset reaches them.
                    this@OrderInputActivity.timesList = data.toMutableList()

                    // 循环数据 如果时间库存不为0  并且 时间段未过期则设置为当前已选择
                    loop@ for (timeBean in this@OrderInputActivity.timesList) {
                        if (timeBean.stock > 0 && timeBean.currTimeOrderStatus) {
                            timeBean.status = true
                            //获取选择的时段
                            orderTimeId = timeBean.id
                            break@loop
                        }
                    }
                    // The adapter receives the list with the preset slot already flagged, so it
                    // draws as selected.
                    timeAdapter.add(this@OrderInputActivity.timesList)
                    timeAdapter.notifyDataSetChanged()
                }
            }
        })
        //获取配置信息
        mModel.healthConfigBean.observe(this, object : Observer<HealthConfigBean> {
            override fun onChanged(data: HealthConfigBean) {
                // Stored before anything else here, because the watcher, picker and lookup
                // observers all read this field.
                healthConfig = data
                //设置旅居码名称
                mBinding.llOrderHealth.tvInputTravelName.text = data.smartTravelName + "状况"
                // The checks run in order and later ones overwrite earlier ones. Both flags on
                // picks the combined endpoint, travel only picks the registration-inquiry
                // endpoint, health only picks the health endpoint, and neither leaves url
                // unchanged.
                if (data.enableHealthyCode) {
                    url = "https://travel.example/api/user/api/healthyTravel/getHealthInfo"
                }
                if (data.enableTravelCode) {
                    url = "https://travel.example/api/user/api/healthyTravel/smartTravelRegisterInquire"
                }
                //同时启用
                if (data.enableTravelCode && data.enableHealthyCode) {
                    url = "https://travel.example/api/user/api/healthyTravel/getHealthInfoAndRegisterSmartTravelCode"
                }
                // In travel-only mode the section is retitled with the travel-code name and its
                // separate title row is hidden.
                if (data.enableTravelCode && !data.enableHealthyCode) {
                    mBinding.llOrderHealth.tvTravelHealthTitle.text =
                        data.smartTravelName + "信息"
                    mBinding.llOrderHealth.tvTravelHealthInfo.text =
                        "可显示健康状态并进行预约核销"
                    mBinding.llOrderHealth.llTravelTitle.visibility = View.GONE
                }
            }
        })
        //查询城市
        mModel.healthCityList.observe(this, object : Observer<List<HealthCityBean>> {
            override fun onChanged(data: List<HealthCityBean>?) {
                // At least one city is expected, because entry 0 becomes the default region before
                // the labels are set.
                healthCityList = data!!.toMutableList()
                val labels = mutableListOf<String>()
                healthCityList.forEach {
                    labels.add(it.name)
                }
                healthCodeRegion = healthCityList[0].region
                selectedRegion = healthCodeRegion
                mBinding.llOrderHealth.labelsHealthRegister.setLabels(labels)
            }
        })
        //获取健康状态
        mModel.healthStatus.observe(this, object : Observer<BaseResponse<HealthInfoBean>> {
            override fun onChanged(data: BaseResponse<HealthInfoBean>?) {
                // On success healthInfo is stored and the notice is hidden. The travel-code row
                // and the health-code row are then filled independently, each according to its own
                // config flag.
                if (data!!.code == 0 && data.data != null) {
                    mBinding.llOrderHealth.llHealthStatus.visibility = View.VISIBLE
                    healthInfo = data.data!!
                    mBinding.llOrderHealth.tvNotice.visibility = View.GONE
                    if (healthConfig.enableTravelCode) {
                        mBinding.llOrderHealth.llTravelCode.visibility = View.VISIBLE
                        // An unregistered travel code shows the red state plus a dialog saying the
                        // code will be generated automatically after booking.
                        if (!data.data!!.smartTravelRegisterStatus) {
                            mBinding.llOrderHealth.tvInputTravelInfo.text = "未注册"
                            mBinding.llOrderHealth.tvInputTravelInfo.textColor =
                                resources.getColor(R.color.txt_red)
                            mBinding.llOrderHealth.ivTravelInfo.setImageResource(R.mipmap.hx_high_risk)
                            val sp = SpannableStringBuilder("")
                            sp.append("预约成功后，平台将根据填写的预约信息为用户")
                            sp.append(
                                "自动生成${healthConfig.smartTravelName}",
                                ForegroundColorSpan(resources.getColor(R.color.main_normal)),
                                0,
                                "自动生成${healthConfig.smartTravelName}".length
                            )
                            sp.append("，可现实健康信息以及预约核销，一次申领，全省（州）通用。用户的实名信息，将受到法律隐私保护。请如实告知用户！")
                            TipDialog.Builder().setSpanContent_2(sp).create(this@OrderInputActivity)
                                .show()
                        } else {
                            mBinding.llOrderHealth.tvInputTravelInfo.text = "已注册"
                            mBinding.llOrderHealth.tvInputTravelInfo.textColor =
                                resources.getColor(R.color.main_selected)
                            mBinding.llOrderHealth.ivTravelInfo.setImageResource(R.mipmap.hx_registered_success)
                        }
                    } else {
                        mBinding.llOrderHealth.llTravelCode.visibility = View.GONE
                    }
                    //规则三：查询健康有码
                    if (healthConfig.enableHealthyCode) {
                        mBinding.llOrderHealth.llHealthInfo.visibility = View.VISIBLE
                        mBinding.llOrderHealth.tvHealthNotice.visibility = View.GONE
                        mBinding.llOrderHealth.llHealthCode.visibility = View.VISIBLE
                        // For the medium and high cases, the suffix tells whether booking is
                        // allowed: under LowRisk, code 11 reads medium risk with not supported,
                        // otherwise supported. This matches the submit gate.
                        var preannounce =
                            if (healthConfig.reserveOption == "LowRisk") "很抱歉，不支持预约" else "支持预约"
                        if (data.data!!.healthCode == "01") {
                            mBinding.llOrderHealth.tvInputHealthInfo.text = "低风险  支持预约"
                            mBinding.llOrderHealth.tvInputHealthInfo.textColor =
                                resources.getColor(R.color.txt_blue)
                            mBinding.llOrderHealth.ivHealthInfo.setImageResource(R.mipmap.hx_low_risk)
                        } else if (data.data!!.healthCode == "11") {
                            mBinding.llOrderHealth.tvInputHealthInfo.text = "中风险  " + preannounce
                            mBinding.llOrderHealth.tvInputHealthInfo.textColor =
                                resources.getColor(R.color.txt_orange)
                            mBinding.llOrderHealth.ivHealthInfo.setImageResource(R.mipmap.hx_medium_risk)
                        } else if (data.data!!.healthCode == "31") {
                            mBinding.llOrderHealth.tvInputHealthInfo.text = "高风险  " + preannounce
                            mBinding.llOrderHealth.tvInputHealthInfo.textColor =
                                resources.getColor(R.color.txt_red)
                            mBinding.llOrderHealth.ivHealthInfo.setImageResource(R.mipmap.hx_high_risk)
                        } else {//无码
                            mBinding.llOrderHealth.tvHealthNotice.visibility = View.VISIBLE
                            mBinding.llOrderHealth.llHealthCode.visibility = View.GONE
                            mBinding.llOrderHealth.tvHealthNotice.textColor =
                                resources.getColor(R.color.txt_red)
                            mBinding.llOrderHealth.tvHealthNotice.text =
                                resources.getString(R.string.health_no_code_info)

                            val sp = SpannableStringBuilder("")
                            sp.append(
                                "很抱歉，未查询到预约人的健康码信息。",
                                ForegroundColorSpan(resources.getColor(R.color.txt_red)),
                                0,
                                "很抱歉，未查询到预约人的健康码信息。".length
                            )
                            sp.append("查询不到的原因如下：\n一、预约人未注册健康码；\n二、预约人填写的手机号、身份证号是否与健康码注册的信息一致。")
                            TipDialog.Builder().setSpanContent_2(sp).create(this@OrderInputActivity)
                                .show()
                        }
                    } else {
                        mBinding.llOrderHealth.llHealthInfo.visibility = View.GONE
                    }
                } else {
                    // A failed lookup hides both result rows and nulls healthInfo, so the submit
                    // gate rejects ID-card bookings that need a health code.
                    mBinding.llOrderHealth.tvHealthNotice.visibility = View.VISIBLE
                    mBinding.llOrderHealth.tvNotice.visibility = View.GONE
                    mBinding.llOrderHealth.llTravelCode.visibility = View.GONE
                    mBinding.llOrderHealth.llHealthInfo.visibility = View.GONE
                    healthInfo = null
                }
            }
        })
        //提示信息
        mModel.toast.observe(this, object : Observer<String> {
            override fun onChanged(data: String?) {
                // Shows every message the view model posts.
                Toast.makeText(this@OrderInputActivity, data!!, Toast.LENGTH_SHORT).show()
            }
        })

        mModel.travelCode.observe(this, object : Observer<Boolean> {
            // Result of the travel-only registration query. It updates the same travel row as the
            // health observer but never sets healthInfo, which the submit gate only needs when the
            // health code is enabled.
            override fun onChanged(data: Boolean) {
                mBinding.llOrderHealth.llHealthStatus.visibility = View.VISIBLE
                mBinding.llOrderHealth.tvNotice.visibility = View.GONE

                if (healthConfig.enableTravelCode) {
                    mBinding.llOrderHealth.llTravelCode.visibility = View.VISIBLE
                    if (!data) {//未注册
                        mBinding.llOrderHealth.tvInputTravelInfo.text = "未注册"
                        mBinding.llOrderHealth.tvInputTravelInfo.textColor =
                            resources.getColor(R.color.txt_red)
                        mBinding.llOrderHealth.ivTravelInfo.setImageResource(R.mipmap.hx_high_risk)
                        val sp = SpannableStringBuilder("")
                        sp.append("预约成功后，平台将根据填写的预约信息为用户")
                        sp.append(
                            "自动生成${healthConfig.smartTravelName}",
                            ForegroundColorSpan(resources.getColor(R.color.main_normal)),
                            0,
                            "自动生成${healthConfig.smartTravelName}".length
                        )
                        sp.append("，可现实健康信息以及预约核销，一次申领，全省（州）通用。用户的实名信息，将受到法律隐私保护。请如实告知用户！")
                        TipDialog.Builder().setSpanContent_2(sp).create(this@OrderInputActivity)
                            .show()
                    } else {
                        mBinding.llOrderHealth.tvInputTravelInfo.text = "已注册"
                        mBinding.llOrderHealth.tvInputTravelInfo.textColor =
                            resources.getColor(R.color.main_selected)
                        mBinding.llOrderHealth.ivTravelInfo.setImageResource(R.mipmap.hx_registered_success)
                    }
                } else {
                    mBinding.llOrderHealth.llTravelCode.visibility = View.GONE
                }
            }
        })

        //下单结构
        mModel.orderStatus.observe(this, object : Observer<BaseResponse<Any>> {
            override fun onChanged(data: BaseResponse<Any>?) {
                // Code 0 confirms and closes the screen; any other code shows the server message
                // and keeps the form for another try.
                if (data!!.code == 0) {
                    Toast.makeText(this@OrderInputActivity, "手动输入预约核销成功", Toast.LENGTH_SHORT)
                        .show()
                    this@OrderInputActivity.finish()
                } else {
                    Toast.makeText(this@OrderInputActivity, data.message!!, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })

        mModel.orderNumBean.observe(this, object : Observer<OrderNumBean> {
            override fun onChanged(data: OrderNumBean?) {
                // Mode 1 shows the single-visitor form and mode 2 shows the companion list; the
                // stepper's edit setting is switched to match.
                if (data!!.orderUserStatus == 1) {//游客可预约
                    mBinding.childNumber.setEdit(true)
                    mBinding.llInputUserSingle.visibility = View.VISIBLE
                    mBinding.llInputUserMore.visibility = View.GONE
                } else if (data.orderUserStatus == 2) {//团队可预约
                    mBinding.childNumber.setEdit(false)
                    mBinding.llInputUserSingle.visibility = View.GONE
                    mBinding.llInputUserMore.visibility = View.VISIBLE
                }

                // A non-positive maximum keeps the limit of one set in initData.
                if (data.personNumMax > 0) {//预约最大名额
                    mBinding.childNumber.setMaxNumber(data.personNumMax)
                    mBinding.tvOrderMaxNum.text = "最多预约${data.personNumMax}人"
                }
                // A positive minimum becomes both the current count and the lower bound. In group
                // mode the list is rebuilt with that many blank entries, so a minimum of 2 gives
                // positions 0 and 1.
                if (data.personNumMix > 0) {//预约最小名额
                    mBinding.childNumber.setNumber(data.personNumMix)
                    mBinding.childNumber.setMinNumber(data.personNumMix)
                    mBinding.llInputMore.tvUserMoreTitle.text =
                        "需填写${data.personNumMix}位用户信息，用于身份验证"
                    //判断是否团队   若是团队则按次数添加用户
                    if (data.orderUserStatus == 2) {
                        inputUserInfoDatas.clear()
                        for (i in 0 until data.personNumMix) {
                            val bean = InputUserBean()
                            bean.position = i
                            inputUserInfoDatas.add(bean)
                        }
                        inputUserMoreAdapter.add(inputUserInfoDatas)
                        inputUserMoreAdapter.notifyDataSetChanged()
                    }
                }
                // The comma-separated codes become parallel picker entries with display names.
                // With two codes the picker has two entries and the first becomes the default type
                // and label.
                if (data.orderUserCredentialsType != null && data.orderUserCredentialsType!!.isNotEmpty()) {
                    val credentialTypeList = data.orderUserCredentialsType!!.split(",")
                    userTypeList.clear()
                    cardNameList.clear()
                    typePosition = 0
                    credentialTypeList.forEach {
                        val userType = UserTypeBean(CommonUtils().CredentialsType(it), it)
                        cardNameList.add(userType.name)
                        userTypeList.add(userType)
                    }
                    userType = userTypeList.get(0).type
                    mBinding.llInputOrderUser.tvChooseCardType.text = userTypeList[0].name
                }
            }
        })
        //证件识别结果填入姓名和证件号
        mModel.identifyIdCardBean.observe(this, Observer {
            // setText fires onTextChanged, so a recognised card refreshes the fields and, when
            // complete, starts a health lookup.
            if (it != null) {
                mBinding.llInputOrderUser.etInputUserName.setText(it.name)
                mBinding.llInputOrderUser.etInputUserCard.setText(it.idCard)
            }
        })
    }

    fun onClick(view: View) {
        // Dispatches by view id: the photo icon opens the photo chooser and the card-type label
        // opens the picker.
        when (view.id) {
            R.id.iv_take_photo_card -> takePhoto() //拍照
            //选择证件类型
            R.id.tv_choose_card_type -> this@OrderInputActivity.initSelectWindow()
        }
    }


    //选择证件类型
    fun initSelectWindow() {
        // Hides the keyboard first so the picker is not covered.
        com.dravevel.baselib.utils.Utils.hideKeyboard(this)
        val optionsPickerView: OptionsPickerView<String>? = OptionsPickerView.Builder(
            this@OrderInputActivity,
            OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                typePosition = options1
                // Choosing ID_CARD while either code is enabled shows the health panel and
                // restores the saved city. Any other type hides the panel and clears the region,
                // so the order is sent without one.
                if (userTypeList.isNotEmpty() && userTypeList.get(options1) != null) {
                    if (userTypeList.get(options1).type == "ID_CARD" && (healthConfig.enableTravelCode || healthConfig.enableHealthyCode)) {
                        mBinding.llOrderHealth.llHealthStatus.visibility = View.VISIBLE
                        healthCodeRegion = selectedRegion
                    } else {
                        mBinding.llOrderHealth.llHealthStatus.visibility = View.GONE
                        healthCodeRegion = ""
                    }
                    // Looks up the same card-type label that the headcount observer fills through
                    // the binding.
                    var tv =
                        mBinding.llInfo.findViewById<TextView>(R.id.tv_choose_card_type)
                    tv.text = userTypeList.get(options1).name
                    userType = userTypeList.get(options1).type
                }
            }).setSelectOptions(typePosition).build()

        //判断证件类型是否为空
        if (cardNameList.isNotEmpty()) {
            optionsPickerView!!.setPicker(cardNameList)
            optionsPickerView.show()
        } else {
            Toast.makeText(this@OrderInputActivity, "证件类型数据为空，请稍后尝试", Toast.LENGTH_SHORT)
                .show()
        }
    }

    //弹出对话框选择拍照和相册选择
    fun takePhoto() {
        this.let {
            // The popup lists photoTypeDatas. Either choice first passes the permission request,
            // then the first type opens the in-app card camera and every other type opens the
            // system gallery.
            ShowPopupWindow.ShowChooseTypePopupWindow(
                it, mBinding.clInput,
                photoTypeDatas, object : ShowPopupWindow.CallBack {
                    override fun callBack(item: UserTypeBean) {
                        getPermissionOperration {
                            if (item.type == photoTypeDatas[0].type) {
                                startActivityForResult(
                                    Intent(this@OrderInputActivity, com.dravevel.civilization.travel.ui.input.ProviderIdCardActivity::class.java),
                                    TAKE_PHOTO_CODE
                                )
                            } else {
                                startActivityForResult(
                                    Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    ),
                                    SELECT_PHOTO_CODE
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    //拍照后裁剪、相册选择 回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //拍照后回调显示结果以及后退处理
        if (requestCode == TAKE_PHOTO_CODE) {
            // The camera screen returns a file path in the result extra, and that path is sent for
            // card recognition. resultCode is never read; a null Intent is what skips handling
            // here and in the branches below.
            if (data != null) {
                var path = data.getStringExtra("result")
                Timber.e("拍照后裁剪的图片=$path")
                mModel.identifyIdCard(this, path!!)
            }
            //相册选择回调
        } else if (requestCode == SELECT_PHOTO_CODE) {
            if (data != null && data.data != null) {
                Timber.e("手机相册选择的图片=${data.data!!.toString()}")
                // The gallery returns a content URI, which FileUtil resolves to a file path before
                // recognition.
                var path = FileUtil.getPath(BaseApplication.getContext()!!.applicationContext, data.data)
                mModel.identifyIdCard(this, path)
            }
            //裁剪反馈
        } else if (requestCode == CROP_PHOTO_CODE) {
            if (data != null) {
                Timber.e("裁剪后的地址=${mUriCutImg?.path}")
                // Recognition reads the file path recorded in startPhotoZoom.
                mModel.identifyIdCard(this, mUriCutImg?.path!!)
            }
        } else if (requestCode == INPUT_MORE_CODE) {
            if (data != null) {
                // The editor returns the changed entry. The entry with the same position is
                // replaced and marked open, and all others are closed; for example, a returned
                // entry with position 1 replaces index 1.
                var changeInputInfo = data.getParcelableExtra<InputUserBean>("data")
                if (changeInputInfo != null) {
                    for (i in 0 until inputUserInfoDatas.size) {
                        inputUserInfoDatas.get(i).isOpen = false
                        if (inputUserInfoDatas.get(i).position == changeInputInfo.position) {//对应
                            changeInputInfo.isOpen = true
                            inputUserInfoDatas.set(i, changeInputInfo)
                        }
                    }
                    inputUserMoreAdapter.clear()
                    inputUserMoreAdapter.add(inputUserInfoDatas)
                    inputUserMoreAdapter.notifyDataSetChanged()
                }
            }
        }
        // The superclass still receives every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data)

    }

    //获取权限
    @SuppressLint("CheckResult")
    internal fun getPermissionOperration(action: () -> Unit) {

        // RxPermissions emits true only when all three permissions are granted, and only then does
        // action run; any refusal shows a message instead.
        permissions?.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )!!.subscribe(object : Consumer<Boolean> {
            override fun accept(bol: Boolean) {
                if (bol) {
                    action.invoke()
                } else {
                    Toast.makeText(this@OrderInputActivity, "完成授权才能使用该功能", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    //裁剪图片方法实现
    private fun startPhotoZoom(data: Uri) {
        // The same two numbers serve as the crop aspect ratio and the output size in pixels.
        var radio = 204
        val intent = Intent("com.android.camera.action.CROP")
        // From API 24 the file is shared through a FileProvider URI under the package name plus
        // .fileprovider. API 19 to 23 use a plain file URI, and older versions pass the original
        // URI.
        if (Build.VERSION.SDK_INT >= 24) {
            var path = FileUtil.getPath(BaseApplication.getContext()!!.applicationContext, data)
            var fileUri = FileProvider.getUriForFile(
                BaseApplication.getContext()!!.getApplicationContext(),
                BaseApplication.getContext()!!.getApplicationInfo().packageName + ".fileprovider",
                File(path)
            );
            intent.setDataAndType(fileUri, "image/*")
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                var path = FileUtil.getPath(BaseApplication.getContext()!!.applicationContext, data)
                intent.setDataAndType(Uri.fromFile(File(path)), "image/*")
            } else {
                intent.setDataAndType(data, "image/*")
            }
        }
        intent.putExtra("crop", "true")
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 320)
        intent.putExtra("aspectY", radio)
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320)
        intent.putExtra("outputY", radio)

        //临时权限传递
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        intent.putExtra("return-data", false)
        // The crop result is written to idcard.jpg in the external storage root, and this URI is
        // kept for the crop branch of onActivityResult.
        mUriCutImg = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath()
            + "/idcard.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUriCutImg);

        startActivityForResult(intent, CROP_PHOTO_CODE);
    }

    /**
     * Each companion row opens the editor for its own entry.
     */
    private val inputUserMoreAdapter =
        object : RecyclerViewAdapter<ItemUserMoreInputBinding, InputUserBean>(R.layout.item_user_more_input) {
            override fun setVariable(
                mBinding: ItemUserMoreInputBinding,
                position: Int,
                item: InputUserBean
            ) {
                mBinding.item = item
                mBinding.root.setOnClickListener {
                    goToInputUserActivity(item)
                }
            }
        }


    /**
     * Passes the lookup URL, site, the tapped entry, the config, the whole companion list and the
     * credential types, and waits for INPUT_MORE_CODE. Both lists come from mutableListOf, which
     * is an ArrayList on the JVM, so the casts succeed.
     */
    fun goToInputUserActivity(item: InputUserBean) {
        Timber.e("传过去的值--${item}")
        ARouter.getInstance().build("/civilization/travel/InputUserInfoMoreActivity")
            .withString("url", url)
            .withInt("siteId", data.siteId)
            .withParcelable("inputUserBean", item)
            .withParcelable("healthConfig", healthConfig)
            .withParcelableArrayList("userList", inputUserInfoDatas as ArrayList<out Parcelable>)
            .withParcelableArrayList("cardTypeList", userTypeList as ArrayList<out Parcelable>)
            .navigation(this@OrderInputActivity, INPUT_MORE_CODE)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Re-reads all three trimmed fields on every keystroke in any of them. For an ID_CARD with
     * either code enabled, each change that leaves a complete valid identity sends a new lookup:
     * reaching 18 ID characters queries, and a 19th clears the result.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        userName = mBinding.llInputOrderUser.etInputUserName.text.toString().trim()
        phone = mBinding.llInputOrderUser.etInputUserPhone.text.toString().trim()
        idCard = mBinding.llInputOrderUser.etInputUserCard.text.toString().trim()
        if (userType == "ID_CARD" && (healthConfig.enableHealthyCode || healthConfig.enableTravelCode)) {
            mBinding.llOrderHealth.llHealthStatus.visibility = View.VISIBLE
            //规则一：若身份信息为空或者不合格，则不请求
            if (userName.isNotEmpty() && phone.length == 11 && idCard.length == 18) {
                if (CommonUtils().CardRegexUtils(
                        idCard,
                        "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)$"
                    )
                ) {
                    getHealthAndTravelCode()
                } else {
                    // An 18-character value that fails the pattern only shows a message;
                    // healthInfo keeps its previous value.
                    Toast.makeText(this, "身份证号码不合法", Toast.LENGTH_SHORT).show()
                }
            } else {
                healthInfo = null
                mBinding.llOrderHealth.tvHealthNotice.visibility = View.VISIBLE
                mBinding.llOrderHealth.llHealthCode.visibility = View.GONE
                mBinding.llOrderHealth.tvHealthNotice.textColor =
                    resources.getColor(R.color.txt_gray)
                mBinding.llOrderHealth.tvHealthNotice.text =
                    resources.getString(R.string.health_notice)
            }
        } else {
            // Any other credential type, or no code enabled, clears the region and hides the
            // health panel.
            healthCodeRegion = ""
            mBinding.llOrderHealth.llHealthStatus.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun getHealthAndTravelCode() {
        // Only the travel-only endpoint uses the registration query, which takes no region. Every
        // other URL, including an empty one, goes to the combined call with the current region.
        if (url == "https://travel.example/api/user/api/healthyTravel/smartTravelRegisterInquire") {
            mModel.getRegisterSmartTravelCode(
                url,
                userName,
                idCard,
                phone,
                data.siteId
            )
        } else {
            mModel.getHealthInfoAndRegisterSmartTravelCode(
                url,
                userName,
                idCard,
                phone,
                healthCodeRegion,
                data.siteId
            )
        }
    }


}
