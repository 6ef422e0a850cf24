/*
 * Holds the mutable bolus delivery details for a logbook entry as a plain data class that
 * implements BolusInsulinDeliveryDetailsExtension, with a default for every value.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension
import java.time.Duration
import java.util.UUID

/**
 * Amounts start at zero centis and durations at zero, while confirmed amounts and both types start
 * null and both event flags start false; usableForAdvice starts true. Each instance gets a new
 * random UUID string as id unless one is passed in, and because id is a constructor property,
 * equals compares it too and copy() keeps it.
 */
internal data class DefaultBolusInsulinDeliveryDetailsExtension(

    override var lagTime: Duration = Duration.ZERO,
    override var userSelectedTotalBolus: FixedPointNumber? = null,
    override var confirmedTotalBolus: FixedPointNumber? = null,
    override var confirmedMealBolus: FixedPointNumber? = null,
    override var confirmedCorrectionBolus: FixedPointNumber? = null,
    override var programEventReceived: Boolean = false,
    override var deliveredEventReceived: Boolean = false,
    override var bolusDeliveryType: BolusDeliveryType? = null,
    override var bolusActivationType: BolusActivationType? = null,
    override var immediateInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0),
    override var delayedInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0),
    override var delayedDuration: Duration = Duration.ZERO,
    override var bolusId: InjectionId? = null,
    override var usableForAdvice: Boolean = true,

    override val id: String = UUID.randomUUID().toString(),
) : BolusInsulinDeliveryDetailsExtension
