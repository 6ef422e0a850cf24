/*
 * A tracker that is given a flow identifier and then receives each navigation event of that flow.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

interface ConnectionFlowTracker {
    fun setFlowIdentifier(id: String)

    fun processEvent(event: NavigationFlowEvent)
}
