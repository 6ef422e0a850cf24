/*
 * Rejects a batch that would add a second value of a type the configuration forbids duplicating,
 * or a meal tag or context tag equal to one already in the cluster. Counts start from the
 * cluster's contents and grow as the batch is scanned, so two same-type points within one batch
 * also clash.
 */
package com.meldalio.logbook.common.data.clustering.rules.clustering

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.rules.ClusteringRule
import com.meldalio.dawn.registry.generated.context.ContextTag
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

class NoDuplicateDataPointTypesRule(
    private val configuration: Configuration,
 ) : ClusteringRule {

    override fun canAdd(dataPoints: ArrayList<DataPoint<*>>, to: DataPointCluster): ClusteringRule.Result {

        // Keys are runtime classes, so distinct subclasses are counted separately.
        val typeCount = mutableMapOf<KClass<out DataPointValue>, Int>()

        to.dataPoints
            .forEach { dp ->
                val type = dp.value::class
                typeCount[type] = (typeCount[type] ?: 0) + 1
            }

        dataPoints.forEach { dataPoint ->
            val type = dataPoint.value::class
            val currentTypeCount = typeCount[type] ?: 0

            // For example, if a type maps to false and the cluster already holds one value of it,
            // the count is 1 and the batch is rejected.
            if (!configuration.duplicatesAllowed(type) && currentTypeCount > 0) {
                return ClusteringRule.Result.Reject
            }
            if(containsValueDuplicate(dataPoint, to)) {
                return ClusteringRule.Result.Reject
            }
            typeCount[type] = currentTypeCount + 1
        }

        return ClusteringRule.Result.Accept
    }

    class Configuration(private val duplicationAllowedMapping: Map<KClass<out DataPointValue>, Boolean>) {
        /**
         * Every type that can appear in a cluster or batch must be mapped; an unmapped type throws
         * IllegalStateException instead of giving a result.
         */
        fun duplicatesAllowed(type: KClass<out DataPointValue>): Boolean
        = duplicationAllowedMapping[type] ?: error("Cannot check for duplicates of type \"${type}\", since there was no mapping provided.")
    }

    /**
     * Because this runs after the type check, equal tags are rejected even when duplicates of
     * their type are allowed.
     */
    private fun containsValueDuplicate(dataPoint: DataPoint<*>, cluster: DataPointCluster): Boolean {
        if(dataPoint.value is MealTag){
            return cluster.dataPoints.any { it.value == dataPoint.value }
        }
        if(dataPoint.value is ContextTag){
            return cluster.dataPoints.any { it.value == dataPoint.value }
        }
        return false

    }
}
