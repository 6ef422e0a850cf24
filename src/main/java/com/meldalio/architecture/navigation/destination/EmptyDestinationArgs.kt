/*
 * Provides a stateless singleton args value with a fixed readable toString.
 */
package com.meldalio.architecture.navigation.destination

public object EmptyDestinationArgs : DestinationArgs {
  override fun toString(): String = "EmptyDestinationArgs"
}
