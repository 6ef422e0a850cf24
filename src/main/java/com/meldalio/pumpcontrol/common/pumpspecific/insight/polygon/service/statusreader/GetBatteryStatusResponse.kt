package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonPercentage
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PowerCellType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.SymbolStatus

/** The response read by [GetBatteryStatusSpec]. */
data class GetBatteryStatusResponse(
    val batteryType: PowerCellType,
    val batteryChargeStatus: PolygonPercentage,
    val batterySymbolStatus: SymbolStatus,
)
