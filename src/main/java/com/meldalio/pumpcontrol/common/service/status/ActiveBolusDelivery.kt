package com.meldalio.pumpcontrol.common.service.status

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import java.time.Duration

/**
 * Represents a bolus delivery that is currently active, i.e. started, but not yet finished.
 *
 * @param id The ID of the bolus/transaction.
 * @param amountProgrammed The total amount of insulin programmed for delivery.
 * @param amountRemaining The amount not yet delivered.
 * @param durationRemaining The time not yet elapsed, for which insulin is being delivered.
 * @param lagRemaining The time remaining until the first insulin delivery.
 * @param type The type of the active delivery.
 */
data class ActiveBolusDelivery(
    val id: InjectionId,
    val amountProgrammed: FixedPointNumber,
    val amountRemaining: FixedPointNumber,
    val durationRemaining: Duration,
    val lagRemaining: Duration,
    val type: BolusDeliveryType
)
