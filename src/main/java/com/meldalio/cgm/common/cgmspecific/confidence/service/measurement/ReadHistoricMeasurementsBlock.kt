/*
 * Builds a record access control point query for the sequence range fixed at construction and
 * sends it through the controller's CGM service.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

// Requests the stored records between two sequence numbers.
internal class ReadHistoricMeasurementsBlock(
    private val start: UShort,
    private val end: UShort
) {
    suspend operator fun invoke(controller: ConfidenceController) {
        // The start and end UShorts pass into the range query unchanged, and any value
        // reportStoredRecords returns is dropped, so invoke yields Unit.
        controller.cgm.reportStoredRecords(
            recordAccessControlPointRequest = RacpQuery.WithinRangeOfSequenceNumbers(
                start = start,
                end = end
            )
        )
    }

}
