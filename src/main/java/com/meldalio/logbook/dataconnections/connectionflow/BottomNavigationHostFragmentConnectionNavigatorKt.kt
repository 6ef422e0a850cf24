/*
 * Finds the bottom navigation host fragment by walking the current activity's fragment tree. The
 * lookup gathers resumed fragments below the top-level ones with a recursive helper, then returns
 * the first host fragment. It returns null when there is no activity or no resumed match.
 */
@file:JvmName("BottomNavigationHostFragmentConnectionNavigatorKt")

package com.meldalio.logbook.dataconnections.connectionflow

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.getCurrentFragmentActivity
import com.meldalio.logbook.integration.navigation.BottomNavigationHostFragment

// Collects, for every fragment, its resumed children followed by their resumed descendants.
private fun getAllResumedChildFragments(list: List<Fragment>): List<Fragment> {
    val childFragments = mutableListOf<Fragment>()
    list.forEach {
        // Recursion enters every child, resumed or not, so a resumed fragment under a paused
        // parent is still collected.
        val nestedChildFragments = it.childFragmentManager
            .fragments
            .takeIf { it.isNotEmpty() }
            ?.let { fragments ->
                getAllResumedChildFragments(fragments)
            }.orEmpty()

        val hostChildFragments = it.childFragmentManager
            .fragments
            .takeIf { it.isNotEmpty() }
            ?.let { fragments ->
                fragments.filter { it.isResumed }
            }.orEmpty()

        childFragments.addAll(hostChildFragments + nestedChildFragments)
    }
    return childFragments
}

fun CurrentActivityProvider.getBottomNavigationHostFragment(): BottomNavigationHostFragment? {
    val fragmentManager = getCurrentFragmentActivity()?.supportFragmentManager ?: return null
    val childFragments = fragmentManager.fragments

    // Top-level fragments are never checked themselves, only their descendants. A fragment's
    // resumed children come before anything deeper under it, so firstOrNull prefers shallower
    // matches within the earliest branch.
    return getAllResumedChildFragments(childFragments)
        .filterIsInstance<BottomNavigationHostFragment>()
        .firstOrNull()
}
