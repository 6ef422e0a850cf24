/*
 * Wraps a FlowStateTransition so it can travel as a navigation flow event.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api


data class StateTransition(val flowStateTransition: FlowStateTransition) : NavigationFlowEvent
