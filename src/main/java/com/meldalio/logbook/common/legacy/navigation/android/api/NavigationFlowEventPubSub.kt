/*
 * Combines the publisher and observer contracts in one type, and the redeclared members keep the
 * inherited signatures unchanged.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

import kotlinx.coroutines.flow.Flow

interface NavigationFlowEventPubSub : NavigationFlowEventPublisher, NavigationFlowEventObserver {

    override val events: Flow<NavigationFlowEvent>

    override fun publishEvent(event: NavigationFlowEvent)
}
