/*
 * Converts between event log components and component paths in both directions. toDawnComponent
 * always ends the path with an EVENTLOG component, prefixed by the CGM path for Cgm and by nothing
 * for Logbook. toEventComponent requires EVENTLOG and chooses by which product id is present.
 */
package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.eventlog.event.EventComponent
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.plus

public class DawnComponentMapper(
    private val createCgmComponentPathUseCase: CreateCgmComponentPathUseCase,
) {

    public fun toDawnComponent(eventComponent: EventComponent): ComponentPath = when (eventComponent) {
        EventComponent.Cgm -> createCgmComponentPathUseCase()
        EventComponent.Logbook -> ComponentPath.EMPTY
    }.plus(
        ComponentPath(
            listOf(
                Component(
                    id = Components.MeldaLio.Feature.EVENTLOG,
                    version = "",
                ),
            ),
        ),
    )

    public fun toEventComponent(componentPath: ComponentPath): EventComponent {
        val componentIds = componentPath.components.map { it.id }.toSet()
        require(componentIds.contains(Components.MeldaLio.Feature.EVENTLOG)) { "ComponentPath does not contain EVENTLOG" }
        // Branch order matters: a path holding both ACGM and MAD maps to Cgm. EVENTLOG alone, as
        // built for Logbook, maps back to Logbook; any other id set throws IllegalStateException.
        return when {
            componentIds.contains(Components.MeldaLio.ACGM) -> EventComponent.Cgm
            componentIds.contains(Components.MeldaLio.ICGM) -> EventComponent.Cgm
            componentIds.contains(Components.MeldaLio.MAD) -> EventComponent.Logbook
            componentIds.contains(Components.MeldaLio.MAIO) -> EventComponent.Logbook
            componentIds == setOf(Components.MeldaLio.Feature.EVENTLOG) -> EventComponent.Logbook
            else -> error("Unsupported ComponentPath: $componentIds")
        }
    }
}
