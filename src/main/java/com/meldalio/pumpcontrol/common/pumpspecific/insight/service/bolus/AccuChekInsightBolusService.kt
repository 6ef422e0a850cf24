/*
 * Delivers standard boluses and cancels them on the pump by running work on the ConnectionManager
 * queue. createDeliverBolusSafety builds the safety object that deliverStandardBolus later reads
 * back from the inspection. That object's PolygonSendBolusSafety serves as the pre-delivery check
 * and as the checkpoints for the send. Both operations create a connection lock before enqueuing
 * and release it in a finally block. PumpIdProvider converts pump bolus ids to and from
 * InjectionIds, and communication and pump exceptions are returned as Failed results instead of
 * being thrown.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.bolus

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.entity.insulin.InvalidInjectionIdException
import com.meldalio.pumpcontrol.common.bolusinput.BolusInputActivationType
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.PumpException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.ConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.safety.PolygonSendBolusSafety
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.PumpIdProvider
import com.meldalio.pumpcontrol.common.service.bolus.BolusDeliveryResult
import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.CancellationServiceResult
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusSafety

internal class AccuChekInsightBolusService(
    private val connectionManager: ConnectionManager,
    private val idProvider: PumpIdProvider,
) : BolusService {

    /**
     * A new PolygonSendBolusSafety is made on every call, so each delivery gets its own checkpoint
     * object.
     */
    override fun createDeliverBolusSafety(): DeliverBolusSafety {
        val polygonSendBolusSafety = PolygonSendBolusSafety()
        return AccuChekInsightDeliverBolusSafety(
            polygonSendBolusSafety = polygonSendBolusSafety,
        )
    }

    override suspend fun deliverStandardBolus(
        deliverBolusInput: SafeFixedPointNumber,
        inputActivationType: BolusInputActivationType,
        deliverBolusInspection: DeliverBolusInspection
    ): BolusDeliveryResult {
        return try {
            // The inspection must carry a safety created by createDeliverBolusSafety of this
            // class; any other DeliverBolusSafety type makes this cast throw, and the catch
            // clauses below do not handle it.
            val safety = (deliverBolusInspection.deliverBolusSafety as AccuChekInsightDeliverBolusSafety)
            val polygonSendBolusSafety = safety.polygonSendBolusSafety
            // The lock is created before enqueuing, and the finally below releases it whether the
            // queued work succeeds or throws.
            val lock = connectionManager.createConnectionLock()

            try {
                // enqueueAndWait suspends until the block has run on a connection, and the block's
                // last value, the injection id, becomes the result.
                val injectionId = connectionManager.enqueueAndWait { connection ->
                    polygonSendBolusSafety.preDeliverConnected(connection.state.name)
                    // The same PolygonSendBolusSafety that ran the pre-delivery check is passed as
                    // checkpoints, so one object is used throughout this delivery.
                    val bolusId = sendBolus(
                        connection = connection,
                        type = BolusType.TYPE_STANDARD,
                        number = deliverBolusInput,
                        activation = inputActivationType.toTypeOfBolusActivation(),
                        checkpoints = polygonSendBolusSafety,
                        inspection = deliverBolusInspection
                    )
                    // The pump's bolus id is converted to an InjectionId; cancelBolus later
                    // converts it back through the same provider.
                    idProvider.getInjectionIdFor(bolusId)
                }

                BolusDeliveryResult.Success(injectionId)
            } finally {
                lock.release()
            }
        } catch (e: CommunicationException) {
            // Only CommunicationException and PumpException become Failed results; any other
            // exception propagates to the caller.
            BolusDeliveryResult.Failed(e)
        } catch (e: PumpException) {
            BolusDeliveryResult.Failed(e)
        }
    }

    override suspend fun cancelBolus(injectionId: InjectionId): CancellationServiceResult {
        return try {
            performCancellation(injectionId)
            CancellationServiceResult.Success
        } catch (e: CommunicationException) {
            CancellationServiceResult.Failed(e)
        } catch (e: InvalidInjectionIdException) {
            // Unlike delivery, cancellation also turns InvalidInjectionIdException into a Failed
            // result.
            CancellationServiceResult.Failed(e)
        } catch (e: PumpException) {
            CancellationServiceResult.Failed(e)
        }
    }

    private suspend fun performCancellation(injectionId: InjectionId) {
        // The id lookup happens before the lock is created, so a lookup that throws never creates
        // a lock.
        val bolusId = idProvider.getBolusIdFor(injectionId)
        val connectionLock = connectionManager.createConnectionLock()
        try {
            connectionManager.enqueueAndWait { it.cancelBolus(bolusId) }
        } finally {
            connectionLock.release()
        }
    }

    /**
     * The when has no else branch, so adding a value to BolusInputActivationType stops compilation
     * here until it is mapped.
     */
    private fun BolusInputActivationType.toTypeOfBolusActivation(): TypeOfBolusActivation {
        return when (this) {
            BolusInputActivationType.COMMANDED_BOLUS -> TypeOfBolusActivation.COMMANDED_BOLUS
            BolusInputActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS ->
                TypeOfBolusActivation.MANUALLY_CHANGED_RECOMMENDED_BOLUS
            BolusInputActivationType.RECOMMENDED_BOLUS -> TypeOfBolusActivation.RECOMMENDED_BOLUS
        }
    }

}
