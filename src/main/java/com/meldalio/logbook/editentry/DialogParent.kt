/*
 * Holds exactly one dialog host, either an activity or a fragment: each constructor sets one and
 * leaves the other null.
 */
package com.meldalio.logbook.editentry

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DialogParent {
    val activity: FragmentActivity?
    val fragment: Fragment?

    constructor(activity: FragmentActivity) {
        this.activity = activity
        fragment = null
    }

    constructor(fragment: Fragment) {
        activity = null
        this.fragment = fragment
    }
}
