/*
 * Event that carries the id of a view within the flow.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

data class NavigationFlowEventView(val viewId: String) : NavigationFlowEvent
