/*
 * Sends one analytics event for food-type tag interactions. The event carries an Action value
 * together with the counts of manually chosen and AI-suggested tags. Callers pick the Action, and
 * its serialized name is the value that gets recorded.
 */
package com.meldalio.logbook.features.editentry.foodtype

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object FoodTypeTagTrack : BaseTrack() {
    private const val EVENT =
        "Log Food Type Tags Interacted"

    private const val SEGMENT_ACTION = "Action"
    private const val PROPERTY_MANUAL_COUNT = "food_type_tags_manual_count"
    private const val PROPERTY_AI_COUNT = "food_type_tags_ai_count"

    fun track(
        action: Action,
        manualCount: Int,
        aiCount: Int,
    ) {
        // Every call uses the same event name and the SERVICE_DELIVERY bucket; only the action
        // string and the two counts change.
        track(
            event = EVENT,
            bucket = arrayOf(TrackingBucket.SERVICE_DELIVERY),
        ) {
            this[SEGMENT_ACTION] = action.serializedName
            this[PROPERTY_MANUAL_COUNT] = manualCount
            this[PROPERTY_AI_COUNT] = aiCount
        }
    }

    /**
     * serializedName is what gets sent, not the enum constant's name, so renaming a constant
     * leaves the recorded values unchanged.
     */
    internal enum class Action(
        internal val serializedName: String,
    ) {
        OPEN(
            serializedName = "open",
        ),
        CLOSE(
            serializedName = "close",
        ),
        CONFIRM(
            serializedName = "confirm",
        ),
    }
}
