/*
 * Builds a one-element component path naming the ACGM component, versioned with the current
 * product identification version; DawnComponentMapper uses it as the prefix for Cgm events.
 */
package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.cgm.common.productinfo.ProductIdentification
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath

public class CreateCgmComponentPathUseCase {
    public operator fun invoke(): ComponentPath = ComponentPath(
        listOf(
            Component(
                id = Components.MeldaLio.ACGM,
                version = ProductIdentification.version,
            ),
        ),
    )
}
