package com.meldalio.logbook.common.legacy.navigation.android.api

import core.Serializer

/**
 * Wraps a FlowStateTransition so it can be sent as a NavigationFlowEvent.
 */
@Serializer
data class StateTransition(val flowStateTransition: FlowStateTransition) : NavigationFlowEvent
