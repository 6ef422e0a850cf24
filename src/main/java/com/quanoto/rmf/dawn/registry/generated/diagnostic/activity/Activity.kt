package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * An Activity data point represents a real-world action, such as running, yoga, walking, or stair-climbing.
 *
 * It carries its type and, optionally, how hard it felt (intensity) and a free-form description.
 */
data class Activity(
    /** A short free-form description to add more context—like “5km interval run” or “hot yoga class.” */
    val description: String?,

    /** How hard the activity felt to the user. Think of it like a perceived exertion scale. */
    val intensity: ActivityIntensity?,

    /** The kind of movement or activity involved — helps categorize what was done. */
    val activityType: ActivityType,

) : DataPointValue
