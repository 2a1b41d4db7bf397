// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (not served by Maven Central):
// one tab of CommonTabLayout, a title and two drawable resource ids.
package com.flyco.tablayout.listener

interface CustomTabEntity {
    fun getTabTitle(): String
    fun getTabSelectedIcon(): Int
    fun getTabUnselectedIcon(): Int
}
