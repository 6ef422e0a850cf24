/*
 * Bundles the view model store owner and args handed to a screen factory.
 */
package com.meldalio.architecture.navigation.destination

import androidx.lifecycle.ViewModelStoreOwner

public data class ComposeNavigationContext<Args : DestinationArgs>(
  val viewModelStoreOwner: ViewModelStoreOwner,
  val args: Args,
)
