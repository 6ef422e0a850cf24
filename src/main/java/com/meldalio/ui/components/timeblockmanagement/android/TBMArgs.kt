/*
 * Carries the state holder into the root coordinator, which attaches to it and reads its blocks,
 * merger and configuration.
 */
package com.meldalio.ui.components.timeblockmanagement.android

import com.meldalio.architecture.navigation.destination.DestinationArgs

public data class TBMArgs<Value>(
    val stateHolder: TimeBlockManagementStateHolder<Value>,
) : DestinationArgs where Value : Comparable<Value>
