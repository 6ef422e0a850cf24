/*
 * Converts a CgmCalibration into a NewDataPoint whose value is the registry CgmCalibration,
 * passing the creator component through and copying the time, with id, status and trust status
 * converted through their own extensions.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

fun CgmCalibration.mapToNewDataPoint(
    creatorComponent: ComponentPath,
) = NewDataPoint(
    creatorComponent = creatorComponent,
    time = time,
    source = this.id.toSourceReference(),
    value = com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration(
        glucoseConcentration = this.glucoseConcentration.toGlucoseConcentration(),
        status = this.status.toDawnCalibrationResult(),
        trustStatus = this.trustStatus.toDawnCalibrationTrustStatus(),
    ),
)

/**
 * Only channel1 is read and converted to Float; with no SafeMeasurement wrapper here there is no
 * null, NaN or infinity case.
 */
private fun SafeGlucoseConcentration.toGlucoseConcentration() =
    GlucoseConcentration(value.channel1.toFloat())
