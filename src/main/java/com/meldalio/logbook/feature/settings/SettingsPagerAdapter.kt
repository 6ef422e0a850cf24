/*
 * Feeds the settings pages to a ViewPager2 and creates each fragment on demand under the host
 * fragment's child fragment manager and view lifecycle.
 */
package com.meldalio.logbook.feature.settings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Build this only while the host fragment has a view, because viewLifecycleOwner is read at
 * construction.
 */
internal class SettingsPagerAdapter(
    fragment: Fragment,
    private val settingsPages: List<SettingsPage>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun getItemCount() = settingsPages.size
    override fun createFragment(position: Int): Fragment = settingsPages[position].fragmentCreator()

    /**
     * Returns the page ordinal as the item id, so General gives 2 whatever its list position.
     */
    override fun getItemId(position: Int): Long {
        return settingsPages[position].ordinal.toLong()
    }
}
