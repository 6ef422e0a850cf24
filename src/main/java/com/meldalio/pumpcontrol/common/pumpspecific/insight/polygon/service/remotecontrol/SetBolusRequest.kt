/*
 * Holds every parameter of one bolus command as immutable values, two sets of lag time, immediate
 * amount, extended amount and extended duration, one per channel. SetBolusSpec.serializeRequest
 * writes these fields to the wire in exactly their declared order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CustomBolusNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation

/**
 * As a data class, its equality and copy cover all eleven fields, so a variant request can be made
 * with copy changing only a few values.
 */
data class SetBolusRequest(
    val typeOfBolusActivation: TypeOfBolusActivation,
    val bolusType: BolusType,
    val bolusTemplate: CustomBolusNumber,
    val lagTime: PolygonDuration,
    val immediateAmount: FixedPointNumber,
    val extendedAmount: FixedPointNumber,
    val extendedDuration: PolygonDuration,
    val lagTime2ndChannel: PolygonDuration,
    val immediateAmount2ndChannel: FixedPointNumber,
    val extendedAmount2ndChannel: FixedPointNumber,
    val extendedDuration2ndChannel: PolygonDuration,
)
