/*
 * Bundles the CGM converter, merger and view holder factory into one event log plugin tagged with
 * the Cgm component; as a data class, its equality compares only those three collaborators.
 */
package com.meldalio.cgm.common.eventlog.plugin

import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.plugin.EventLogPlugin
import com.meldalio.eventlog.plugin.EventMerger
import com.meldalio.eventlog.plugin.EventViewHolderFactory

data class CgmEventLogPlugin(
    override val eventConverter: CgmEventConverter,
    override val eventMerger: EventMerger<CgmEvent>,
    override val eventViewHolderFactory: EventViewHolderFactory<CgmEvent>,
) : EventLogPlugin<CgmEvent> {
    override val component: EventComponent
        get() = EventComponent.Cgm
}
