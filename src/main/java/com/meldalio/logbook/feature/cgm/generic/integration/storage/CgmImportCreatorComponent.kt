/*
 * Defines the component path, one IMPORT feature component, that DawnCalibrationDao passes as the
 * modifying component when it updates calibrations.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath

val cgmImportCreatorComponent = ComponentPath(
    listOf(Component(Components.Feature.IMPORT, "")),
)
