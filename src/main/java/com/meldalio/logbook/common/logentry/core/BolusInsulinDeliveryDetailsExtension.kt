/*
 * Declares the mutable bolus delivery details an entry carries: received-event flags, selected and
 * confirmed bolus amounts, the split between immediate and delayed insulin with its timing, and
 * how the bolus was activated and delivered.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import java.time.Duration

interface BolusInsulinDeliveryDetailsExtension {
    val id: String

    var deliveredEventReceived: Boolean

    var programEventReceived: Boolean

    /**
     * The user-selected and confirmed amounts are nullable, while immediateInsulin and
     * delayedInsulin always hold a value.
     */
    var userSelectedTotalBolus: FixedPointNumber?

    var confirmedTotalBolus: FixedPointNumber?

    var confirmedMealBolus: FixedPointNumber?

    var confirmedCorrectionBolus: FixedPointNumber?

    var immediateInsulin: FixedPointNumber

    var delayedInsulin: FixedPointNumber

    var delayedDuration: Duration

    var lagTime: Duration

    var bolusId: InjectionId?

    var bolusActivationType: BolusActivationType?
    var bolusDeliveryType: BolusDeliveryType?
    var usableForAdvice: Boolean
}
