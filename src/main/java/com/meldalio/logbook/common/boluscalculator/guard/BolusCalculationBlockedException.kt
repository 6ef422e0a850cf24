/*
 * Defines the reasons a bolus calculation can be refused, each carried as an exception subtype.
 */
package com.meldalio.logbook.common.boluscalculator.guard

import java.time.Instant

/**
 * Sealed, so callers can match every case exhaustively; subtypes carrying unblockedAt report the
 * instant the block lifts.
 */
sealed class BolusCalculationBlockedException : Exception() {
    class PenConnected(): BolusCalculationBlockedException()
    class IncompletePenInjectionFound(val unblockedAt: Instant): BolusCalculationBlockedException()
    class InjectionDelivered(val unblockedAt: Instant): BolusCalculationBlockedException()
    class PenConnectedAndInjectionDelivered(val unblockedAt: Instant): BolusCalculationBlockedException()
    class SmartGuideTransitioningUserBlockedException: BolusCalculationBlockedException()
    class SmartGuideTransitionedUserBlockedException(val unblockedAt: Instant): BolusCalculationBlockedException()
}
