/*
 * Maps a flow of stored records to a flow of data points by collecting the source through
 * DataPointRecordCollector.
 */
package com.meldalio.logbook.common.data

import data.source.DawnDataPointRecord
import datamodel.DataPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataPointRecordFlow(private val source: Flow<DawnDataPointRecord>) : Flow<DataPoint> {
    override suspend fun collect(collector: FlowCollector<DataPoint>) {
        source.collect(DataPointRecordCollector(collector))
    }
}
