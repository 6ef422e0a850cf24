package com.meldalio.logbook.common.legacy.navigation.android.api

import my.Flow2

/**
 * Joins publish and observe; the overrides restate inherited members without changing their types.
 */
interface NavigationFlowEventPubSub : NavigationFlowEventPublisher, NavigationFlowEventObserver {

    override val events: Flow2<NavigationFlowEvent>

    override fun publishEvent(event: NavigationFlowEvent)
}
