/*
 * Builds a communication-interval record from a measurement, reusing its time as the stored time
 * and taking its reported interval value.
 */
package com.meldalio.logbook.common.merge.cgm.measurement

import com.meldalio.cgm.common.idprovider.toCgmCommunicationIntervalId
import com.meldalio.cgm.common.service.measurement.CgmMeasurement

internal fun CgmMeasurement.toCgmCommInterval() = CgmMeasurementsDataService.CommunicationInterval(
    id = this.id.toCgmCommunicationIntervalId(),
    storedDateTime = this.time,
    value = this.communicationInterval
)
