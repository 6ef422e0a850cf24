/*
 * For each id received, asks the service's calibration DAO for a flow observing that id's
 * calibrations and passes that flow downstream without collecting it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfidenceMeasurementServiceSpecialMap2Collector(
    private val collector: FlowCollector<Flow<*>>,
    private val service: ConfidenceMeasurementService
) : FlowCollector<PhysicalCgmId> {
    override suspend fun emit(value: PhysicalCgmId) {
        collector.emit(service.calibrationDao.observeCalibrations(value))
    }
}
