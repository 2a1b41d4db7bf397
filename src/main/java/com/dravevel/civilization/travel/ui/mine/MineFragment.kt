/*
 * Shows the account screen, where the user picks a receipt-printing mode, opens password editing
 * or logs out. initData sets the print label from the current Print flags and builds the mode
 * choices from two parallel string arrays. Tapping the label opens a sheet dialog, and callBack
 * writes the chosen mode back through Print. Logout passes a confirmation window and then
 * MineFragmentVm.exitLogin, and the screen closes only when notifyData's observer sees finish.
 */
package com.dravevel.civilization.travel.ui.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.BaseFragment
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.R
import com.dravevel.civilization.travel.databinding.FragmentMinecBinding
import com.dravevel.civilization.travel.printer.Print
import com.dravevel.civilization.travel.ui.mine.vm.MineFragmentVm
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.utils.IMSheetViewDialog
import com.dravevel.provider.utils.LogoutWindow

class MineFragment : BaseFragment<FragmentMinecBinding, MineFragmentVm>(), View.OnClickListener {

    /**
     * Options for the print-mode sheet, filled in initData and passed to IMSheetViewDialog on each
     * tap of the print label.
     */
    var prinTypeDatas: MutableList<UserTypeBean> = mutableListOf()
    override fun getLayout(): Int = R.layout.fragment_minec

    override fun injectVm(): MineFragmentVm = ViewModelProviders.of(this).get(MineFragmentVm::class.java)
    override fun setViewModel() {
        mBinding.vm = mModel
    }

    override fun initView() {
        // All three taps reach onClick and are told apart by view id.
        requireView().findViewById<TextView>(R.id.tvIsNote).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEditPwd).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvExitLogin).setOnClickListener(this)

    }

    override fun initData() {
        // The label follows the two Print flags: on and automatic gives automatic printing, on and
        // not automatic gives manual printing, and with printing off the label shows no printing
        // whatever the automatic flag holds.
        if (Print().isPrintOn() && Print().isAutomatic()) {
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "自动打印"
        } else if (Print().isPrintOn() && !Print().isAutomatic()) {
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "手动打印"

        } else {
            requireView().findViewById<TextView>(R.id.tvIsNote).text = "不打印"
        }
        val names = resources.getStringArray(R.array.print_name)
        val types = resources.getStringArray(R.array.print_type)
        // Names and types are paired by index, so print_type needs at least as many entries as
        // print_name, and each type should be one of the codes handled in callBack.
        for (i in names.indices) {
            prinTypeDatas.add(UserTypeBean(names[i], types[i]))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvIsNote -> {
                val imSheetViewDialog =
                        IMSheetViewDialog()
                imSheetViewDialog.shows(
                        this@MineFragment.requireActivity().supportFragmentManager,
                        prinTypeDatas,
                        callBack
                )
            }
            R.id.tvEditPwd -> {
                ARouter.getInstance().build("/civilization/travel/EditPwdActivity").navigation(
                        this@MineFragment.activity, 3
                )
            }
            R.id.tvExitLogin -> {

                // Only a window result of 0 starts the server logout; any other code leaves the
                // user signed in.
                LogoutWindow.logoutWindow(requireActivity(), object : LogoutWindow.WindowBack {
                    override fun windowBack(code: Int) {
                        if (code == 0) {
                            mModel.exitLogin()
                        }
                    }
                })

            }
        }


    }

    override fun notifyData() {
        super.notifyData()
        // Runs when the logout request succeeds: the stored token is blanked before routing to the
        // entry screen, and then the hosting activity is finished.
        mModel.finish.observe(this@MineFragment, Observer {
            SPUtils.getInstance().put("TOKEN", "")
            ARouter.getInstance().build("/verification/tools/MainActivity").navigation()
            activity?.finish()
        })
    }

    var callBack: IMSheetViewDialog.CallBack? = object : IMSheetViewDialog.CallBack {
        override fun callBack(item: UserTypeBean) {
            // The label changes to the chosen name first, so an unknown type code changes only the
            // label and leaves both Print flags as they were.
            requireView().findViewById<TextView>(R.id.tvIsNote).text = item.name

            // "0": no printing, "1": automatic printing, "2": manual printing
            when (item.type) {
                "0" -> {
                    Print().setPrintOn(false)
                    Print().setAutomatic(false)
                }
                "1" -> {
                    Print().setPrintOn(true)
                    Print().setAutomatic(true)
                }
                "2" -> {
                    Print().setPrintOn(true)
                    Print().setAutomatic(false)
                }

            }
        }
    }
}
