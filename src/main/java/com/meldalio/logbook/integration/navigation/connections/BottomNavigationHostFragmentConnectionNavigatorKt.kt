/*
 * Finds the bottom-navigation host fragment by walking the current activity's fragment tree. It
 * gathers every resumed fragment below the activity's top-level fragments and returns the first
 * one of that type, or null.
 */
package com.meldalio.logbook.integration.navigation.connections

import androidx.fragment.app.Fragment

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.getCurrentFragmentActivity
import com.meldalio.logbook.integration.navigation.BottomNavigationHostFragment

/**
 * Recurses through each fragment's childFragmentManager. The top-level fragments themselves are
 * never included. Recursion runs over all children, so a resumed grandchild under a paused child
 * is still found. For A with children [B, C], the result is the resumed ones of [B, C], then their
 * descendants.
 */
private fun List<Fragment>.getAllResumedChildFragments(): List<Fragment> =
    flatMap {
        val children = it.childFragmentManager.fragments
        if (children.isNotEmpty()) {
            children
                .filter(Fragment::isResumed)
                .plus(children.getAllResumedChildFragments())
        } else {
            listOf()
        }
    }

fun CurrentActivityProvider.getBottomNavigationHostFragment(): BottomNavigationHostFragment? {
    // Returns null when there is no current fragment activity.
    val activity = getCurrentFragmentActivity() ?: return null

    // firstOrNull follows the order above, so a matching direct child beats a deeper match under
    // the same parent.
    val currentChildHostFragment = activity.supportFragmentManager.fragments
        .getAllResumedChildFragments()
        .filterIsInstance<BottomNavigationHostFragment>()
        .firstOrNull()

    return currentChildHostFragment
}
