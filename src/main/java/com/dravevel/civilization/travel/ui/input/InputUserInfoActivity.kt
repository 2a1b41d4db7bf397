/*
 * Collects one person's name, phone number and identity document in a form, checks them, and
 * returns the filled InputUserBean to the caller as an activity result. The launch values arrive
 * through ARouter injection. initData prefills the form and requests the health-region list.
 * notifyData attaches LiveData observers on OrderInputVm that draw the region labels and the
 * health and travel-code status. Typing in a field, picking a region label or picking a card type
 * all write into the shared inputUserBean. For an ID_CARD with complete input, these actions call
 * getHealthAndTravelCode, whose answer comes back through the healthStatus or travelCode
 * observers. The confirm button runs format, health-status and duplicate checks before setting
 * result code 5 and finishing.
 */
package com.dravevel.civilization.travel.ui.input

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.OptionsPickerView
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.utils.Utils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.HealthCityBean
import com.dravevel.civilization.travel.bean.HealthConfigBean
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.InputUserBean
import com.dravevel.civilization.travel.databinding.ActivityInputUserInfoBinding
import com.dravevel.civilization.travel.ui.index.vm.OrderInputVm
import com.dravevel.civilization.travel.utils.CommonUtils
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.businessview.view.TipDialog
import org.jetbrains.anko.append
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import timber.log.Timber

/**
 * The activity is its own TextWatcher, so one onTextChanged serves all three input fields and
 * always re-reads every field.
 */
class InputUserInfoActivity : BaseActivity<ActivityInputUserInfoBinding, OrderInputVm>(), TextWatcher {

    override fun getLayout(): Int = R.layout.activity_input_user_info

    /**
     * Turns the activity bar off as part of creating the view model, which NewInstanceFactory
     * builds directly.
     */
    override fun injectVm(): OrderInputVm {
        setActivityBar(false)
        return ViewModelProvider.NewInstanceFactory().create(OrderInputVm::class.java)
    }

    override fun setViewModel() {
        mBinding.model = mModel
    }

    /**
     * Selects the endpoint in getHealthAndTravelCode: one exact value goes to the travel-only
     * request, and any other value goes to the combined health and travel request.
     */
    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var siteId = 0

    /**
     * Acts as both input and output: it is replaced by the injected bean when one is supplied,
     * edited in place by every handler, and returned in the result Intent.
     */
    @Autowired
    @JvmField
    var inputUserBean = InputUserBean()

    /**
     * Holds the card types offered in the picker; its indexes line up with cardNameList, so a
     * picker position maps straight back to a type.
     */
    @Autowired
    @JvmField
    var cardTypeList: ArrayList<UserTypeBean>? = arrayListOf()

    /**
     * Holds the people already entered; it is read only by the duplicate-card check on confirm.
     */
    @Autowired
    @JvmField
    var userList: ArrayList<InputUserBean>? = arrayListOf()

    /**
     * Holds the display names of cardTypeList in the same order; it is rebuilt in initData only
     * when cardTypeList is non-empty.
     */
    var cardNameList: ArrayList<String> = arrayListOf()

    /**
     * Sets the picker's initial selection; initData sets it to the index whose type equals the
     * bean's cardType, and the last match wins.
     */
    var typePosition: Int = 0

    /**
     * Holds the last successful health lookup, or null after a failed lookup or with incomplete
     * input; the confirm checks for reserveOption "All" and "LowRisk" depend on it.
     */
    var healthInfo: HealthInfoBean? = null

    @Autowired
    @JvmField
    var healthConfig: HealthConfigBean? = null
    /**
     * Filled by the healthCityList observer; label positions index into it because the labels are
     * built from its names in the same order.
     */
    var healthCityList: List<HealthCityBean> = ArrayList()


