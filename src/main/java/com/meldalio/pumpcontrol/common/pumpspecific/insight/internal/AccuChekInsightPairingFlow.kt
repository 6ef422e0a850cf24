/*
 * Runs pump pairing through a lower-level pairing flow, turning each of its failures into a
 * pump-specific exception and, on success, storing the paired pump. Callers first run
 * startPairing, then fetch the verification code, confirm or reject it, and finally call
 * finishPairing. All pairing state lives in the wrapped flow. This class holds only its
 * constructor dependencies and the name used to build the stored record.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.notification.NotificationChannelCreator
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothConnectionFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BluetoothPairingRemovalFailedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.BolusAdviceGivingRemoteAlreadyPresentException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.IncompatibleVersionsException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairedAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.PairingVerificationRejectedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.IncompatiblePairedDevicePresentException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.PolygonPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.PolygonPairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.VerificationCodeRejectedOnPumpException

class AccuChekInsightPairingFlow(
    private val name: String,
    private val polygonPairingFlow: PolygonPairingFlow,
    private val accuChekInsightRepository: AccuChekInsightRepository,
    private val notificationChannelCreator: NotificationChannelCreator
) : PairingFlow {

    /**
     * The steps run in a fixed order. The first failure is rethrown as a step-specific exception
     * with the original as its cause, so no later step runs.
     */
    override suspend fun startPairing() {
        try {
            // This runs before bonding, so any existing Bluetooth pairing is removed before a new
            // one is made.
            polygonPairingFlow.removeBluetoothPairingIfPresent()
        } catch (e: PolygonPairingException) {
            throw BluetoothPairingRemovalFailedException(
                "Bluetooth Un-Pairing failed",
                cause = e
            )
        }

        try {
            polygonPairingFlow.establishBluetoothPairing()
        } catch (e: PolygonPairingException) {
            throw BluetoothPairingFailedException(
                "Bluetooth Pairing failed",
                cause = e
            )
        }

        try {
            polygonPairingFlow.connectBluetooth()
        } catch (e: PolygonPairingException) {
            throw BluetoothConnectionFailedException(
                "Bluetooth Connection failed",
                cause = e
            )
        }

        try {
            // A failure here has no dedicated subtype and surfaces as the general pairing
            // exception.
            polygonPairingFlow.pairSaTL()
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException("Couldn't pair SaTL", cause = e)
        }
    }

    override suspend fun getVerificationCode(): String =
        try {
            polygonPairingFlow.getVerificationCode()
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException("Couldn't get verification code", cause = e)
        }

    /**
     * The rejection catch comes before the broader one. If VerificationCodeRejectedOnPumpException
     * is a subtype of PolygonPairingException, swapping the two would report a rejection on the
     * pump as a communication error.
     */
    override suspend fun confirmVerificationCode() {
        try {
            polygonPairingFlow.confirmVerificationCode()
        } catch (e: VerificationCodeRejectedOnPumpException) {
            throw PairingVerificationRejectedException("Verification code was rejected on pump", cause = e)
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException(
                "Communication error during confirmVerificationCode",
                cause = e
            )
        }
    }

    override suspend fun rejectVerificationCode() {
        try {
            polygonPairingFlow.rejectVerificationCode()
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException(
                "Communication error during rejectVerificationCode",
                cause = e
            )
        }
    }

    override suspend fun finishPairing(): PairedAccuChekInsight {
        // Both checks run before the wrapped flow is finished. An incompatible version or a
        // conflicting paired device therefore throws before finishPairing is reached, and no
        // record is created.
        checkServiceVersions()
        checkPairedDevices()
        val finishedPairing = try {
            polygonPairingFlow.finishPairing()
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException(
                "Communication error during finishPairing",
                cause = e
            )
        }

        // The record is keyed by the serial number derived from the name and by the connection
        // properties id from the finished pairing.
        return accuChekInsightRepository.create(
            name = name,
            serialNumber = serialNumber,
            connectionPropertiesId = finishedPairing.connectionPropertiesId
        ).apply {
            // apply runs on the newly created record. It hands the live connection to the record's
            // connection manager and registers notification channels, then returns the record
            // itself.
            connectionManager.provideConnection(finishedPairing.connection)
            notificationChannelCreator.registerPumpControlChannels()
        }
    }

    private suspend fun checkServiceVersions() {
        try {
            polygonPairingFlow.checkServiceVersions()
        } catch (e: PolygonPairingException) {
            throw IncompatibleVersionsException(
                message = "Services are not compatible",
                cause = e
            )
        }
    }

    private suspend fun checkPairedDevices() {
        try {
            polygonPairingFlow.checkPairedDevices(ignoreDevicesWithGeTypes = false)
        } catch (e: IncompatiblePairedDevicePresentException) {
            throw BolusAdviceGivingRemoteAlreadyPresentException(
                slot = e.slot,
                cause = e
            )
        } catch (e: PolygonPairingException) {
            throw AccuChekInsightPairingException(
                "Communication error during checkPairedDevices",
                cause = e
            )
        }
    }

    /**
     * Unlike the other methods, cancel lets exceptions from the wrapped flow propagate unwrapped.
     */
    override suspend fun cancel() {
        polygonPairingFlow.cancel()
    }

    /**
     * The value is recomputed on every access and strips one leading "PUMP" prefix. For example,
     * "PUMP12345" becomes "12345", "ABC" stays "ABC", and the name "PUMP" alone gives an empty
     * string.
     */
    private val serialNumber: String get() =
        if (name.startsWith(ACCU_CHEK_INSIGHT_NAME_PREFIX)) {
            name.substring(ACCU_CHEK_INSIGHT_NAME_PREFIX.length)
        } else {
            name
        }

    companion object {
        private const val ACCU_CHEK_INSIGHT_NAME_PREFIX = "PUMP"
    }
}
