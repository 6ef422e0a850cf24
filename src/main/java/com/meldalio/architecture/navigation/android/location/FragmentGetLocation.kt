/*
 * Returns the Location registered with this fragment's args, or with an ancestor's args, and fails
 * when that entry has no Location.
 */
package com.meldalio.architecture.navigation.android.location

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.internal.args.globalArgRegistry
import com.meldalio.architecture.navigation.location.Location

public fun Fragment.getLocation(): Location {
    return AndroidLocation.getArgsInfo(this, globalArgRegistry).location
        ?: error("fragment has Arguments attached, but no Location")
}
