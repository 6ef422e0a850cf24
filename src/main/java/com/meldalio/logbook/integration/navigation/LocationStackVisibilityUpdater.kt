package com.meldalio.logbook.integration.navigation

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute

internal class LocationStackVisibilityUpdater(
    private val fragment: BottomNavigationHostFragment,
) {
    // Hidden when immersive or explicitly not visible; otherwise shown and checked only for Visible.
    suspend operator fun invoke(immersive: Boolean, attribute: BottomNavigationAttribute?) {
        // A null attribute while not immersive changes nothing, so visibility stays as it was.
        if (!immersive && attribute !is BottomNavigationAttribute.NotVisible) {
            if (attribute is BottomNavigationAttribute.Visible) {
                // 0 is View.VISIBLE.
                fragment.binding.bottomNavigationView.visibility = 0
                // Menu item ids must match the enum ordinal; a missing item is skipped.
                fragment.binding.bottomNavigationView.menu.findItem(attribute.item.ordinal)?.setChecked(true)
            }
        } else {
            // 8 is View.GONE.
            fragment.binding.bottomNavigationView.visibility = 8
        }
    }
}
