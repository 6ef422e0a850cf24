/*
 * Receive side of the bus, exposing notifications as a flow.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

import kotlinx.coroutines.flow.Flow

interface ConditionalActionObserver {
    val flow: Flow<ConditionalActionNotification>
}
