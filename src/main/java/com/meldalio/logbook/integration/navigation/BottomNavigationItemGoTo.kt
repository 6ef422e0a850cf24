/*
 * Wraps a fragment as a function value; calling it with a bottom navigation item passes that item
 * to the fragment's goTo extension.
 */
package com.meldalio.logbook.integration.navigation

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.goTo

private class BottomNavigationItemGoTo(
    private val fragment: Fragment,
) : (BottomNavigationItem) -> Unit {
    override fun invoke(item: BottomNavigationItem) {
        fragment.goTo(item)
    }
}
