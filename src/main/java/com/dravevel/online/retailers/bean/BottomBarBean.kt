/*
 * Tab entry for a FlycoTabLayout, returning its title and the icon ids for the unselected and
 * selected states.
 */
package com.dravevel.online.retailers.bean

import com.flyco.tablayout.listener.CustomTabEntity

class  BottomBarBean(var title:String,var unSelectdIcon:Int,var selectedIcon:Int):CustomTabEntity{
    override fun getTabUnselectedIcon(): Int {
        return unSelectdIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }
}
