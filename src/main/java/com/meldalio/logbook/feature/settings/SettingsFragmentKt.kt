/*
 * Resumes the parent SettingsFragment's postponed enter transition, and does nothing for any other
 * parent.
 */
package com.meldalio.logbook.feature.settings

import androidx.fragment.app.Fragment

fun Fragment.startPostponedEnterTransitionInSettingsFragment() {
    val parent = parentFragment
    if (parent is SettingsFragment) {
        parent.startPostponedEnterTransition()
    }
}