    override fun initView() {
        // Stretches the window to full width and height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The position passed here indexes healthCityList, which matches the order of the labels
        // set at the observer.
        mBinding.labelsHealthRegister.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (isSelect) {
                label?.textColor = resources.getColor(R.color.main_selected)
                label?.backgroundResource = R.drawable.shape_health_register
                inputUserBean.healthRegion = healthCityList[position].region
                inputUserBean.healthRegionName = healthCityList[position].name
                // A lookup needs an ID_CARD, a non-empty name, an 11-character phone and a
                // non-empty card; the regex below then enforces the full card shape.
                if (inputUserBean.cardType == "ID_CARD" && !inputUserBean.name.isNullOrEmpty()
                    && inputUserBean.phone?.length == 11 && !inputUserBean.card.isNullOrEmpty()
                ) {
                    // The pattern is 6+4+2+2+3 digits followed by a digit or X, which makes 18
                    // characters; for example, seventeen digits followed by X passes, and a
                    // lowercase x fails.
                    if (CommonUtils().CardRegexUtils(
                            inputUserBean.card,
                            "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)\$"
                        )
                    ) {
                        mBinding.llHealthStatus.visibility = View.VISIBLE
                        // The lookup is rerun because the combined request sends the newly chosen
                        // healthRegion.
                        getHealthAndTravelCode()
                    } else {
                        val toast = Toast.makeText(this, "身份证号码不合法", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                } else {
                    // With incomplete input, clearing healthInfo makes the health-based confirm
                    // checks reject the entry, and the gray default notice returns.
                    healthInfo = null
                    mBinding.tvHealthNotice.visibility = View.VISIBLE
                    mBinding.llHealthCode.visibility = View.GONE
                    mBinding.tvHealthNotice.setTextColor(resources.getColor(R.color.txt_gray))
                    mBinding.tvHealthNotice.text = resources.getString(R.string.health_notice)
                }


            } else {
                // A deselected label goes back to black text on the gray background.
                label?.textColor = resources.getColor(R.color.txt_black)
                label?.backgroundResource = R.drawable.shape_gray_bg_3
            }

        }
    }

    override fun initData() {

        Timber.e("获取的值--" + inputUserBean.toString())
        healthConfig?.let {
            if (it.enableHealthyCode) {
                // Regions are requested only when health codes are enabled, so with that flag off,
                // healthCityList stays empty and no labels appear.
                mModel.getHealthCityList(siteId)

            }
            if (it.enableTravelCode) {
                // The travel-code name is copied into the bean so the returned data carries it.
                inputUserBean.travelName = it.smartTravelName
                mBinding.tvInputTravelName.text = "${it.smartTravelName}状况"
            }
        }
        cardTypeList?.let { it ->
            if (it.isNotEmpty()) {
                cardNameList.clear()
                typePosition = 0
                it.forEach {
                    cardNameList.add(it.name)
                }
            }
        }

        // In edit mode (isInput set, or a card already present), the fields are prefilled; this
        // happens before the listeners are attached at the end, so prefilling triggers no lookup.
        if (inputUserBean.isInput || !inputUserBean.card.isNullOrEmpty()) {
            mBinding.etInputUserName.setText(inputUserBean.name)
            mBinding.etInputUserPhone.setText(inputUserBean.phone)
            mBinding.etInputUserCard.setText(inputUserBean.card)
            mBinding.tvChooseCardType.text = inputUserBean.cardName
        } else {
            // A new entry defaults to the first card type in the list.
            cardTypeList?.let {
                if (it.isNotEmpty()) {
                    inputUserBean.cardType = it[0].type
                    inputUserBean.cardName = it[0].name
                    mBinding.tvChooseCardType.text = it[0].name
                }
            }
        }

        cardTypeList?.let { it ->
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (inputUserBean.cardType == it[i].type) {
                        typePosition = i
                    }
                }
            }
        }
        // The listeners are attached last so that the setText calls above do not fire
        // onTextChanged.
        mBinding.etInputUserName.addTextChangedListener(this)
        mBinding.etInputUserPhone.addTextChangedListener(this)
        mBinding.etInputUserCard.addTextChangedListener(this)

    }

    override fun notifyData() {
        super.notifyData()
        mModel.healthCityList.observe(this,
            Observer<List<HealthCityBean>> {
                // In edit mode, the label whose name equals the saved healthRegionName is
                // preselected; otherwise position 0 is used. For example, a saved name matching
                // the third city gives position 2.
                healthCityList = it
                val healthCityNameList: ArrayList<String> = ArrayList()
                var position = 0
                for (i in it.indices) {
                    healthCityNameList.add(healthCityList[i].name)
                    if (inputUserBean.isInput) {
                        if (inputUserBean.healthRegionName == healthCityList[i].name) {
                            position = i
                        }
                    }
                }
                // A new entry takes the first city as its default region, matching the label
                // preselected at position 0.
                if (!inputUserBean.isInput && healthCityList.isNotEmpty()) {
                    inputUserBean.healthRegion = healthCityList[0].region
                    inputUserBean.healthRegionName = healthCityList[0].name
                }
                mBinding.labelsHealthRegister.setLabels(healthCityNameList, position)
            })

        mModel.healthStatus.observe(this,
            Observer<BaseResponse<HealthInfoBean>> {
                // Success needs code 0 and non-null data; any other response hides the travel and
                // health sections and clears healthInfo.
                if (it.code == 0 && it.data != null) {
                    mBinding.llHealthStatus.visibility = View.VISIBLE
                    healthInfo = it.data
                    mBinding.tvNotice.visibility = View.GONE
                    healthConfig!!.let { it1 ->
                        if (it1.enableTravelCode) {
                            mBinding.llTravelCode.visibility = View.VISIBLE
                            // The registration flag is stored as the text "true" or "false".
                            inputUserBean.travelCode = it.data!!.smartTravelRegisterStatus.toString()
                            if (!it.data!!.smartTravelRegisterStatus) {
                                mBinding.tvInputTravelInfo.text = "未注册"
                                inputUserBean.travelInfo = "未注册"
                                mBinding.tvInputTravelInfo.setTextColor(resources.getColor(R.color.txt_red))
                                mBinding.ivTravelInfo.setImageResource(R.mipmap.hx_high_risk)
                                // An unregistered result also opens the travelTip dialog.
                                travelTip()
                            } else {
                                mBinding.tvInputTravelInfo.text = "已注册"
                                inputUserBean.travelInfo = "已注册"
                                mBinding.tvInputTravelInfo.setTextColor(resources.getColor(R.color.main_selected))
                                mBinding.ivTravelInfo.setImageResource(R.mipmap.hx_registered_success)
                            }

                        } else {
                            mBinding.llTravelCode.visibility = View.GONE
                        }
                    }
                    healthConfig!!.let { it1 ->
                        if (it1.enableHealthyCode) {
                            mBinding.llHealthInfo.visibility = View.VISIBLE
                            mBinding.tvHealthNotice.visibility = View.GONE
                            mBinding.llHealthCode.visibility = View.VISIBLE
                            // reserveOption becomes the suffix shown for the medium and high
                            // labels: the refusal text when the config is "LowRisk", and the
                            // supported text otherwise.
                            var reserveOption = if (healthConfig!!.reserveOption == "LowRisk") {
                                "很抱歉，不支持预约"
                            } else {
                                "支持预约"
                            }
                            // This is the default value that the code-specific branches below
                            // overwrite.
                            inputUserBean.healthInfo = reserveOption
                            inputUserBean.healthStatus = it.data!!.healthCode
                            // Only "01", "11" and "31" are shown as low, medium and high risk; any
                            // other code, empty included, shows the red no-code notice and opens
                            // healthTip.
                            if (it.data!!.healthCode == "01") {
                                mBinding.tvInputHealthInfo.text = "低风险  支持预约"
                                inputUserBean.healthInfo = "低风险  支持预约"
                                mBinding.tvInputHealthInfo.setTextColor(resources.getColor(R.color.txt_blue))
                                mBinding.ivHealthInfo.setImageResource(R.mipmap.hx_low_risk)
                            } else if (it.data!!.healthCode == "11") {
                                mBinding.tvInputHealthInfo.text = "中风险  $reserveOption"
                                inputUserBean.healthInfo = "中风险  $reserveOption"
                                mBinding.tvInputHealthInfo.setTextColor(resources.getColor(R.color.txt_orange))
                                mBinding.ivHealthInfo.setImageResource(R.mipmap.hx_medium_risk)
                            } else if (it.data!!.healthCode == "31") {
                                mBinding.tvInputHealthInfo.text = "高风险  $reserveOption"
                                inputUserBean.healthInfo = "高风险  $reserveOption"
                                mBinding.tvInputHealthInfo.setTextColor(resources.getColor(R.color.txt_red))
                                mBinding.ivHealthInfo.setImageResource(R.mipmap.hx_high_risk)
                            } else {
                                mBinding.tvHealthNotice.visibility = View.VISIBLE
                                mBinding.llHealthCode.visibility = View.GONE
                                mBinding.tvHealthNotice.setTextColor(resources.getColor(R.color.txt_red))
                                mBinding.tvHealthNotice.text =
                                    resources.getString(R.string.health_no_code_info)
                                healthTip()
                            }


                        } else {
                            mBinding.llHealthInfo.visibility = View.GONE
                        }
                    }

                } else {
                    // On failure, healthInfo is cleared, so the confirm checks that depend on
                    // health status will refuse the entry.
                    healthInfo = null
                    mBinding.tvHealthNotice.visibility = View.VISIBLE
                    mBinding.tvNotice.visibility = View.GONE
                    mBinding.llTravelCode.visibility = View.GONE
                    mBinding.llHealthInfo.visibility = View.GONE
                }
            })

        // Shows each message the view model posts as a short toast.
        mModel.toast.observe(this, Observer<String> {
            val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast.show()
        })

        // Answers the travel-only request, which carries no health data, so the health section is
        // hidden and only the travel row is updated.
        mModel.travelCode.observe(this, Observer<Boolean> {
            mBinding.llHealthStatus.visibility = View.VISIBLE
            mBinding.tvNotice.visibility = View.GONE

            mBinding.llHealthInfo.visibility = View.GONE
            healthConfig!!.let { config ->
                if (config.enableTravelCode) {
                    mBinding.llTravelCode.visibility = View.VISIBLE
                    // As in healthStatus, the flag is stored as the text "true" or "false", and an
                    // unregistered result opens travelTip.
                    inputUserBean.travelCode = it.toString()
                    if (!it) {
                        mBinding.tvInputTravelInfo.text = "未注册"
                        inputUserBean.travelInfo = "未注册"
                        mBinding.tvInputTravelInfo.setTextColor(resources.getColor(R.color.txt_red))
                        mBinding.ivTravelInfo.setImageResource(R.mipmap.hx_high_risk)
                        travelTip()
                    } else {
                        mBinding.tvInputTravelInfo.text = "已注册"
                        inputUserBean.travelInfo = "已注册"
                        mBinding.tvInputTravelInfo.setTextColor(resources.getColor(R.color.main_selected))
                        mBinding.ivTravelInfo.setImageResource(R.mipmap.hx_registered_success)
                    }
                } else {
                    mBinding.llTravelCode.visibility = View.GONE
                }
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Trims and stores all three fields on every keystroke, whichever field changed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputUserBean.name = mBinding.etInputUserName.text.toString().trim()
        inputUserBean.phone = mBinding.etInputUserPhone.text.toString().trim()
        inputUserBean.card = mBinding.etInputUserCard.text.toString().trim()
        // A card type other than ID_CARD hides the health section and clears the region, so the
        // returned bean carries no region for it.
        if (inputUserBean.cardType.isNullOrEmpty() || inputUserBean.cardType != "ID_CARD") {
            mBinding.llHealthStatus.visibility = View.GONE
            inputUserBean.healthRegionName = ""
            inputUserBean.healthRegion = ""
        } else {
            // Unlike the label listener, this path requires exactly 18 card characters, so the
            // lookup fires only once the ID number is complete.
            if (!inputUserBean.name.isNullOrEmpty() && inputUserBean.phone?.length == 11 && inputUserBean.card.length == 18) {
                if (!CommonUtils().CardRegexUtils(
                        inputUserBean.card,
                        "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)\$"
                    )
                ) {
                    // An 18-character card that fails the pattern shows this toast again on every
                    // edit that keeps its length at 18, and it stops before any lookup.
                    val toast = Toast.makeText(this, "身份证号码不合法", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                } else {
                    // A lookup is made only when at least one of health code or travel code is
                    // enabled in the config.
                    if (healthConfig!!.enableHealthyCode || healthConfig!!.enableTravelCode) {
                        if (CommonUtils().CardRegexUtils(
                                inputUserBean.card,
                                "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)\$"
                            )
                        ) {
                            getHealthAndTravelCode()
                            mBinding.llHealthStatus.visibility = View.VISIBLE

                        }
                    } else {
                        // With both features disabled, healthInfo is cleared and the gray default
                        // notice is shown.
                        healthInfo = null
                        mBinding.tvHealthNotice.visibility = View.VISIBLE
                        mBinding.llHealthCode.visibility = View.GONE
                        mBinding.tvHealthNotice.setTextColor(resources.getColor(R.color.txt_gray))
                        mBinding.tvHealthNotice.text = resources.getString(R.string.health_notice)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    /**
     * Sends name, card, phone and siteId to the view model. The travel-only request answers
     * through travelCode. The combined request also sends healthRegion, which may still be empty
     * if no region was set, and answers through healthStatus.
     */
    fun getHealthAndTravelCode() {

        when (url) {
            "https://www.travel.example/api/user/api/healthyTravel/smartTravelRegisterInquire" -> {
                mBinding.llHealthInfo.visibility = View.GONE
                mModel.getRegisterSmartTravelCode(
                    url,
                    inputUserBean.name,
                    inputUserBean.card,
                    inputUserBean.phone,
                    siteId
                )
            }
            else -> {
                mModel.getHealthInfoAndRegisterSmartTravelCode(
                    url,
                    inputUserBean.name,
                    inputUserBean.card,
                    inputUserBean.phone,
                    inputUserBean.healthRegion,
                    siteId
                )
            }

        }


    }

    fun onClick(view: View) {
        // Dispatches on view id: the card-type picker, close without result, or confirm.
        when (view.id) {
            R.id.tv_choose_card_type -> {
                initSelectWindow()
            }
            R.id.iv_input_close -> {
                finish()
            }
            R.id.tv_input_sure -> {
                // The first gate rejects an empty name or card, or a phone whose length is not 11.
                if (inputUserBean.name.isNullOrEmpty() || inputUserBean.phone.length != 11 || inputUserBean.card.isNullOrEmpty()
                ) {
                    val toast = Toast.makeText(this, "请输入真实正确的姓名、手机号码、证件号", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                } else {
                    if (inputUserBean.cardType == "ID_CARD") {
                        if (!CommonUtils().CardRegexUtils(
                                inputUserBean.card,
                                "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|X)\$"
                            )
                        ) {
                            val toast = Toast.makeText(this, "请输入正确的证件号", Toast.LENGTH_SHORT)
                            toast.show()
                            return
                        } else {

                            // For reserveOption "All", any non-empty health code allows booking;
                            // for "LowRisk", only "01" does. For example, healthCode "11" under
                            // LowRisk is refused.
                            if (healthConfig!!.enableHealthyCode && healthConfig!!.reserveOption == "All") {
                                if (healthInfo == null || healthInfo!!.healthCode == "") {
                                    val toast = Toast.makeText(
                                        this,
                                        "未查询到健康状况，不能预约",
                                        Toast.LENGTH_SHORT
                                    )
                                    toast.show()
                                    return
                                }

                            }
                            if (healthConfig!!.enableHealthyCode && healthConfig!!.reserveOption == "LowRisk") {
                                if (healthInfo == null || healthInfo!!.healthCode != "01") {
                                    val toast = Toast.makeText(this, "健康状况异常，不能预约", Toast.LENGTH_SHORT)
                                    toast.show()
                                    return
                                }

                            }

                        }

                    } else {
                        // A card that is not an ID card must be letters and digits only; for
                        // example, "E1234567" passes and "E-1234" fails.
                        if (!CommonUtils().CardRegexUtils(
                                inputUserBean.card,
                                "^[A-Za-z0-9]+\$"
                            )
                        ) {
                            val toast = Toast.makeText(this, "请输入正确的证件号", Toast.LENGTH_SHORT)
                            toast.show()
                            return
                        }
                    }

                    // Only a new entry (isInput false) is refused when its card equals an existing
                    // entry's card and that entry has a different position.
                    userList?.let { it ->
                        if (it.isNotEmpty()) {
                            it.forEach { bean ->
                                if (inputUserBean.card == bean.card && !inputUserBean.isInput) {
                                    if (inputUserBean.position != bean.position) {
                                        val toast =
                                            Toast.makeText(
                                                this,
                                                "请勿重复添加相同人员信息",
                                                Toast.LENGTH_SHORT
                                            )
                                        toast.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                    val intent = Intent()
                    // Setting isInput makes initData treat this bean as an edit the next time it
                    // is passed in.
                    inputUserBean.isInput = true
                    Timber.e("提交数据--" + inputUserBean.toString())
                    // The bean is returned as a Parcelable under the key "data" with result code
                    // 5.
                    intent.putExtra("data", inputUserBean as Parcelable)
                    Timber.e(inputUserBean.toString())
                    setResult(5, intent)
                    finish()
                }
            }
        }
    }

    /**
     * 选择证书类型
     */
    fun initSelectWindow() {
        // Hides the keyboard so the picker is not covered.
        Utils.hideKeyboard(this)
        val pvOptions = OptionsPickerView.Builder(
            this
        ) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (!cardTypeList.isNullOrEmpty() && cardTypeList!![options1] != null) {
                typePosition = options1
                // Choosing ID_CARD with either feature on shows the health section and, when no
                // region is set yet, selects the first label and its region.
                if (cardTypeList!![options1].type == "ID_CARD" && (healthConfig!!.enableTravelCode || healthConfig!!.enableHealthyCode)) {
                    mBinding.llHealthStatus.visibility = View.VISIBLE
                    if (inputUserBean.healthRegion.isNullOrEmpty() && healthCityList.isNotEmpty()
                    ) {
                        mBinding.labelsHealthRegister.setSelects(0)
                        inputUserBean.healthRegion = healthCityList[0].region
                        inputUserBean.healthRegionName = healthCityList[0].name
                    }
                } else {
                    // Any other type hides the health section and clears the region.
                    mBinding.llHealthStatus.visibility = View.GONE
                    inputUserBean.healthRegion = ""
                    inputUserBean.healthRegionName = ""
                }
                mBinding.tvChooseCardType.text = cardTypeList!![options1].name
                inputUserBean.cardName = cardTypeList!![options1].name
                // Changing the type does not start a lookup; the next text change or label pick
                // uses the new cardType.
                inputUserBean.cardType = cardTypeList!![options1].type
            }

        }
            .build<Any>()
        // The picker opens at typePosition and shows the names in cardNameList.
        pvOptions.setPicker(cardNameList)
        pvOptions.setSelectOptions(typePosition)
        pvOptions.show()


    }

    override fun finish() {
        super.finish()
        // Every finish, including after a result is set, uses the slide-down exit animation.
        overridePendingTransition(0, R.anim.push_bottom_out)
    }

    /**
     * 出行通知
     */
    fun travelTip() {
        // Builds the notice with the config's travel-code name highlighted in main_normal; it is
        // shown whenever a lookup reports the travel code as unregistered.
        val styleNoticeTip = SpannableStringBuilder("")
        var spanst = ForegroundColorSpan(resources.getColor(R.color.main_normal))
        styleNoticeTip.append("预约成功后，平台将根据填写的预约信息为用户")
        var heightinfo = "自动生成${healthConfig!!.smartTravelName}"
        styleNoticeTip.append(heightinfo, spanst, 0, heightinfo.length)
        styleNoticeTip.append("，可现实健康信息以及预约核销，一次申领，全省（州）通用。用户的实名信息，将受到法律隐私保护。请如实告知用户！")

        TipDialog.Builder()
            .setSpanContent_2(styleNoticeTip)
            .create(this)
            .show()
    }

    /**
     * 提示
     */
    fun healthTip() {
        // Builds the notice with the lead sentence in red and the plain explanation after it; it
        // is shown when the health code is not one of the three known values.
        val styleNoticeTip = SpannableStringBuilder("")
        var spanst = ForegroundColorSpan(resources.getColor(R.color.txt_red))
        var heightinfo = "很抱歉，未查询到预约人的健康码信息。"
        styleNoticeTip.append(heightinfo, spanst, 0, heightinfo.length)
        styleNoticeTip.append("查询不到的原因如下：\n一、预约人未注册健康码；\n二、预约人填写的手机号、身份证号是否与健康码注册的信息一致。")

        TipDialog.Builder()
            .setSpanContent_2(styleNoticeTip)
            .create(this)
            .show()
    }

}
