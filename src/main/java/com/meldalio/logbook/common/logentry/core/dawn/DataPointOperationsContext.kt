/*
 * Collects the Dawn writes for one entry save without performing them. Each step adds to the
 * shared mutable lists of new points, updates, deleted ids and deleted meal image ids.
 * toOperations hands these lists, plus the meal image ids of the new points, to a
 * DataPointOperations. Points for which isImported is true are never updated or deleted. start is
 * the entry's time, and end always equals it.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.isImported
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.time.ZonedDateTime

internal class DataPointOperationsContext(
    val creatorComponent: ComponentPath,
    val existingCluster: DataPointCluster?,
    val start: ZonedDateTime,
) {
    /**
     * Because end equals start, every point placed with the default times or retimed here is a
     * single instant; a longer span needs an explicit end.
     */
    val end: ZonedDateTime = start
    val newDataPoints = mutableListOf<NewDataPoint<*>>()
    val updateDataPoints = mutableListOf<UpdateDataPoint>()
    val deleteDataPointIds = mutableListOf<DataPointId>()
    val deletedMealImageIds = mutableListOf<String>()

    /**
     * By default the point sits at the entry's time with empty meta, and creatorComponent is
     * recorded as its creator.
     */
    fun addNew(value: DataPointValue, start: ZonedDateTime = this.start, end: ZonedDateTime = this.end, meta: Meta = Meta.EMPTY) {
        newDataPoints.add(NewDataPoint(creatorComponent = creatorComponent, start = start, end = end, value = value, meta = meta))
    }

    /**
     * An update is queued only when value, start or end differs, with values compared by equals;
     * the existing meta is carried over, so retiming a point to its current time queues nothing.
     */
    fun addUpdateIfChanged(existing: DataPoint<*>, value: DataPointValue, start: ZonedDateTime, end: ZonedDateTime) {
        if (existing.value != value || existing.start != start || existing.end != end) {
            updateDataPoints.add(existing.createUpdate(creatorComponent, start, end, value, existing.meta))
        }
    }

    /**
     * reified lets the is T check run at runtime. Only the first matching point is looked at. A
     * non-null value updates the existing point if there is one (an imported one is left as it
     * is), otherwise it is added as new.
     */
    inline fun <reified T : DataPointValue> applySingleValue(value: T?) {
        val existing = existingCluster?.dataPoints?.firstOrNull { it.value is T }
        // remove if null
        if (value == null) {
            deleteIfManual(existing)
        } else if (existing != null) {
            if (existing.isImported().not()) addUpdateIfChanged(existing, value, start, end)
        } else addNew(value)
    }

    /**
     * Null and imported points are ignored, so callers may pass a lookup that found nothing.
     */
    fun deleteIfManual(dataPoint: DataPoint<*>?) {
        val shouldDelete = dataPoint != null && dataPoint.isImported().not()
        if (shouldDelete) {
            deleteDataPointIds.add(dataPoint.id)
        }
    }

    /**
     * Imported points are left alone either way; for a manual point, retime rewrites only start
     * and end to the entry's time, while false deletes it.
     */
    fun retimeOrDeleteManual(dataPoint: DataPoint<*>, retime: Boolean) {
        val canManipulate = dataPoint.isImported().not()
        if (canManipulate) {
            if (!retime) {
                deleteDataPointIds.add(dataPoint.id)
            } else {
                addUpdateIfChanged(dataPoint, dataPoint.value, start, end)
            }
        }
    }

    /**
     * newMealImageIds is derived from the queued new points, so it lists every MealImage added, in
     * the order the points were queued.
     */
    fun toOperations(existingIds: List<DataPointId>): DataPointOperations {
        return DataPointOperations(
            newDataPoints = newDataPoints,
            updateDataPoints = updateDataPoints,
            deleteDataPointIds = deleteDataPointIds,
            existingIds = existingIds,
            deletedMealImageIds = deletedMealImageIds,
            newMealImageIds = newDataPoints.mapNotNull { (it.value as? MealImage)?.id },
        )
    }
}
