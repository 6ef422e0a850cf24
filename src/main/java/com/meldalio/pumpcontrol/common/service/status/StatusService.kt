/*
 * Reports live pump status as flows for active boluses, cartridge, operating state and battery. It
 * also offers a one-time suspending read of the pump's clock.
 */
package com.meldalio.pumpcontrol.common.service.status

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime

interface StatusService {
    /**
     * This annotation only declares the exception for Java callers. Kotlin callers are not made to
     * catch it.
     */
    @Throws(CommunicationException::class)
    suspend fun currentPumpDateTime(): LocalDateTime

    val activeBolusDeliveries: Flow<List<ActiveBolusDelivery>>
    val cartridgeStatus: Flow<CartridgeStatus>
    val operatingState: Flow<OperatingState>
    val batteryStatus: Flow<BatteryStatus>
}
