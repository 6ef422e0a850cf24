/*
 * Sends reminder analytics events through BaseTrack.track. The set call attaches the interval in
 * minutes plus the serialized edit mode and type as event properties.
 */
package com.meldalio.logbook.common.reminder

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object ReminderTrack : BaseTrack() {

    @JvmStatic
    fun clicked() = track("Reminder clicked", TrackingBucket.SERVICE_DELIVERY)

    @JvmStatic
    fun displayed() = track("Reminder displayed")

    @JvmStatic
    fun set(minutes: Int, mode: ReminderEditMode, type: ReminderType) = track(
        "Set reminder",
        TrackingBucket.SERVICE_DELIVERY,
    ) {
        this["time_interval"] = minutes
        this["entry_mode"] = mode.serialized
        this["type"] = type.serialized
    }

    /**
     * This type is separate from the setting.ReminderType used by ReminderScheduler. Only its
     * serialized string reaches the event.
     */
    enum class ReminderType(internal val serialized: String) {
        BG("bg"),
    }

    enum class ReminderEditMode(internal val serialized: String) {
        ADD("add"),
        EDIT("edit"),
    }
}
