package com.meldalio.logbook.common.legacy.navigation.android.api

import core.c_2

/**
 * As a NavigationFlowEvent, it can be passed to publishNavigationFlowEvent.
 */
@c_2
data class ViewTransition(val meta: FlowViewMeta) : NavigationFlowEvent
