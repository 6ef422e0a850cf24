/*
 * Declares suspend reads of feature, status, session start time and session run time, plus a Flow
 * of measurements, on top of the operations inherited from CgmSpecificOps and RecordAccess.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus
import kotlinx.coroutines.flow.Flow

interface ContinuousGlucoseMonitoring : CgmSpecificOps, RecordAccess {

    suspend fun readCgmFeature(): CgmFeature
    suspend fun readCgmStatus(): CgmStatus
    suspend fun readCgmSessionStartTime(): CgmSessionStartTime
    suspend fun readCgmSessionRunTime(): CgmSessionRunTime

    suspend fun observeCgmMeasurement(): Flow<CgmMeasurement>
}
