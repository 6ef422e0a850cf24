/*
 * Lists the three navigation flow events a connection flow can emit: activation, deactivation and
 * success.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.events

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

enum class ConnectionFlowEvent : NavigationFlowEvent {
    ACTIVATION,
    DEACTIVATION,
    SUCCESS
}
