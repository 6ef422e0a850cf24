/*
 * Single-method contract for handing a navigation flow event onward.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

interface NavigationFlowEventPublisher {

    fun publishEvent(event: NavigationFlowEvent)
}
