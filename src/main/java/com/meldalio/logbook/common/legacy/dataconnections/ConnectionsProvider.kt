/*
 * Exposes cgmConnectedState as a Flow of Boolean values that observers can collect.
 */
package com.meldalio.logbook.common.legacy.dataconnections

import kotlinx.coroutines.flow.Flow

interface ConnectionsProvider {
    val cgmConnectedState: Flow<Boolean>
}
