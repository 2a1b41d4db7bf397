/*
 * Shows a bottom-anchored popup listing UserTypeBean choices in a RecyclerView and passes the
 * tapped item to a caller-supplied callback. The singleton holds the current popup, one lazily
 * built adapter and the callback, and the adapter's click handler reads them from here. Each call
 * replaces the popup and the callback and refills the adapter. The background factor set to 0.5f
 * on show is set back to 1f by the dismiss listener.
 */
package com.dravevel.provider.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.baselib.adapter.RecyclerViewAdapter
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.Utils
import com.dravevel.provider.R
import com.dravevel.provider.bean.UserTypeBean
import com.dravevel.provider.databinding.ItemWindowUserTypeBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

object ShowPopupWindow {
    var popupWindow: PopupWindow? = null
    /**
     * One adapter instance is reused by every popup, so its contents persist between calls until
     * cleared.
     */
    private val mAdapter by lazy { MAdapter(R.layout.item_window_user_type) }
    var callBack: CallBack? = null

    fun ShowChooseTypePopupWindow(activity: Activity, view: View, datas: MutableList<UserTypeBean>, mCallBack: CallBack?) {
        //获取布局
        popupWindow = Utils.initPopupWindow(activity, 0.5f, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Utils.setWindowBackGroud(activity, 0.5f)
        val inflater = BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.window_type_choose, null)
        contentView.findViewById<View>(R.id.tvCancel).onClick {
            popupWindow?.dismiss()
        }
        contentView.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Stored on the object because item clicks in MAdapter read it from here, not from a
        // parameter.
        callBack = mCallBack
        popupWindow?.setOnDismissListener {
            Utils.setWindowBackGroud(activity, 1f)
        }
        popupWindow?.contentView = contentView
        // Clearing first stops a second call from appending to the previous list.
        mAdapter.clear()
        mAdapter.add(datas)
        // Offsets of zero with Gravity.BOTTOM anchor the popup at the bottom edge of the window
        // holding view.
        popupWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    class MAdapter(mLayoutResId: Int) : RecyclerViewAdapter<ItemWindowUserTypeBinding, UserTypeBean>(mLayoutResId) {
        override fun setVariable(mBinding: ItemWindowUserTypeBinding, position: Int, item: UserTypeBean) {
            mBinding.item = item
            mBinding.tvName.setOnClickListener {
                // The item is reported before dismissal, so the background reset from the dismiss
                // listener runs after the callback.
                callBack?.callBack(item)
                popupWindow?.dismiss()
            }
        }
    }

    interface CallBack {
        fun callBack(item: UserTypeBean)
    }
}
