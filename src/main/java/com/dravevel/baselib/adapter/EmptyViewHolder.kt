package com.dravevel.baselib.adapter

import androidx.databinding.ViewDataBinding

/**
 * 数据为空的ViewHolder
 */
class EmptyViewHolder<T : ViewDataBinding> (val emptyViewHolderBinding: T) : BindingViewHolder<T>(emptyViewHolderBinding)
