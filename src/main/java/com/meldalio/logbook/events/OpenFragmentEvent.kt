/*
 * Event that asks for a destination with empty args to be opened, along with its host
 * configuration, which by default is built from that same destination.
 */
package com.meldalio.logbook.events

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.crossmodulenavigation.HostFragmentConfiguration
import com.meldalio.logbook.common.legacy.eventbus.Event

class OpenFragmentEvent(
    val destination: Destination<EmptyDestinationArgs>,
    val hostConfiguration: HostFragmentConfiguration = HostFragmentConfiguration(destination)
) : Event
