package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration
import datamodel.ComponentPath
import data.source.UpsertDataPoint

/**
 * The calibration time becomes start and no end is set. The result and trust status go through the
 * enum mappers in this package.
 */
fun CgmCalibration.mapToUpsertDataPoint(creatorComponent: ComponentPath) =
   UpsertDataPoint(
      creatorComponent = creatorComponent,
      start = time,
      sourceReference = id.toSourceReference(),
      data = DawnCgmCalibration(
         userEnteredGlucose = glucoseConcentration.toGlucoseConcentration(),
         result = status.toDawnCalibrationResult(),
         trustStatus = trustStatus.toDawnCalibrationTrustStatus(),
      ),
   )

/**
 * Only channel1 is stored, converted to Float.
 */
private fun SafeGlucoseConcentration.toGlucoseConcentration() =
   GlucoseConcentration(channel1.toFloat())
