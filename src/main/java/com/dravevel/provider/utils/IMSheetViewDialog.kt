/*
 * Shows a bottom sheet listing UserTypeBean items and reports the tapped one. shows stores the
 * callback, replaces the adapter's items and shows the fragment. onCreateDialog then builds an
 * AlertDialog and inflates the sheet layout into its window. initView attaches the one lazily
 * built adapter to the RecyclerView. Tapping an item's name sends that item to the callback, if
 * one is set, and closes the sheet. The cancel text only closes it.
 */
package com.dravevel.provider.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.provider.R
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.databinding.ItemWindowUserTypeBinding

class IMSheetViewDialog : DialogFragment(){
    interface CallBack{
        fun callBack(item:UserTypeBean)
    }
    private var callback:CallBack?=null
    private var alertDialog: AlertDialog? = null
    private var view:View?=null
    /**
     * Created once per fragment and reused across calls to shows. Each binding gets its item plus
     * a click handler that calls the callback and then dismisses.
     */
    private val mAdapter: RecyclerViewAdapter<ItemWindowUserTypeBinding, UserTypeBean> by lazy {
        object : RecyclerViewAdapter<ItemWindowUserTypeBinding, UserTypeBean>(com.dravevel.provider.R.layout.item_window_user_type) {
            override fun setVariable(mBinding: ItemWindowUserTypeBinding, position: Int, item: UserTypeBean) {
                mBinding.item = item
                mBinding.tvName.setOnClickListener {
                    if (callback != null) {
                        callback?.callBack(item)
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * fragmentManager must be non-null, or the assertion throws. Clearing before adding means each
     * call shows only the new list, not an appended one.
     */
    fun shows(fragmentManager: FragmentManager?,datas:List<UserTypeBean>,callback:CallBack?){
        this.callback=callback
        mAdapter.clear()
        mAdapter.add(datas)
        show(fragmentManager!!, "ViewDialogFragment")
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        alertDialog = AlertDialog.Builder(activity as Context).create()
        alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimations
        alertDialog?.setView(EditText(context))
        // The dialog is only shown while the activity is alive. The window setup below still runs
        // either way.
        if (!activity!!.isFinishing) {
            alertDialog?.show()
        }
        val window = alertDialog?.window
        window?.decorView?.setBackgroundColor(activity!!.resources.getColor(R.color.translate))
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Kept in a field so initView can look up the list and cancel views in it.
        view = activity!!.layoutInflater.inflate(R.layout.window_type_choose, null)
        window?.setContentView(view)
        // The sheet takes the full display width and its content's height. Together with the
        // bottom gravity, it sits along the screen's lower edge.
        window?.setLayout(
                window.context.resources.displayMetrics.widthPixels,
                WindowManager.LayoutParams.WRAP_CONTENT
        )

        //设置对话框的显示位置
        window?.setGravity(Gravity.BOTTOM)
        alertDialog?.setCanceledOnTouchOutside(true)
        // Must run after the layout is inflated into view, because it reads its child views from
        // there.
        initView()
        return alertDialog!!
    }

    private fun initView() {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        val cancel= view?.findViewById<TextView>(R.id.tvCancel)
        cancel?.setOnClickListener {
            dismiss()
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter= mAdapter
        }
    }
}
