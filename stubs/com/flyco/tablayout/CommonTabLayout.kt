// Stand-in for FlycoTabLayout's com.flyco.tablayout.CommonTabLayout (not served by Maven Central): a bottom tab bar
// of equal-width tabs (icon above title); the current tab shows its selected icon and a dark title.
package com.flyco.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Keeps each tab as a direct child of this row; the title colours are fixed, unlike
 * FlycoTabLayout, which reads them from its tl_textSelectColor and tl_textUnselectColor
 * attributes.
 */
class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabs = ArrayList<CustomTabEntity>()
    private var currentTab = 0
    private var listener: OnTabSelectListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(tabEntitys: ArrayList<CustomTabEntity>) {
        // An empty list simply leaves an empty bar here, whereas FlycoTabLayout throws
        // IllegalStateException for an empty list.
        tabs.clear()
        tabs.addAll(tabEntitys)
        removeAllViews()
        tabs.forEachIndexed { position, entity ->
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, dp(4), 0, dp(4))
                addView(ImageView(context), LayoutParams(dp(24), dp(24)))
                addView(TextView(context).apply { text = entity.getTabTitle(); textSize = 12f; gravity = Gravity.CENTER })
                setOnClickListener { onTabClick(position) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        if (currentTab >= tabs.size) currentTab = 0
        updateTabs()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab
        updateTabs()
    }

    fun getCurrentTab() = currentTab

    private fun onTabClick(position: Int) {
        if (position == currentTab) {
            listener?.onTabReselect(position)
        } else {
            setCurrentTab(position)
            listener?.onTabSelect(position)
        }
    }

    private fun updateTabs() {
        tabs.forEachIndexed { position, entity ->
            val tab = getChildAt(position) as LinearLayout
            val selected = position == currentTab
            tab.isSelected = selected
            (tab.getChildAt(0) as ImageView).setImageResource(
                if (selected) entity.getTabSelectedIcon() else entity.getTabUnselectedIcon()
            )
            (tab.getChildAt(1) as TextView).setTextColor(if (selected) SELECTED_COLOR else UNSELECTED_COLOR)
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private companion object {
        const val SELECTED_COLOR = 0xFF333333.toInt()
        const val UNSELECTED_COLOR = 0xFF999999.toInt()
    }
}
