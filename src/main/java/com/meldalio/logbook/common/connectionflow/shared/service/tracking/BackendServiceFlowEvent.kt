/*
 * Defines the navigation flow events that belong to backend services; a Failure carries the
 * service type and a message for tracking.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

sealed class BackendServiceFlowEvent : NavigationFlowEvent {
    data class Failure(val serviceType: String, val message: String) : BackendServiceFlowEvent()
}
