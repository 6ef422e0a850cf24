/*
 * Holds the header row for the history-event CSV export: fourteen comma-joined column names, in
 * the same order that HistoryEvent.toCSVString writes its fields.
 */
package com.meldalio.android.bolusmerge

object HistoryEventCsvExtensions {
    /**
     * Built on first access and then reused; no name contains a comma, so plain joining keeps the
     * column count at fourteen.
     */
    val csvHeader: String by lazy {
        listOf(
            "DeviceId",
            "EventType",
            "DateTime",
            "BolusDeliveryType",
            "ImmediateAmount",
            "ExtendedAmount",
            "Duration",
            "Lag",
            "BolusActivationType",
            "BolusId",
            "EventCounter",
            "BolusStartTime",
            "DecrementInsulinStepSize",
            "IncrementInsulinStepSize",
        ).joinToString(",")
    }
}
