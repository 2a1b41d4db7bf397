// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener (not served by Maven Central):
// told when a tab of CommonTabLayout is tapped.
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    /** Another tab was chosen. */
    fun onTabSelect(position: Int)

    /** The tab already chosen was tapped again. */
    fun onTabReselect(position: Int)
}
