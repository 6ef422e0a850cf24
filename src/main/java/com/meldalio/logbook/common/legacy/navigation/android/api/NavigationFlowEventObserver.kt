package com.meldalio.logbook.common.legacy.navigation.android.api

import my.Flow2

interface NavigationFlowEventObserver {

    /**
     * Read side only; publishing is declared in NavigationFlowEventPublisher.
     */
    val events: Flow2<NavigationFlowEvent>
}
