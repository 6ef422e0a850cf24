/*
 * Supplies the header row for the insulin log CSV export: nineteen comma-separated column names
 * whose order must stay aligned with InsulinLogEntry.toCSVString.
 */
package com.meldalio.android.bolusmerge

object InsulinLogEntryCsvExtensions {
    /**
     * Computed once on first read; DeviceId sits near the end here, while the history-event header
     * puts it first.
     */
    val csvHeader: String by lazy {
        listOf(
            "Identifier",
            "DateTime",
            "LagDuration",
            "ConfirmedTotalBolus",
            "ConfirmedCorrectionBolus",
            "ConfirmedMealBolus",
            "UserSelectedTotalBolus",
            "UserSelectedCorrectionBolus",
            "UserSelectedMealBolus",
            "ProgramEventReceived",
            "DeliveredEventReceived",
            "BolusDeliveryType",
            "BolusActivationType",
            "ImmediateInsulin",
            "ExtendedInsulin",
            "ExtendedDuration",
            "BolusId",
            "DeviceId",
            "UsableForAdvice",
        ).joinToString(",")
    }
}
