/*
 * Holds one decoded bolus entry from the active-bolus status response.
 * GetActiveBolusDeliveriesSpec fills its fields in the same order as the constructor parameters,
 * so that order mirrors the wire layout. The amounts and durations keep whatever form the reader
 * helpers produce.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusTypeDelivered
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CustomBolusNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration

data class ActiveBolusDelivery(
    val id: BolusId,
    val type: BolusTypeDelivered,
    val template: CustomBolusNumber,
    val lagRemaining: PolygonDuration,
    val amountProgrammed: FixedPointNumber,
    val amountRemaining: FixedPointNumber,
    val durationRemaining: PolygonDuration,
)
