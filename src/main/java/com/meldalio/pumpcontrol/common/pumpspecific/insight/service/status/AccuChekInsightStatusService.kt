/*
 * Exposes pump status as flows and answers one-off date and time queries over a ConnectionManager.
 * Each of the four status flows gives StatusRegisterHandler a status-register template with one
 * change flag set to TRUE, and a read lambda. Each read lambda maps a response to a service type
 * and hands the handler a Result. values() then turns those Results into plain values.
 * currentPumpDateTime does not use the handler: it holds a connection lock and runs one queued
 * read on the connection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionLock
import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import com.meldalio.pumpcontrol.common.entity.pump.CartridgeStatus
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusTypeDelivered
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonBoolean
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.PumpStatusRegister
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toActiveExtendedBolusDelivery
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toActiveMultiWaveBolusDelivery
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toActiveStandardBolusDelivery
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toLocalDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.toServiceType
import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import com.meldalio.pumpcontrol.common.service.status.StatusService

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * backgroundScope is only passed on to the handler, and idProvider is used only when converting
 * active bolus slots.
 */
class AccuChekInsightStatusService(
    private val connectionManager: ConnectionManager,
    backgroundScope: CoroutineScope,
    private val idProvider: PumpIdProvider,
) : StatusService {

    /**
     * All four status flows share this handler, so their reads go through one connection manager.
     */
    private val statusRegisterHandler = StatusRegisterHandler(connectionManager, backgroundScope)

    /**
     * The lambda receives the status reader (it) and returns the state converted with
     * toServiceType.
     */
    override val operatingState: Flow<OperatingState> =
        statusRegisterHandler.flowBasedOnStatusRegister(PumpStatusRegister.ALL_FALSE.copy(operatingStateChanged = PolygonBoolean.TRUE)) {
            it.getOperatingState().toServiceType()
        }.values()

    override val batteryStatus: Flow<BatteryStatus> =
        statusRegisterHandler.flowBasedOnStatusRegister(PumpStatusRegister.ALL_FALSE.copy(batteryStatusChanged = PolygonBoolean.TRUE)) {
            it.getBatteryStatus().toServiceType()
        }.values()

    override val cartridgeStatus: Flow<CartridgeStatus> =
        statusRegisterHandler.flowBasedOnStatusRegister(PumpStatusRegister.ALL_FALSE.copy(cartridgeStatusChanged = PolygonBoolean.TRUE)) {
            it.getCartridgeStatus().toServiceType()
        }.values()

    /**
     * The pump reports three fixed bolus slots, and each slot is converted by its delivered type.
     * For example, a standard bolus in slot 1 and no bolus in slots 2 and 3 yields a one-element
     * list, so the list holds zero to three entries.
     */
    override val activeBolusDeliveries: Flow<List<ActiveBolusDelivery>> =
        statusRegisterHandler.flowBasedOnStatusRegister(PumpStatusRegister.ALL_FALSE.copy(activeBolusValueChanged = PolygonBoolean.TRUE)) {
            try {
                val activeBolusDeliveries = it.getActiveBolusDeliveries()
                listOf(
                    activeBolusDeliveries.activeBolusDelivery1,
                    activeBolusDeliveries.activeBolusDelivery2,
                    activeBolusDeliveries.activeBolusDelivery3
                ).mapNotNull { activeBolusDelivery ->
                    when (activeBolusDelivery.type) {
                        BolusTypeDelivered.TYPE_STANDARD -> activeBolusDelivery.toActiveStandardBolusDelivery(
                            idProvider
                        )

                        BolusTypeDelivered.TYPE_EXTENDED -> activeBolusDelivery.toActiveExtendedBolusDelivery(
                            idProvider
                        )

                        BolusTypeDelivered.TYPE_MULTIWAVE -> activeBolusDelivery.toActiveMultiWaveBolusDelivery(
                            idProvider
                        )

                        // An empty slot maps to null, which mapNotNull drops instead of emitting a
                        // placeholder.
                        BolusTypeDelivered.TYPE_NO_BOLUS -> null
                    }
                }
            } catch (e: CommandErrorResponseException) {
                // A pump in stop mode reports no active boluses.
                if (e.errorCode == CommandErrorCode.PUMP_IN_STOP_MODE) {
                    emptyList()
                } else {
                    // Any other error code propagates out of the read lambda unchanged.
                    throw e
                }
            }
        }.values()

    /**
     * The status flows hand on only the values read; a failed read or a lost connection emits
     * nothing, and the last value stays the latest one a collector has seen.
     */
    private fun <T : Any> Flow<Result<T>>.values(): Flow<T> = mapNotNull { it.getOrNull() }

    override suspend fun currentPumpDateTime(): LocalDateTime {
        // The lock is taken before the work is queued, so it covers the whole exchange. The
        // finally block releases it even when enqueueing, activation or the read throws.
        val lock: ConnectionLock = connectionManager.createConnectionLock()
        try {
            return connectionManager.enqueueAndWait { connection ->
                val serviceSpec = StatusReaderService
                // The release policy is chosen from the service's safety classification before the
                // service is obtained.
                val disconnectBehavior = defaultDisconnectBehaviorFor(serviceSpec.safetyClassification)
                val service = connection.getOrActivateService(serviceSpec)
                // The value is read and converted before any deactivation, so deactivating cannot
                // affect it.
                val dateTime = service.getDateAndTime().toLocalDateTime()
                // Release the service again unless it should stay activated.
                when (disconnectBehavior) {
                    DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(service)
                    // With KEEP_ACTIVATED the service is left active on the connection after this
                    // call.
                    DeactivateBehavior.KEEP_ACTIVATED -> Unit
                }
                // The lambda's last expression becomes the result of enqueueAndWait and so the
                // method's return value.
                dateTime
            }
        } finally {
            lock.release()
        }
    }
}
