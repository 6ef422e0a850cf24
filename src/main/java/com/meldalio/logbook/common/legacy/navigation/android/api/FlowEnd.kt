/*
 * Stateless singleton NavigationFlowEvent; every reference is the same instance.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public object FlowEnd : NavigationFlowEvent
