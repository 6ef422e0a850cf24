package com.meldalio.logbook.common.data.clustering

import com.meldalio.logbook.common.data.isImported
import com.meldalio.logbook.common.data.isManual
import com.meldalio.dawn.registry.generated.context.location.Location
import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice
import java.io.Serializable
import java.time.ZonedDateTime
import kotlin.jvm.JvmInline
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId

/**
 * Equality and hashing ignore BolusAdvice DataPoints, as id does.
 */
class DataPointCluster {
    @JvmInline
    value class Id(val dataPointIds: List<DataPointId>) : Serializable {
        companion object {
            /**
             * Changing this breaks reading Ids serialized with the current value.
             */
            private const val serialVersionUID = 1L
        }
    }

    /**
     * The DataPoints of this cluster, sorted by their ids.
     */
    val dataPoints: List<DataPoint<*>>

    /**
     * The cluster is identified by the ids of its participants, leaving out [BolusAdvice] DataPoints.
     */
    val id: Id

    /**
     * The created date of the earliest imported DataPoint, or of the first manual DataPoint
     * if there is no imported one.
     */
    val createdAt: ZonedDateTime

    /**
     * The datetime of the earliest imported DataPoint.
     * Manual DataPoints are only used if no imported DataPoint is available; then the datetime of
     * the first manual DataPoint is taken.
     */
    val zonedDateTime: ZonedDateTime

    val firstImportedDataPoint: DataPoint<*>?

    /** The ids of the imported DataPoints in this cluster, in id order. */
    val importedDataPointIds: List<DataPointId>

    /** The ids of the manual DataPoints in this cluster, in id order. */
    val manualDataPointIds: List<DataPointId>

    /** This is false for clusters that have no DataPoints besides [BolusAdvice] and [Location] ones. */
    val shouldBeVisibleInUi: Boolean

    constructor(dataPoint: DataPoint<*>) : this(listOf(dataPoint))

    /**
     * Sorting by id makes ids, equality and the chosen manual DataPoint independent of input
     * order.
     */
    constructor(dataPoints: List<DataPoint<*>>) {
        this.dataPoints = dataPoints.sortedBy {it.id}

        val importedDataPointIds = mutableListOf<DataPointId>()
        val manualDataPointIds = mutableListOf<DataPointId>()
        val ids = ArrayList<DataPointId>(this.dataPoints.size)
        var importedDataPoint: DataPoint<*>? = null
        var manualDataPoint: DataPoint<*>? = null
        var shouldBeVisibleInUi = false
        this.dataPoints.forEach {
            val content = it.value
            val dateTime = it.start
            val id = it.id
            // BolusAdvice is left out of ids, both id lists, the dates and visibility. A cluster
            // of only BolusAdvice throws below.
            if (content is BolusAdvice) {
                return@forEach
            }
            // Location still counts for ids and dates, just not for visibility.
            if (content !is Location) {
                shouldBeVisibleInUi = true
            }
            ids.add(id)

            if (it.isImported()) {
                importedDataPointIds.add(id)

                // keep the earliest imported DataPoint
                if (importedDataPoint?.start?.let { earliest -> dateTime.isBefore(earliest) } != false) {
                    // Also reached for the first imported DataPoint, since a null comparison is
                    // not false. Equal dateTimes keep the lower id.
                    importedDataPoint = it
                }
            } else if (it.isManual()) {
                manualDataPointIds.add(id)

                // Unlike the imported pick, the manual pick is the lowest id, not the earliest
                // time.
                if (manualDataPoint == null) {
                    manualDataPoint = it
                }
            }
        }
        this.id = Id(ids)
        this.firstImportedDataPoint = importedDataPoint
        // An imported DataPoint without details or createdAt falls back to the manual one.
        // createdAt and zonedDateTime can then come from different DataPoints.
        this.createdAt = importedDataPoint?.created?.at
            ?: manualDataPoint?.created?.at
            ?: throw IllegalArgumentException("Cluster needs to have at least one imported or manual DataPoint.")
        this.zonedDateTime = importedDataPoint?.start
            ?: manualDataPoint?.start
            ?: throw IllegalArgumentException("Cluster needs to have at least one imported or manual DataPoint.")

        this.importedDataPointIds = importedDataPointIds
        this.manualDataPointIds = manualDataPointIds

        this.shouldBeVisibleInUi = shouldBeVisibleInUi
    }

    private fun dataPointsForEquality(): List<DataPoint<*>> =
        dataPoints.filter { it.value !is BolusAdvice }

    override fun equals(other: Any?) =
        other is DataPointCluster && dataPointsForEquality() == other.dataPointsForEquality()

    override fun hashCode() = dataPointsForEquality().hashCode()
}
