/*
 * Publishes the unrecognised calibrations as a flow, where each emission is a whole list.
 */
package com.meldalio.cgm.common.service.measurement

import kotlinx.coroutines.flow.Flow

interface UnrecognisedCalibrationsService {

    val unrecognisedCalibrations: Flow<List<CgmCalibration>>
}
