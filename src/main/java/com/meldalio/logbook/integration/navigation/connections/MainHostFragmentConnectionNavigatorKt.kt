/*
 * Finds the MainHostFragment that is currently resumed in the current activity by walking the
 * fragment tree downward, so callers outside the UI can reach it. The result is null when there is
 * no FragmentActivity or no resumed match.
 */
package com.meldalio.logbook.integration.navigation.connections

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.getCurrentFragmentActivity
import com.meldalio.logbook.integration.navigation.MainHostFragment

// Collects the resumed fragments among the children of each fragment, descending recursively.
private fun List<Fragment>.getAllResumedChildFragments(): List<Fragment> = flatMap { childFragment ->
    val fragments = childFragment.childFragmentManager.fragments
    // Only children are collected, never the starting fragments themselves. A MainHostFragment
    // added directly to the activity is therefore not found; it must sit at least one level below.
    if (fragments.isNotEmpty()) {
        fragments.filter {
            // Filtering applies per level, but the recursion below descends into every child,
            // resumed or not.
            it.isResumed
        } + fragments.getAllResumedChildFragments()
    } else {
        emptyList()
    }
}

fun CurrentActivityProvider.getMainHostFragment(): MainHostFragment? {
    val activity = getCurrentFragmentActivity() ?: return null
    // Results list each level's resumed children before deeper ones, so firstOrNull prefers the
    // shallowest match within the first branch that has one.
    return activity.supportFragmentManager.fragments
        .getAllResumedChildFragments()
        .filterIsInstance<MainHostFragment>()
        .firstOrNull()
}
