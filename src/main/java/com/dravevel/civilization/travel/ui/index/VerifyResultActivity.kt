/*
 * Sends a verify request for the passed code and order, then offers printing and a way back to
 * verifying. initView builds the request map from the token, code and the optional bundle's type,
 * and initData sends it. When dataInfo is missing, initView shows a toast and finishes, and
 * initData sends nothing. When orderInfoBean changes, a non-null result is printed at once if
 * printing is on and automatic; if printing is on but manual, the tvNote button is shown instead.
 * Clicking tvNote prints and opens the note screen, while tvVerifyContinue returns result 2, posts
 * ClearDataEvent and closes.
 */
package com.dravevel.civilization.travel.ui.index

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.TitleBarActivity
import com.dravevel.baselib.event.ClearDataEvent
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.bean.OrderInfoBean
import com.dravevel.civilization.travel.databinding.ActivityVerifyResultcBinding
import com.dravevel.civilization.travel.printer.Print
import com.dravevel.civilization.travel.ui.index.vm.VerifyResultActivityVm
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 验票结果
 */
class VerifyResultActivity : TitleBarActivity<ActivityVerifyResultcBinding, VerifyResultActivityVm>(), View.OnClickListener {

    @JvmField
    @Autowired
    var code = ""

    @JvmField
    @Autowired
    var dataInfo: OrderInfoBean? = null

    @JvmField
    @Autowired(name = "bundle")
    var bundle: Bundle? = null

    /**
     * Request parameters for the verify call. initView fills it and initData sends it, so initView
     * must run first.
     */
    var map: MutableMap<String, String> = mutableMapOf() //存放所有请求数据

    override fun getLayout(): Int {
        return R.layout.activity_verify_resultc
    }

    override fun setTitle(): String {
        return resources.getString(R.string.verify_result)
    }

    override fun injectVm(): VerifyResultActivityVm {
        return ViewModelProviders.of(this).get(VerifyResultActivityVm::class.java)
    }

    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        Timber.e(dataInfo.toString())
        if (dataInfo != null) {
            map["token"] = SPUtils.getInstance().getString("TOKEN")
            map["code"] = code

            bundle?.apply {
                // Type "1" needs "num" and type "2" needs "id", "validMode" and "num"; a missing
                // key throws at the !!. Any other type, or no bundle, sends only token and code.
                when (getString("type")) {
                    "0" -> {
                        //检票验票过来的
                    }
                    "1" -> {
                        //自定义数量
                        map["validNum"] = getString("num")!!
                    }
                    "2" -> {
                        //新增模块
                        map["attachedIds"] = getString("id")!!
                        map["validMode"] = getString("validMode")!!
                        map["validNum"] = getString("num")!!
                    }
                }
            }

        } else {
            // Without dataInfo the map is never filled and the screen closes.
            val toast = Toast.makeText(this, "获取数据异常，请稍后再试", Toast.LENGTH_SHORT)
            toast.show()
            finish()
        }
    }

    override fun initData() {
        // Same null check as initView, so no request goes out with the unfilled map while finish()
        // is still pending.
        if (dataInfo != null) mModel.verifyCode(code,map)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNote -> {
                //打印
                Print().print(this, mModel.orderInfoBean.value, false)
                ARouter.getInstance().build("/civilization/travel/VerifyNoteActivity").withString("code", code).navigation()
            }
            R.id.tvVerifyContinue -> {
                //继续验票
                setResult(2)
                EventBus.getDefault().post(ClearDataEvent())
                finish()
            }
            else -> {
            }
        }
    }

    override fun notifyData() {
        super.notifyData()
        mModel.orderInfoBean.observe(this, object : Observer<OrderInfoBean> {
            override fun onChanged(t: OrderInfoBean?) {
                //已验证
                if (t != null && Print().isPrintOn() && Print().isAutomatic()) {
                    Print().print(this@VerifyResultActivity, mModel.orderInfoBean.value, false)
                } else if (Print().isPrintOn() && !Print().isAutomatic()) {
                    findViewById<TextView>(R.id.tvNote).visibility = View.VISIBLE
                }
            }
        })
    }
}
