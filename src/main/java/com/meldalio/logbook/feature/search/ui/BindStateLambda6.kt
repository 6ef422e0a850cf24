/*
 * Applies a Boolean flag to the search bar. True enables the search input and action icon, hides
 * the upgrade button and uses dark tints. False disables them, shows the upgrade button and uses
 * gray tints.
 */
package com.meldalio.logbook.feature.search.ui

import android.view.View
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.search.databinding.MssfFragmentSearchBinding
import com.meldalio.resources.colors.R

class BindStateLambda6(
    private val binding: MssfFragmentSearchBinding,
    private val fragment: SearchFragment
) {
    suspend operator fun invoke(it: Boolean) {
        binding.includeUpgradeButton.root.visibility = if (it) View.GONE else View.VISIBLE
        binding.imgSearchAction.isEnabled = it
        binding.searchInputEditText.isEnabled = it

        if (it) {
            binding.imgSearchAction.tint(R.color.mymidnight)
            binding.imgSearch.tint(R.color.mymidnight)
            // requireContext throws if the fragment is detached, so this must run while it is
            // attached.
            binding.searchInputEditText.setHintTextColor(fragment.requireContext().getColor(R.color.mynight))
        } else {
            binding.imgSearchAction.tint(R.color.mygray_20)
            binding.imgSearch.tint(R.color.mygray_20)
            binding.searchInputEditText.setHintTextColor(fragment.requireContext().getColor(R.color.mygray_20))
        }
    }

}
