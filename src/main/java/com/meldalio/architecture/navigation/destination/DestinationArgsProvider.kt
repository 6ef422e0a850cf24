/*
 * Holds a destination's args, either passed in directly or read from a fragment through
 * AndroidLocation with the global arg registry.
 */
package com.meldalio.architecture.navigation.destination

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.android.location.AndroidLocation
import com.meldalio.architecture.navigation.internal.args.globalArgRegistry

public class DestinationArgsProvider<Args : DestinationArgs>(private val args: Args) {
  public constructor(fragment: Fragment) : this(AndroidLocation.getArgs<Args>(fragment, globalArgRegistry))

  public fun get(): Args = this.args
}
