/*
 * Returns the controller's cgm measurement flow unchanged, so each collector gets whatever that
 * flow emits, with no filtering, mapping or buffering here.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import kotlinx.coroutines.flow.Flow

suspend fun observeMeasurements(controller: ConfidenceController): Flow<CgmMeasurement> {
    return controller.cgm.observeCgmMeasurement()
}
