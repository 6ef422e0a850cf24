/*
 * Delivers and cancels standard boluses, and returns outcomes as sealed result values instead of
 * throwing. Delivery takes a DeliverBolusInspection, which carries a DeliverBolusSafety.
 */
package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType

interface BolusService {

    fun createDeliverBolusSafety(): DeliverBolusSafety

    suspend fun deliverStandardBolus(
        amount: SafeFixedPointNumber,
        activationType: BolusInputActivationType,
        inspection: DeliverBolusInspection,
    ): BolusDeliveryResult

    /**
     * Takes an injection id such as the one carried by BolusDeliveryResult.Success.
     */
    suspend fun cancelBolus(injectionId: InjectionId): CancellationServiceResult
}
