package com.dravevel.baselib.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持binding的ViewHolder
 */
open class BindingViewHolder<T : ViewDataBinding>(val mBinding: T) :
    RecyclerView.ViewHolder(mBinding.root)
