/*
 * Flags step data points that were not entered manually for exclusion from clustering; manual
 * steps and all other value types are kept.
 */
package com.meldalio.logbook.common.data.clustering.rules.exclusion

import com.meldalio.logbook.common.data.clustering.rules.ClusteringExclusionRule
import com.meldalio.logbook.common.data.isManual
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.datapoint.DataPoint

object ExcludeNonManualStepsRule : ClusteringExclusionRule {

    override fun shouldExclude(dataPoint: DataPoint<*>): Boolean {
        // Both conditions must hold, and isManual is only consulted for Steps values.
        return dataPoint.value is Steps && !dataPoint.isManual()
    }
}
