/*
 * Names the navigation events a connection flow can raise, as NavigationFlowEvent values.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.events

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

enum class ConnectionFlowEvent : NavigationFlowEvent {
    ACTIVATION,
    DEACTIVATION,
    SUCCESS,
}
