/*
 * Builds the Fragment for a destination; name labels debug output, and onCommit runs after commit
 * and does nothing by default.
 */
package com.meldalio.architecture.navigation.android.destination

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.DestinationArgs

interface FragmentFactory<Args : DestinationArgs> {
    fun create(args: Args): Fragment
    val name: String
    fun onCommit(fragment: Fragment) = Unit
}
