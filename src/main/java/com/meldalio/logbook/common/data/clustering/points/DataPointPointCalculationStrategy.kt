package com.meldalio.logbook.common.data.clustering.points

import com.meldalio.logbook.common.data.clustering.DataPointCluster

/**
 * How points for one data point type in a cluster are derived. Being sealed, a `when` over the
 * four strategies needs no else branch.
 */
sealed interface DataPointPointCalculationStrategy {

    /**
     * Point values per data point kind. AIRSHOT and ERRONEOUS are zero, so those entries add
     * nothing to a sum.
     */
    object DefaultPoints {
        const val AIRSHOT = 0
        const val BASAL_INSULIN = 3
        const val BLOOD_GLUCOSE = 2
        const val BLOOD_PRESSURE = 2
        const val BODY_WEIGHT = 2
        const val CARBOHYDRATES = 2
        const val ERRONEOUS = 0
        /**
         * Paired with MEAL_IMAGE in TieredScoring: 3 for the first image, 1 for later ones.
         */
        const val FIRST_MEAL_IMAGE = 3
        const val INSULIN = 3
        const val HB_A1C = 3
        const val KETONES = 2
        const val LOCATION = 2
        const val MEAL_DESCRIPTION = 3
        const val MEAL_IMAGE = 1
        const val NOTE = 1
        const val ACTIVITY = 3
        const val STEPS = 3
        const val PILL = 1
        const val TAG = 1
        const val TEMPORARY_BASAL_RATE = 2
    }

    /**
     * Irrespective of the cluster contents, a fixed value is awarded.
     */
    data class Fixed(val points: Int) : DataPointPointCalculationStrategy

    /**
     * Points are awarded per occurrence in a cluster.
     */
    data class CountBased(val points: Int) : DataPointPointCalculationStrategy

    /**
     * The given method is used to calculate points.
     */
    data class Custom(val calculate: (DataPointCluster) -> Int) : DataPointPointCalculationStrategy

    /**
     * Points are awarded based on whether a specific one or more occurrences appear in the given cluster.
     */
    data class TieredScoring(val first: Int, val subsequent: Int) : DataPointPointCalculationStrategy

}
