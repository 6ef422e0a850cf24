/*
 * Extends PairedPump with a ConnectionManager and restates its id, model name, name and physical
 * id, so holders of a paired pump reach its connection manager too.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PhysicalPumpId
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager

interface PairedAccuChekInsight : PairedPump {
    val connectionManager: ConnectionManager
    override val id: PumpId
    override val modelName: String
    override val name: String
    override val physicalId: PhysicalPumpId
}
