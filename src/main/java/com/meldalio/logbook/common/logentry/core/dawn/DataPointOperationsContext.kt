package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.isImported
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import datapoint.ClientDataPointId
import datapoint.ComposableBlock
import datapoint.DataPoint
import datapoint.DataPointContent
import datapoint.DataPointMeta
import java.time.ZonedDateTime
import request.ComposerImpl
import request.NewDataPoint
import update.DataPointUpdateFactory

internal class DataPointOperationsContext(
    val creatorComponent: ComposableBlock,
    val existingCluster: DataPointCluster?,
    val start: ZonedDateTime,
) {
    /**
     * Start and end are the same, so points added with the defaults have no duration.
     */
    val end: ZonedDateTime = start
    val newDataPoints = mutableListOf<NewDataPoint>()
    val updateDataPoints = mutableListOf<ComposerImpl>()
    val deleteDataPointIds = mutableListOf<ClientDataPointId>()
    val deletedMealImageIds = mutableListOf<String>()

    fun addNew(value: DataPointContent, start: ZonedDateTime = this.start, end: ZonedDateTime = this.end, meta: DataPointMeta = DataPointMeta.Default) {
        newDataPoints.add(NewDataPoint(creatorComponent = creatorComponent, start = start, end = end, value = value, meta = meta))
    }

    /**
     * Skips the update unless content, start or end differ. The existing meta is carried over.
     */
    fun addUpdateIfChanged(existing: DataPoint, value: DataPointContent, start: ZonedDateTime, end: ZonedDateTime) {
        if (existing.content != value || existing.start != start || existing.end != end) {
            updateDataPoints.add(DataPointUpdateFactory.create(existing, creatorComponent, start, end, value, existing.meta))
        }
    }

    /**
     * reified lets the is T check run at runtime. Only the first matching point is looked at. A
     * non-null value is always added as new, and the existing point is not updated or deleted
     * here.
     */
    inline fun <reified T : DataPointContent> applySingleValue(value: T?) {
        val existing = existingCluster?.dataPoints?.firstOrNull { it.content is T }
        // remove if null
        if (value == null) {
            deleteIfManual(existing)
        } else addNew(value)
    }

    /**
     * Imported points are never deleted, and null does nothing.
     */
    fun deleteIfManual(dataPoint: DataPoint?) {
        val shouldDelete = dataPoint != null && isImported(dataPoint).not()
        if (shouldDelete) {
            deleteDataPointIds.add(ClientDataPointId(dataPoint.id))
        }
    }

    /**
     * Imported points are left as they are. Retiming keeps the content and moves the point to this
     * context's start and end.
     */
    fun retimeOrDeleteManual(dataPoint: DataPoint, retime: Boolean) {
        val canManipulate = isImported(dataPoint).not()
        if (canManipulate) {
            if (!retime) {
                deleteDataPointIds.add(ClientDataPointId(dataPoint.id))
            } else {
                addUpdateIfChanged(dataPoint, dataPoint.content, start, end)
            }
        }
    }

    /**
     * The mutable lists are passed on as they are, so later add calls also show up in the returned
     * operations.
     */
    fun toOperations(existingIds: List<ClientDataPointId>): DataPointOperations {
        return DataPointOperations(
            newDataPoints = newDataPoints,
            updateDataPoints = updateDataPoints,
            deleteDataPointIds = deleteDataPointIds,
            existingIds = existingIds,
            deletedMealImageIds = deletedMealImageIds,
            newMealImageIds = newDataPoints.mapNotNull { (it.value as? MealImage)?.imageId },
        )
    }
}
