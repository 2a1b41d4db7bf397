/*
 * Adapts a title and two icon resource ids to the tab library's CustomTabEntity interface and
 * returns each field unchanged.
 */
package com.dravevel.gds.bean

import com.flyco.tablayout.listener.CustomTabEntity

class BottomBarBean(var title: String, var unSelectdIcon: Int, var selectedIcon: Int) :
    CustomTabEntity {
    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectdIcon
    }
}
