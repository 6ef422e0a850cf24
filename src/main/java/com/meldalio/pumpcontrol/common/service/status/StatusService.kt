package com.meldalio.pumpcontrol.common.service.status

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import zx.j
import java.time.LocalDateTime

interface StatusService {
    /**
     * Unlike the values below, the pump time is requested on each call and can fail with
     * CommunicationException.
     */
    @Throws(CommunicationException::class)
    suspend fun currentPumpDateTime(): LocalDateTime

    val activeBolusDeliveries: j<List<ActiveBolusDelivery>>
    val cartridgeStatus: j<CartridgeStatus>
    val operatingState: j<OperatingState>
    val batteryStatus: j<BatteryStatus>
}
