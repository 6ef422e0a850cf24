/*
 * Makes the delivery safety an inspection named BolusDeliveryInspection that is both a
 * SafetyInspection and a DeliverBolusInspection; inspect forwards its success callback to
 * runInspection.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.safety

import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusSafety
import com.meldalio.safety.freight.helpers.SafetyInspection

internal class BolusDeliverySafetyInspection(
    override val deliverBolusSafety: DeliverBolusSafety
) : SafetyInspection(
    "BolusDeliveryInspection"
), DeliverBolusInspection {

    override fun inspect(onSuccess: () -> Unit) {
        runInspection(onSuccess)
    }
}
