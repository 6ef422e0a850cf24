/*
 * Pager adapter that returns one fragment per entry of pages, with FragmentStatePagerAdapter
 * saving and restoring their state.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.model.fragment

class SettingsViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    var pages: ArrayList<SettingsPage>? = null
        set(value) {
            // Compared by equals, so assigning an equal list skips notifyDataSetChanged, and
            // changing the current list in place never notifies.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * A null list yields zero pages.
     */
    override fun getCount() = pages?.size ?: 0

    override fun getItem(position: Int): Fragment = pages?.get(position)?.fragment
        ?: throw IllegalStateException("No page available: $position")
}
