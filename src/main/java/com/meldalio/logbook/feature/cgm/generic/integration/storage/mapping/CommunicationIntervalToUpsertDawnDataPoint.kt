/*
 * Builds a Dawn upsert data point from a communication interval, using the stored time as its
 * start and the id as its source reference.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService.CommunicationInterval
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath

fun CommunicationInterval.mapToUpsertDataPoint(creatorComponent: ComponentPath): UpsertDataPoint<CgmCommunicationInterval> {
    // The value is narrowed with toUByte, which keeps only the low eight bits, so 300 becomes 44.
    return UpsertDataPoint(
        start = storedDateTime,
        creatorComponent = creatorComponent,
        source = id.toSourceReference(),
        value = CgmCommunicationInterval(
            value = value.toUByte()
        )
    )
}
