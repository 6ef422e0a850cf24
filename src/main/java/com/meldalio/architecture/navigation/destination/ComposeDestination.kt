/*
 * Builds a destination from ComposeFragmentFactory wrapping screenFactory, unstacked unless
 * isStacked is true.
 */
package com.meldalio.architecture.navigation.destination

import com.meldalio.architecture.navigation.android.destination.ComposeFragmentFactory

@Suppress("FunctionName")
public fun <Args : DestinationArgs> ComposeDestination(
  isStacked: Boolean = false,
  screenFactory: (ComposeNavigationContext<Args>) -> ComposeScreen,
): Destination<Args> {
  return Destination(ComposeFragmentFactory(screenFactory), isStacked)
}
