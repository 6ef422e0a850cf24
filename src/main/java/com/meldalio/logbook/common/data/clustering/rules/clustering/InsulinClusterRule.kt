/*
 * Stops insulin entries from clashing inside one cluster. It rejects airshots and erroneous
 * entries, and rejects any batch once the cluster holds an erroneous entry. It limits imported
 * points to clusters without imported insulin, and allows at most two administrations, which must
 * both be manual, not of a mixed brand, and one basal and one bolus. canAdd scans the new points
 * in order and hands each administration to handleAdministrationInsulin, stopping at the first
 * rejection; each new point is judged only against what the cluster already holds.
 */
package com.meldalio.logbook.common.data.clustering.rules.clustering

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.rules.ClusteringRule
import com.meldalio.logbook.common.data.isImported
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.DataPoint

object InsulinClusterRule : ClusteringRule {

    override fun canAdd(dataPoints: ArrayList<DataPoint<*>>, to: DataPointCluster): ClusteringRule.Result {
        val clusterHasInsulin = to.dataPoints
            .any { it.value is Insulin }
        val newHasInsulin = dataPoints
            .any { it.value is Insulin }

        // Returning here means a batch without insulin is accepted whatever the cluster's imported
        // state is.
        if (!clusterHasInsulin && !newHasInsulin) return ClusteringRule.Result.Accept

        val insulinDataPointsInCluster = if (clusterHasInsulin) {
            to.dataPoints.filter { it.value is Insulin }
        } else {
            emptyList()
        }
        // True only when an insulin entry already in the cluster is imported.
        val clusterAlreadyHasImportedInsulinDps = insulinDataPointsInCluster.isNotEmpty() && insulinDataPointsInCluster.any { it.isImported() }
        // Counts any imported point, insulin or not, and is passed on as phoneText.
        val clusterContainsImportedDataPoints = to.importedDataPointIds.isNotEmpty()

        // A cluster holding an erroneous insulin entry takes no further data points
        if (insulinDataPointsInCluster.isNotEmpty() && insulinDataPointsInCluster.any { it.value is Insulin.Erroneous }) {
            return ClusteringRule.Result.Reject
        }

        dataPoints.forEach { dataPoint ->
            if (clusterAlreadyHasImportedInsulinDps && dataPoint.isImported()) {
                return ClusteringRule.Result.Reject
            }
            when (dataPoint.value) {
                is Insulin -> {
                    // Any Insulin subtype not listed in this inner when passes unchecked.
                    when (dataPoint.value) {
                        is Insulin.Airshot,
                        is Insulin.Erroneous -> {
                            // Airshots and erroneous entries are rejected even when the cluster
                            // has no insulin at all.
                            return ClusteringRule.Result.Reject
                        }

                        is Insulin.Administration -> {
                            val firstRule = handleAdministrationInsulin(
                                dataPoint = dataPoint,
                                insulinDataPointsInCluster = insulinDataPointsInCluster,
                                phoneText = clusterContainsImportedDataPoints
                            )
                            // Only a rejection ends the scan; an accept moves on to the next
                            // point, so the batch passes only if every point passes.
                            when (firstRule) {
                                ClusteringRule.Result.Reject -> {
                                    return ClusteringRule.Result.Reject
                                }
                                else -> {}
                            }

                        }
                    }
                }
                else -> {
                    // content != Insulin
                }
            }
        }


        return ClusteringRule.Result.Accept
    }

    /**
     * A mixed brand on either side yields false, but handleAdministrationInsulin rejects mixed
     * brands before calling this.
     */
    private fun areBothBasalOrBothBolus(
        insulin1: Insulin.Administration,
        insulin2: Insulin.Administration
    ): Boolean {
        return insulin1.dosage.brand is InsulinBrand.BasalBrand && insulin2.dosage.brand is InsulinBrand.BasalBrand
                || insulin1.dosage.brand is InsulinBrand.BolusBrand && insulin2.dosage.brand is InsulinBrand.BolusBrand
    }

    /**
     *  @phoneText will be true if the cluster already contains imported data points
     */
    private fun handleAdministrationInsulin(
        dataPoint: DataPoint<*>,
        insulinDataPointsInCluster: List<DataPoint<*>>,
        phoneText: Boolean
    ): ClusteringRule.Result {

        // An imported administration may join only a cluster with no imported points and no
        // insulin yet; for example, a cluster with one manual basal dose rejects a new imported
        // bolus.
        if (dataPoint.isImported() && (phoneText || insulinDataPointsInCluster.isNotEmpty())) {
            return ClusteringRule.Result.Reject
        }

        // Once the cluster holds an airshot or any other non-administration insulin, no
        // administration may join it.
        if (insulinDataPointsInCluster.isNotEmpty() && insulinDataPointsInCluster.any { it.value !is Insulin.Administration }) {
            return ClusteringRule.Result.Reject

        }

        // At most one administration may already be in the cluster; it and the new one
        // must not be mixed, imported, or both basal or both bolus.

        val insulinAdministrationDataPoints = insulinDataPointsInCluster.mapNotNull {
            when (it.value) {
                is Insulin.Administration -> {
                    it
                }

                is Insulin -> {
                    null
                }

                else -> {
                    null
                }
            }
        }
        // After the check above, every insulin entry in the cluster is an administration, so this
        // list holds all of them; two already present means the cluster is full.
        if (insulinAdministrationDataPoints.size >= 2) {
            return ClusteringRule.Result.Reject
        }

        // With one existing administration, the pair passes only if neither is a mixed brand, both
        // are manual and one is basal and the other bolus; for example, manual basal plus manual
        // bolus is accepted, and two manual bolus doses are rejected.
        if (insulinAdministrationDataPoints.size == 1) {
            val activeAdministrationDataPoint = insulinAdministrationDataPoints[0]
            return when {
                (activeAdministrationDataPoint.value as Insulin.Administration).dosage.brand is InsulinBrand.MixedBrand -> {
                    ClusteringRule.Result.Reject
                }

                (dataPoint.value as Insulin.Administration).dosage.brand is InsulinBrand.MixedBrand -> {
                    ClusteringRule.Result.Reject
                }

                else -> {
                    if (!activeAdministrationDataPoint.isImported() && !dataPoint.isImported()) {
                        if (areBothBasalOrBothBolus(
                                activeAdministrationDataPoint.value,
                                dataPoint.value
                            )
                        ) {
                            ClusteringRule.Result.Reject
                        } else {
                            ClusteringRule.Result.Accept
                        }
                    } else {
                        // An imported point on either side rejects the pairing.
                        ClusteringRule.Result.Reject
                    }
                }
            }
        }

        // The cluster has no administration yet, so this one is its first and is accepted.
        return ClusteringRule.Result.Accept
    }
}
