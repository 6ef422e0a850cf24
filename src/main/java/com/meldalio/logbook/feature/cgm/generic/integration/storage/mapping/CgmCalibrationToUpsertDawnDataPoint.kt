/*
 * Turns a service CgmCalibration into an UpsertDataPoint carrying a Dawn CgmCalibration, with its
 * status and trust status converted by the enum mappers in this package.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath

/**
 * The calibration time becomes start, and unlike the measurement mapper no Meta is passed.
 */
fun CgmCalibration.mapToUpsertDataPoint(creatorComponent: ComponentPath) =
   UpsertDataPoint(
      creatorComponent = creatorComponent,
      start = time,
      source = id.toSourceReference(),
      value = DawnCgmCalibration(
         glucoseConcentration = glucoseConcentration.toGlucoseConcentration(),
         status = status.toDawnCalibrationResult(),
         trustStatus = trustStatus.toDawnCalibrationTrustStatus(),
      ),
   )

/**
 * Only channel1 of the concentration is kept, e.g. a channel1 of 120 becomes
 * GlucoseConcentration(120.0f).
 */
private fun SafeGlucoseConcentration.toGlucoseConcentration() =
   GlucoseConcentration(value.channel1.toFloat())
