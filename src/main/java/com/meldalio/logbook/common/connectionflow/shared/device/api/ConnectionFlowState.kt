/*
 * States the connection flow passes through, each mapped by ConnectionFlow to an optional
 * coordinator.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowState

enum class ConnectionFlowState : FlowState {
    INITIAL,
    PRE_DISCOVERY,
    DISCOVERY,
    PRE_CONNECTION,
    CONNECTION,
    END,
}
