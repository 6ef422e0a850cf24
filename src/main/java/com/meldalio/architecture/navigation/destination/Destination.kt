/*
 * Defines a navigation destination by the processor handling its typed args; that processor is
 * internal API.
 */
package com.meldalio.architecture.navigation.destination

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.destination.DestinationProcessor

public interface Destination<Args : DestinationArgs> {
  @InternalNavigationApi
  public val processor: DestinationProcessor<Args>
}
