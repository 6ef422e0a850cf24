/*
 * Carries exactly three ActiveBolusDelivery entries, decoded in order from one status response;
 * none of them is optional.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

data class GetActiveBolusDeliveriesResponse(
    val activeBolusDelivery1: ActiveBolusDelivery,
    val activeBolusDelivery2: ActiveBolusDelivery,
    val activeBolusDelivery3: ActiveBolusDelivery,
)
