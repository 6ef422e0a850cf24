/*
 * Turns a pen-sourced insulin administration in an entry's data point cluster into an airshot, and
 * turns an airshot back into an administration. Both directions follow the same order: check the
 * validator, unwrap the entry to its cluster, require integral data points, and rewrite one data
 * point's value and meta through a Dawn update. Each then suspends until the cluster repository
 * emits a cluster in which that data point already has its new type. The returned id therefore
 * points at the cluster as it is after the update, not at the cluster the entry came from.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.requireIntegralDataPoints
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.update
import kotlinx.coroutines.flow.first

/**
 * Converts the pen administration of a data point cluster to an airshot and vice versa.
 *
 * Requires the clusters to contain integral data points.
 */
class DataPointClusterAirshotConverter(
    private val dawn: Dawn,
    private val airshotValidator: AirshotValidator,
    private val dataPointClusterRepo: DataPointClusterRepo
) : AirshotConverter {

    /**
     * Violated validator checks or an unsupported entry type throw IllegalArgumentException before
     * anything is written, so a failed call leaves the data unchanged.
     */
    override suspend fun markAsAirshot(entry: ReadonlyEntry): ReadonlyEntryId {
        require(airshotValidator.canToggleAirshotState(entry)) { "Entry can't have airshots, but its airshot state was toggled. $ERR_MESSAGE" }
        require(!airshotValidator.isAirshot(entry)) { "Entry is already an airshot and can't be marked as an airshot again. $ERR_MESSAGE" }

        val dataPointCluster = entry.toDataPointCluster()

        requireIntegralDataPoints(dawn, dataPointCluster.id.dataPointIds)

        // The data point's id is kept so the updated data point can be found again in whatever
        // cluster later contains it.
        val dataPoint = findPenAdministration(dataPointCluster)
        val idMarker = dataPoint.id
        // we make sure to take only the value of an Insulin.Administration
        val insulinDosage = (dataPoint.value as Insulin.Administration).dosage

        // A split is collapsed into one total. For example, 2.5 plus 1.5 gives 4.0,
        // stripTrailingZeros gives 4 with scale 0, and setScale(1) gives 4.0 again, while 2.5 plus
        // 1.25 stays 3.75.
        val totalAmount = when (val amount = insulinDosage.amount) {
            is InsulinSplit.Single -> amount
            is InsulinSplit.Split -> InsulinSplit.Single(InsulinAmount(Decimal(amount.food.value.value.add(amount.correction.value.value).stripTrailingZeros().run {
                // stripTrailingZeros turns e.g. 1.0 into 1, so whole amounts keep one decimal place
                if (scale() == 0) setScale(1) else this
            })))
        }
        val airshot = insulinDosage.copy(amount = totalAmount)

        val update = dataPoint.createUpdate(
            modifyingComponent = getModifyingComponent(),
            value = Insulin.Airshot(airshot),
            meta = Meta(dataPoint.meta.items + AirshotOrigin.MANUAL)
        )
        dawn.update(update)

        // The caller resumes only after the update is visible in the repository, so the id it
        // receives already reflects the airshot.
        val clusterId = awaitClusterIdAfterToggle(idMarker, true)

        return ReadonlyEntryId.ClusterId(clusterId)
    }

    override suspend fun markAsInjection(entry: ReadonlyEntry): ReadonlyEntryId {
        require(airshotValidator.canToggleAirshotState(entry)) { "Entry can't have airshots, but its airshot state was toggled. $ERR_MESSAGE" }
        require(airshotValidator.isAirshot(entry)) { "Entry is already an injection and can't be marked as an injection again. $ERR_MESSAGE" }

        val dataPointCluster = entry.toDataPointCluster()

        requireIntegralDataPoints(dawn, dataPointCluster.id.dataPointIds)

        val dataPoint = findAirshot(dataPointCluster)
        val idMarker = dataPoint.id
        // we make sure to take only the value of an Insulin.Airshot
        val insulinDosage = (dataPoint.value as Insulin.Airshot).dosage

        // For example, a single 3.0 on a non-basal brand becomes a split of 0.0 and 3.0, while a
        // basal brand keeps the single 3.0. An existing split is left as it is.
        val zeroAmount = InsulinAmount(Decimal("0.0"))
        // a single amount of a non-basal insulin becomes a split with a zero first part
        val bolus = when (val amount = insulinDosage.amount) {
            is InsulinSplit.Single -> if (insulinDosage.brand !is InsulinBrand.BasalBrand) {
                InsulinSplit.Split(zeroAmount, amount.amount)
            } else {
                amount
            }
            is InsulinSplit.Split -> amount
        }
        val adminDosage = insulinDosage.copy(amount = bolus)

        val update = dataPoint.createUpdate(
            modifyingComponent = getModifyingComponent(),
            value = Insulin.Administration(adminDosage),
            meta = Meta(dataPoint.meta.items.filterNot { it is AirshotOrigin }.toSet())
        )
        dawn.update(update)

        val clusterId = awaitClusterIdAfterToggle(idMarker, false)

        return ReadonlyEntryId.ClusterId(clusterId)
    }

    // waits until the toggled data point shows up in its cluster with the expected type
    private suspend fun awaitClusterIdAfterToggle(
        touchedId: DataPointId,
        expectedAirshot: Boolean
    ): DataPointCluster.Id {
        // The first call suspends until an emitted cluster matches. A null cluster, or one without
        // the touched id, fails the predicate, so the !! below only sees a non-null cluster. If
        // the flow ends without a match, first throws NoSuchElementException.
        val relevantCluster = dataPointClusterRepo.observeClusterContaining(touchedId)
            .first { cluster ->
                val valueAsData = cluster?.dataPoints
                    ?.firstOrNull { it.id == touchedId }
                    ?.value
                if (expectedAirshot) {
                    valueAsData is Insulin.Airshot
                } else {
                    valueAsData is Insulin.Administration
                }
            }
        return relevantCluster!!.id
    }

    /**
     * Takes the first airshot in the cluster and throws IllegalStateException if there is none.
     */
    private fun findAirshot(dataPointCluster: DataPointCluster) =
        dataPointCluster.dataPoints.firstOrNull { it.value is Insulin.Airshot }
            ?: error("No Insulin.Airshot data point found in cluster")

    /**
     * Only the first Administration is checked for a pen source. If that one is not pen-sourced,
     * this throws even when a later Administration is.
     */
    private fun findPenAdministration(dataPointCluster: DataPointCluster) =
        dataPointCluster.dataPoints.firstOrNull { it.value is Insulin.Administration }
            ?.takeIf { it.source?.type.isPen() }
            ?: error("No pen-sourced Insulin.Administration data point found in cluster")

    /**
     * Any other ReadonlyEntry implementation throws IllegalArgumentException, because the
     * conversion needs the underlying cluster.
     */
    private fun ReadonlyEntry.toDataPointCluster(): DataPointCluster {
        require(this is DataPointClusterAdapter) {
            "DataPointClusterAirshotConverter only supports DataPointClusterAdapter, but got ${this::class.simpleName}"
        }
        return this.dataPointCluster
    }

    companion object {
        /**
         * Appended to the validator failures in both public methods.
         */
        const val ERR_MESSAGE =
            "This looks like a conceptual error or an integrity state violation. Please double check your entry and how you have produced it. This error indicates that the UI state for the airshot toggle is not correct, or that a requirement regarding which entries can be marked as airshots was changed or missed."

        /**
         * Builds a new single-component path on each call. Both updates record it as their
         * modifying component.
         */
        private fun getModifyingComponent(): ComponentPath = ComponentPath(
            mutableListOf(
                Component(
                    Components.Feature.MANUALENTRY,
                    ""
                )
            )
        )
    }
}
