/*
 * Records one move between two flow states along with its declared intention.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

data class FlowStateTransition(
    val fromState: FlowState,
    val toState: FlowState,
    val intention: FlowStateTransitionIntention
)
