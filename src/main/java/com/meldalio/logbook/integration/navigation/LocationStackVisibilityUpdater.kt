/*
 * Shows or hides the fragment's bottom navigation view based on the immersive flag and the
 * navigation attribute.
 */
package com.meldalio.logbook.integration.navigation

import android.view.View
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute

internal class LocationStackVisibilityUpdater(
    private val fragment: BottomNavigationHostFragment,
) {
    // Hidden when immersive or explicitly not visible; otherwise shown and checked only for Visible.
    suspend operator fun invoke(immersive: Boolean, attribute: BottomNavigationAttribute?) {
        if (!immersive && attribute !is BottomNavigationAttribute.NotVisible) {
            // A null attribute, or any other attribute that is not Visible, leaves the current
            // visibility and the checked item unchanged.
            if (attribute is BottomNavigationAttribute.Visible) {
                fragment.binding.bottomNavigationView.visibility = View.VISIBLE
                // Looks up the menu item whose id equals the attribute item's ordinal; if no such
                // item exists, nothing is checked.
                fragment.binding.bottomNavigationView.menu.findItem(attribute.item.ordinal)?.setChecked(true)
            }
        } else {
            fragment.binding.bottomNavigationView.visibility = View.GONE
        }
    }
}
