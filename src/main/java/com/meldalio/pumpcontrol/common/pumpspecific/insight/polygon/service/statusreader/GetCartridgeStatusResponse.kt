package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CartridgeType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.SymbolStatus

/** The response read by [GetCartridgeStatusSpec]. */
data class GetCartridgeStatusResponse(
    val cartridgeInserted: Boolean,
    val cartridgeType: CartridgeType,
    val cartridgeSymbolStatus: SymbolStatus,
    val remainingAmount: FixedPointNumber,
)
