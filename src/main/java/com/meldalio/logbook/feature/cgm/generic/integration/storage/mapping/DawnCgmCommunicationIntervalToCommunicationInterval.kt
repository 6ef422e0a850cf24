/*
 * Reads a stored Dawn communication interval back into the merge service's CommunicationInterval,
 * reversing mapToUpsertDataPoint; the stored byte is widened with toUShort, so no value is lost.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService.CommunicationInterval
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.quanoto.rmf.dawn.datapoint.DataPoint

fun DataPoint<CgmCommunicationInterval>.mapToCommunicationInterval(): CommunicationInterval {
    return CommunicationInterval(
        id = source.toCgmCommunicationIntervalId(),
        storedDateTime = start,
        value = value.value.toUShort(),
    )
}
