/*
 * Converts each stored record from the source into a datamodel data point with convertToDataPoint
 * and passes it on.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.convertToDataPoint
import data.source.DawnDataPointRecord
import datamodel.DataPoint
import kotlinx.coroutines.flow.FlowCollector

class DataPointRecordCollector(private val collector: FlowCollector<DataPoint>) : FlowCollector<DawnDataPointRecord> {
    override suspend fun emit(value: DawnDataPointRecord) {
        collector.emit(value = convertToDataPoint(value))
    }
}
