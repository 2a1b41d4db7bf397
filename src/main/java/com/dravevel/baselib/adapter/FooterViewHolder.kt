package com.dravevel.baselib.adapter

import androidx.databinding.ViewDataBinding

/**
 * 底部加载更多
 */
class FooterViewHolder<T : ViewDataBinding>(val footerViewHolderBinding: T) :
    BindingViewHolder<T>(footerViewHolderBinding)
