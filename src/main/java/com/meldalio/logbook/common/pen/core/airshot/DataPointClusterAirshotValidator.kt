/*
 * Answers airshot questions for log entries backed by a data-point cluster. Each public check
 * unwraps the entry into its cluster and then runs one or more private scans. Each scan walks the
 * cluster's data points and keeps only pen-sourced insulin administrations or airshots of one
 * insulin category. The bolus administration scans also test whether a part of the split is
 * positive. The scans share no state, so each call walks the list again, and entries of any other
 * adapter type make every public method throw.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.data.insulinCategory
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit

class DataPointClusterAirshotValidator() : AirshotValidator {

    /**
     * True when any pen-sourced administration's brand maps to basal insulin; the dosage amount
     * plays no part here.
     */
    private fun DataPointCluster.hasPenBasalAdministration(): Boolean {
        return dataPoints
            .filter { it.value is Insulin.Administration }
            .filter { it.source?.type.isPen() }
            .any { (it.value as Insulin.Administration).dosage.brand.insulinCategory() == InsulinCategory.BASAL }
    }

    private fun DataPointCluster.hasPenBasalAirshot(): Boolean {
        return dataPoints
            .filter { it.value is Insulin.Airshot }
            .filter { it.source?.type.isPen() }
            .any { (it.value as Insulin.Airshot).dosage.brand.insulinCategory() == InsulinCategory.BASAL }
    }

    /**
     * Only administrations whose amount is an InsulinSplit.Split can match, and any other amount
     * type counts as false. Example: a pen bolus split with correction 2 and food 5 matches, but
     * one with correction 0 does not.
     */
    private fun DataPointCluster.hasPenBolusAdministrationWithCorrectionSplit(): Boolean {
        return dataPoints
            .filter { it.value is Insulin.Administration }
            .filter { it.source?.type.isPen() }
            .filter { (it.value as Insulin.Administration).dosage.brand.insulinCategory() == InsulinCategory.BOLUS }
            .any { ((it.value as Insulin.Administration).dosage.amount as? InsulinSplit.Split)
                ?.let { split -> split.correction.value.value.toDouble() > 0.0 }
                ?: false
            }
    }

    /**
     * Works like the correction scan but tests the food part. The two scans run independently, so
     * the food part and the correction part may come from different administrations in the same
     * cluster.
     */
    private fun DataPointCluster.hasPenBolusAdministrationWithFoodSplit(): Boolean {
        return dataPoints
            .filter { it.value is Insulin.Administration }
            .filter { it.source?.type.isPen() }
            .filter { (it.value as Insulin.Administration).dosage.brand.insulinCategory() == InsulinCategory.BOLUS }
            .any { ((it.value as Insulin.Administration).dosage.amount as? InsulinSplit.Split)
                ?.let { split -> split.food.value.value.toDouble() > 0.0 }
                ?: false
            }
    }

    private fun DataPointCluster.hasPenBolusAirshot(): Boolean {
        return dataPoints
            .filter { it.value is Insulin.Airshot }
            .filter { it.source?.type.isPen() }
            .any { (it.value as Insulin.Airshot).dosage.brand.insulinCategory() == InsulinCategory.BOLUS }
    }

    /**
     * Every public method goes through this step, so passing a LogEntryAdapter or any other
     * ReadonlyEntry throws IllegalArgumentException naming the actual class.
     */
    private fun ReadonlyEntry.toDataPointCluster(): DataPointCluster =
        if (this is DataPointClusterAdapter) this.dataPointCluster else {
            throw IllegalArgumentException(
                "DataPointClusterAirshotValidator only supports DataPointClusterAdapter, " +
                        "but got ${this::class.simpleName}"
            )
        }

    override fun canToggleBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().let { dataPointCluster ->
            dataPointCluster.hasPenBolusAirshot() ||
                    dataPointCluster.hasPenBolusAdministrationWithCorrectionSplit()
        }
    }

    /**
     * Food can be toggled only while no pen bolus administration has a positive correction part.
     * Example: food 4 with correction 0 gives true, while food 4 with correction 1 gives false
     * unless a pen bolus airshot is already in the cluster.
     */
    override fun canToggleBolusFoodAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().let { dataPointCluster ->
            dataPointCluster.hasPenBolusAirshot() ||
                    (dataPointCluster.hasPenBolusAdministrationWithFoodSplit() &&
                    !dataPointCluster.hasPenBolusAdministrationWithCorrectionSplit())
        }
    }

    override fun canTogglePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().let { dataPointCluster ->
            dataPointCluster.hasPenBasalAirshot() ||
                    dataPointCluster.hasPenBasalAdministration()
        }
    }

    /**
     * Unlike the correction check above, an existing pen bolus airshot on its own does not make
     * this true.
     */
    override fun canTogglePenBolusAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().hasPenBolusAdministrationWithCorrectionSplit()
    }

    /**
     * Calls the two public checks, so the entry is unwrapped and scanned once for each check. The
     * bolus side only looks for an existing pen bolus airshot.
     */
    override fun isAirshot(entry: ReadonlyEntry): Boolean {
        return isCompletePenBasalAirshot(entry) || isCompleteBolusCorrectionAirshot(entry)
    }

    override fun isCompleteBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().hasPenBolusAirshot()
    }

    override fun isCompletePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toDataPointCluster().hasPenBasalAirshot()
    }
}
