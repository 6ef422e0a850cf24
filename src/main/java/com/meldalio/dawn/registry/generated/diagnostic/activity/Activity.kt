/*
 * Holds one activity data point: a required activity type, with description and intensity
 * optional.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class Activity(
    val description: String?,

    val intensity: ActivityIntensity?,

    val activityType: ActivityType,
) : DataPointValue {
    companion object
}
