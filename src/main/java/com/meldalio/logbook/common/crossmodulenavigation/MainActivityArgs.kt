/*
 * Singleton argument object for the main activity destination, carrying no data.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

object MainActivityArgs: DestinationArgs
