/*
 * Holds the header row for insulin log CSV output, built once on first use.
 */
package com.meldalio.logbook.common.merge.core.logger

object InsulinLogEntryCsvExtensions {
    /**
     * The nineteen names match, in order, the values toCSVString writes, so changing one side
     * alone shifts columns.
     */
    val csvHeader by lazy {
        "Identifier,DateTime,LagDuration,ConfirmedTotalBolus,ConfirmedCorrectionBolus,ConfirmedMealBolus,UserSelectedTotalBolus,UserSelectedCorrectionBolus,UserSelectedMealBolus,ProgramEventReceived,DeliveredEventReceived,BolusDeliveryType,BolusActivationType,ImmediateInsulin,ExtendedInsulin,ExtendedDuration,InjectionId,DeviceId,UsableForAdvice"
    }
}
