/*
 * Adapts a title and two icon resource ids to the tab layout's entry interface, returning the
 * selected or unselected icon as the tab asks.
 */
package com.dravevel.civilization.travel.bean

import com.flyco.tablayout.listener.CustomTabEntity

class BottomBarBean(
    var title: String,
    var unSelectdIcon: Int,
    var selectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectdIcon
}
