/*
 * Event that carries a view id for the error case.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

data class NavigationFlowEventError(val viewId: String) : NavigationFlowEvent
