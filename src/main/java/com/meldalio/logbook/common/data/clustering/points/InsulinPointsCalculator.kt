/*
 * Scores the insulin entries of a cluster: each Insulin value earns a points constant chosen by
 * its kind and, for administrations, by the brand of its dosage.
 */
package com.meldalio.logbook.common.data.clustering.points

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.points.DataPointPointCalculationStrategy.DefaultPoints
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

fun calculateInsulinPoints(cluster: DataPointCluster): Int {
    val insulins = cluster.dataPoints
        .mapNotNull { it.value as? Insulin }

    // Summing the filtered list makes a cluster without insulin score 0. For example, one basal
    // administration, one bolus administration and an airshot give 3 + 3 + 0 = 6, and a
    // mixed-brand dose counts 0, like an erroneous entry.
    return insulins.sumOf {
        when (it) {
            is Insulin.Administration -> when (it.dosage.brand) {
                is InsulinBrand.BasalBrand -> DefaultPoints.BASAL_INSULIN
                is InsulinBrand.BolusBrand -> DefaultPoints.INSULIN
                is InsulinBrand.MixedBrand -> DefaultPoints.ERRONEOUS
            }
            is Insulin.Erroneous -> DefaultPoints.ERRONEOUS
            is Insulin.Airshot -> DefaultPoints.AIRSHOT
        }
    }
}
