/*
 * Loads one batch of data points of a given kind, time window and source filter, converts each to
 * a result record, and returns them with the highest change index and modification time seen,
 * publishing the batch size on the event sink before returning.
 */
package app.sync3

import com.quanoto.rmf.dawn.time.Timestamp
import data.source.DawnDataPointRecord
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import data.source.SourceMarker
import events.DataPointsLoaded
import rs.ConversionCallback
import sync.ChangeIndex

internal suspend fun loadDataPointBatch(
    context: DataPointRepository,
    kind: Short,
    startMillis: Long,
    endMillis: Long,
    filter: SourceMarker
): ModifiedDataPointsResult {
    val chunk = context.clientDataPointDao.updateDataPointState(kind, startMillis, endMillis, filter)

    val mapped = ArrayList<DawnDataPointRecord>(chunk.size)

    for (item in chunk) {
        mapped.add(context.mapToResult(item, false, ConversionCallback(0)))
    }

    // Both maxima are null when the chunk is empty, so an empty batch reports neither a change
    // index nor a timestamp.
    val maxChangeIndex = chunk.maxOfOrNull { ChangeIndex(it.changeIndex) }
    val maxModifiedAt = chunk.maxOfOrNull { Timestamp(it.dataPoint.modification.modifiedAt.millis) }

    context.eventSink.target.publish(DataPointsLoaded(mapped.size))

    return ModifiedDataPointsResult(mapped, maxChangeIndex, maxModifiedAt)
}
