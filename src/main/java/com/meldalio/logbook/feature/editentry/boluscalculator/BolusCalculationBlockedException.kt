/*
 * Lists the reasons bolus calculation is refused; the two variants tied to a delivered injection
 * carry the instant when the block lifts.
 */
package com.meldalio.logbook.feature.editentry.boluscalculator

import java.time.Instant

sealed class BolusCalculationBlockedException : Exception() {
    class PenConnected : BolusCalculationBlockedException()
    class InjectionDelivered(val unblockedAt: Instant) : BolusCalculationBlockedException()
    class PenConnectedAndInjectionDelivered(val unblockedAt: Instant) : BolusCalculationBlockedException()
    class IncompletePenInjectionFound : BolusCalculationBlockedException()
}
