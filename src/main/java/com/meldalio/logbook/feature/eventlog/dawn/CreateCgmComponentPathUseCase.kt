package com.meldalio.logbook.feature.eventlog.dawn

import com.meldalio.cgm.common.productinfo.ProductIdentification
import com.meldalio.dawn.registry.generated.Components
import datamodel.Component
import datamodel.ComponentPath

public class CreateCgmComponentPathUseCase {
    /**
     * One-element path: the ACGM component with the current product version.
     */
    public operator fun invoke(): ComponentPath = ComponentPath(
        listOf(
            Component(
                id = Components.MeldaLio.ACGM,
                version = ProductIdentification.version,
            ),
        ),
    )
}
