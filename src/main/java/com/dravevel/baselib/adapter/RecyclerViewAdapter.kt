/*
 * A generic data-binding list adapter: a subclass binds each item in setVariable, and the adapter
 * owns the backing list. When the list is empty and emptyViewShow is true, a single empty row is
 * shown. After setOnLoadMoreListener, a footer row is appended. Load-more runs as a state machine
 * in loadingStatus. Binding the last row while idle switches the state to loading and calls the
 * listener, and the caller must then report the result with loadComplete, loadEnd or loadFailed.
 * Empty and footer rows span the full width in grid and staggered layouts.
 */
package com.dravevel.baselib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dravevel.com.baselib.R

/**
 * 普通列表
 * resourceId 渲染数据布局
 * data 绑定的数据
 */
abstract class RecyclerViewAdapter<T : ViewDataBinding, D> :
    RecyclerView.Adapter<BindingViewHolder<T>> {
    private val resourceId: Int
    private val data: MutableList<D>
    var emptyViewShow: Boolean = true
    private var layoutEmpty = R.layout.layout_adapter_empty


    /**
     * Starts with a new empty list that the adapter owns.
     */
    constructor(resourceId: Int) : this(resourceId, mutableListOf())

    //无数据时内容重写
    constructor(resourceId: Int, emptyId: Int) : this(resourceId, mutableListOf()) {
        layoutEmpty = emptyId
    }

    //默认
    constructor(resourceId: Int, data: MutableList<D>) {
        this.resourceId = resourceId
        // The given list is kept, not copied, so outside changes to it show up here only after a
        // notify call.
        this.data = data
    }


    // 重写方法
    abstract fun setVariable(mBinding: T, position: Int, item: D)
    //是否开启加载更多
    private var loadingEnable = false
    //底部
    private val footer = mutableListOf<Any>()
    //加载器
    private var layoutLoadMore: Int? = R.layout.layout_adapter_footer
    //加载结束文案
    private var layoutLoadEnd: Int? = null

    /**
     * Only the empty, content and footer ids are returned by getItemViewType.
     */
    private val ITEM_EMPTY_TYPE = 10000
    private val ITEM_COTENT_TYPE = 10001
    private val ITEM_LOAD_MORE_TYPE = 10002
    private val ITEM_LOAD_END_TYPE = 10003
    private val ITEM_FOOTER_TYPE = 10004

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 items and a footer, the count is 6, and position 5 equals 5 + 1 - 1, so
        // it is the footer. With no items and emptyViewShow false, position 0 becomes the footer.
        return if (data.size == 0 && emptyViewShow) {
            ITEM_EMPTY_TYPE
        } else if (footer.size != 0 && position == this.data.size + footer.size - 1) {
            ITEM_FOOTER_TYPE
        } else {
            ITEM_COTENT_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {

        if (viewType == ITEM_COTENT_TYPE) {
            val mBinding =
                DataBindingUtil.inflate<T>(
                    LayoutInflater.from(parent.context),
                    resourceId,
                    parent,
                    false
                )
            return BindingViewHolder(mBinding)
        } else if (viewType == ITEM_EMPTY_TYPE) {
            val mEmptyBinding =
                DataBindingUtil.inflate<T>(
                    LayoutInflater.from(parent.context),
                    layoutEmpty,
                    parent,
                    false
                )
            return EmptyViewHolder(mEmptyBinding)
        } else if (viewType == ITEM_FOOTER_TYPE) {
            val footerBinding = DataBindingUtil.inflate<T>(
                LayoutInflater.from(parent.context), R.layout.layout_adapter_footer, parent, false
            )
            return FooterViewHolder(footerBinding)
        } else {
            val mBinding = DataBindingUtil.inflate<T>(
                LayoutInflater.from(parent.context), R.layout.layout_adapter_empty, parent, false
            )
            return EmptyViewHolder(mBinding)
        }

    }

    override fun getItemCount(): Int {
        // An empty list with the empty view enabled shows exactly one row. Otherwise the count is
        // the items plus the footer's 0 or 1 entry.
        return if (data.size == 0 && emptyViewShow) 1 else data.size + footer.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, po: Int) {
        //上拉加载
        if (po == itemCount - 1 && loadingStatus == -1 && loadingEnable && !initFirst) {
            // The state is set to loading before the listener runs, so later binds of the last row
            // do not fire the listener again until loadComplete resets it to -1.
            loadingStatus = 0
            this.loadMoreListener?.invoke()

        }
        when (holder) {
            is EmptyViewHolder<*> -> {
            }
            is FooterViewHolder<*> -> {
                //绑定重新加载
                holder.footerViewHolderBinding.root.findViewById<TextView>(R.id.mLoadingFailed).visibility =
                    if (loadingStatus == 2) View.VISIBLE else View.GONE
                //重新加载
                holder.footerViewHolderBinding.root.findViewById<TextView>(R.id.mLoadingFailed)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Retry works only in the failed state. The footer is redrawn to show
                            // the spinner before loading is requested again.
                            if (loadingStatus == 2 && loadingEnable) {
                                loadingStatus = 0
                                notifyItemChanged(itemCount - 1)
                                loadMoreListener?.invoke()
                            }

                        }
                    })
                //判断加载中的状态机
                if (loadingStatus == -1) {
                    holder.footerViewHolderBinding.root.findViewById<LinearLayout>(R.id.mLoadingLl).visibility =
                        View.GONE
                    holder.footerViewHolderBinding.root.findViewById<TextView>(R.id.mLoadingEnd).visibility =
                        View.GONE
                } else {
                    holder.footerViewHolderBinding.root.findViewById<LinearLayout>(R.id.mLoadingLl).visibility =
                        if (loadingStatus == 0) View.VISIBLE else View.GONE
                    holder.footerViewHolderBinding.root.findViewById<TextView>(R.id.mLoadingEnd).visibility =
                        if (loadingStatus == 1) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // Content rows always come before the footer, so the adapter position is the data
                // index.
                setVariable(holder.mBinding, po, data[po])
                holder.mBinding.executePendingBindings()
            }
        }

        // This is cleared after any row is bound, which enables load-more triggering for later
        // binds.
        initFirst = false
    }

    /**
     * 适配GridLayoutManage
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        when (val manager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                // Replaces any span lookup already set on the manager, so footer and empty rows
                // take every column while items take one.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == ITEM_FOOTER_TYPE || getItemViewType(
                                position
                            ) == ITEM_EMPTY_TYPE
                        ) {
                            manager.spanCount
                        } else {
                            1
                        }

                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Staggered grids have no span lookup. Full width is set through the item's layout params
        // each time the view is attached.
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            if (getItemViewType(holder.layoutPosition) == ITEM_EMPTY_TYPE ||
                getItemViewType(holder.layoutPosition) == ITEM_FOOTER_TYPE
            ) {
                lp.isFullSpan = true
            }
        }
    }

    private var initFirst = true

    /**
     * 添加数据
     */
    fun addItem(item: D) {
        data.add(item)
        // The new item takes the last data index, just before the footer.
        notifyItemInserted(data.size - 1)
    }

    /**
     * 添加数据
     */
    fun add(items: List<D>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * 删除数据
     */
    fun removeItem(position: Int) {
        // The position is a data index; a value outside the list makes removeAt throw.
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * 删除数据
     */
    fun removeItem(item: D) {
        // Only the first equal element is removed. The full refresh still runs if nothing matched.
        data.remove(item)
        notifyDataSetChanged()
    }

    /**
     * 清除数据
     */
    fun clear() {
        data.clear()
        // Restores the first-bind guard so that refilling the list does not fire load-more on its
        // first bind.
        initFirst = true
        notifyDataSetChanged()
    }

    //加载更多状态机 -1 初始化 0 加载中 1 加载结束 2 失败
    private var loadingStatus: Int = -1
    // 上拉加载 回调
    private var loadMoreListener: (() -> Unit)? = null

    /**
     * 绑定上拉加载监听
     */
    fun setOnLoadMoreListener(loadMoreListener: () -> Unit) {
        this.loadMoreListener = loadMoreListener
        footer.clear()
        // The footer list holds a single placeholder; only its size matters. Clearing it first
        // keeps one footer when the listener is set again.
        footer.add(0)
        loadingEnable = true
    }

    /**
     * 首次初始化完成 加载完成
     */
    fun loadComplete() {
        // No notify is sent here, so the footer shows the idle state the next time it is rebound,
        // for example after add.
        loadingStatus = -1
    }

    /**
     * 加载结束
     */
    fun loadEnd() {
        // Also sets the state without a notify. The end text appears when the footer is next
        // bound.
        loadingStatus = 1
    }

    /**
     * 加载失败
     */
    fun loadFailed() {
        loadingStatus = 2
        if (!footer.isEmpty()) {
            // The footer is the last row, so redrawing it shows the retry text at once.
            notifyItemChanged(itemCount - 1)
        }
    }
}
