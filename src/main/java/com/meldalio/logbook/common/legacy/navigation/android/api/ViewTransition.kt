/*
 * A NavigationFlowEvent that wraps a single FlowViewMeta value.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api


data class ViewTransition(val meta: FlowViewMeta) : NavigationFlowEvent
