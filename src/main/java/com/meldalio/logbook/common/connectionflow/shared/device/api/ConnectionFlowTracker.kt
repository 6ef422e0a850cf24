/*
 * Contract that takes a flow identifier string and receives NavigationFlowEvent objects, one per
 * processEvent call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

interface ConnectionFlowTracker {

    fun setFlowIdentifier(id: String)

    fun processEvent(event: NavigationFlowEvent)
}
