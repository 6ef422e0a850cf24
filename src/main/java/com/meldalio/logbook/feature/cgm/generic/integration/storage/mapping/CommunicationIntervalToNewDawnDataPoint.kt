/*
 * Converts a CGM communication interval into a new data point stamped with its stored date-time
 * and a source reference from its id, with the interval value converted to a Byte.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService

fun CgmMeasurementsDataService.CommunicationInterval.mapToNewDataPoint(creatorComponent: ComponentPath): NewDataPoint<CgmCommunicationInterval> =
    NewDataPoint(
        creatorComponent,
        storedDateTime,
        sourceReference = toSourceReference(id),
        value = CgmCommunicationInterval(value.toByte())
    )
