/*
 * Wraps one dialog host, either an activity or a fragment, picked by the constructor used.
 */
package com.meldalio.logbook.features.editentry

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DialogParent {
    /**
     * Each constructor sets one of activity and fragment and leaves the other null.
     */
    val activity: FragmentActivity?
    val fragment: Fragment?

    constructor(activity: FragmentActivity) {
        this.activity = activity
        this.fragment = null
    }

    constructor(fragment: Fragment) {
        this.activity = null
        this.fragment = fragment
    }
}
