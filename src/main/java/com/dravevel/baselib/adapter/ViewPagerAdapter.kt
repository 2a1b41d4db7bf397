/*
 * Serves a list of fragments and their titles to a ViewPager by position through
 * FragmentStatePagerAdapter. The titles list must be at least as long as the fragments list,
 * because getPageTitle indexes it with the same position.
 */
package com.dravevel.baselib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * viewPager适配器
 */
class ViewPagerAdapter(
    val fm: FragmentManager,
    val fragments: MutableList<Fragment>,
    val titles: MutableList<String>
) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
