/*
 * Runs a pump pairing as a fixed sequence of suspend steps: removing any old bond, bonding,
 * connecting Bluetooth, pairing the SaTL, showing and confirming a verification code, checking
 * service versions and paired devices, then binding. Each public step goes through
 * pairingFunction, which enforces the order declared in PairingStage and runs the step in one
 * shared supervisor job. It also turns communication failures into PolygonPairingException.
 * Objects made by one step are kept in fields and read by later steps. Cancelling, a wrapped
 * failure or a local rejection tears down the connection, the bond and the stored connection
 * properties through cleanup.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.BondingException
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonLayerFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.ServiceFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.isBolusAdviceGiving
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.exponentialRetry
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PeerConfirmationState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PumpConfirmationState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states.SaTLState
import com.meldalio.securestorage.StorageException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.UUID

class DefaultPolygonPairingFlow(
    private val connectionPropertiesRepository: ConnectionPropertiesRepository,
    private val polygonStackFactory: PolygonStackFactory,
    private val polygonLayerFactory: PolygonLayerFactory,
    private val serviceFactory: ServiceFactory,
    private val device: BluetoothDevice,
    private val peerModelNumber: String,
    private val applicationClass: ApplicationClass
): PolygonPairingFlow {
    // State
    private var stage = PairingStage.INITIAL
    /**
     * Created on the first step and reused by every later step, so cancel() can cancel whichever
     * step is running.
     */
    private var job: Job? = null

    // Pairing Resources
    private lateinit var connectionPropertiesId: UUID
    /**
     * These stay nullable so that cleanup and disconnect act only on what earlier steps actually
     * created.
     */
    private var connectionProperties: ConnectionProperties? = null
    private var bluetoothLayer: BluetoothLayer? = null
    private var satl: SaTL? = null
    /**
     * Read before pairSaTL or a confirmed verification has assigned them, these throw; the stage
     * order keeps normal callers from doing that.
     */
    private lateinit var satlPairingState: SaTLState.Pairing
    private lateinit var applicationLayer: ApplicationLayer


    companion object {
        private const val LOG_TAG = "DefaultPolygonPairingFlow"
        private const val BLUETOOTH_PAIRING_BACKOFF_MS: Long = 300
        /**
         * The try count and backoff handed to exponentialRetry when bonding fails with
         * BondingException.
         */
        private const val BLUETOOTH_PAIRING_TRIES = 4
        // The method [SaTLState.Pairing.requestVerificationConfirm] could return
        // [PumpConfirmationState.PENDING]. We have to poll again until it returns something else.
        private const val VERIFICATION_CONFIRMATION_POLLING_INTERVAL_MS = 100L
    }

    /**
     * This skips the stage check. CANCELLED is the last entry, so no stage has it as its
     * predecessor, and every step called afterwards fails its check.
     */
    override suspend fun cancel() {
        job?.cancel()

        cleanup()

        stage = PairingStage.CANCELLED
    }

    /**
     * The key is requested before the code is shown on the pump, and its verification code is the
     * value returned.
     */
    override suspend fun getVerificationCode(): String = pairingFunction(
        PairingStage.GET_VERIFICATION_CODE) {
        val verificationCode = satlPairingState.requestKey()
        satlPairingState.requestVerificationDisplay()

        verificationCode.verificationCode
    }

    /**
     * Confirm and reject share one stage, so only one of them can run, and only after
     * getVerificationCode.
     */
    override suspend fun confirmVerificationCode() = pairingFunction(PairingStage.CONFIRM_VERIFICATION_CODE) {
        requestVerificationConfirm(PeerConfirmationState.CONFIRMED)
    }

    override suspend fun rejectVerificationCode() = pairingFunction(PairingStage.CONFIRM_VERIFICATION_CODE) {
        requestVerificationConfirm(PeerConfirmationState.REJECTED)
    }

    override suspend fun connectBluetooth() = pairingFunction(PairingStage.CONNECT_BLUETOOTH) {
        // A fresh id for each pairing attempt; cleanup deletes the stored properties by this id.
        connectionPropertiesId = UUID.randomUUID()
        connectionProperties = connectionPropertiesRepository.create(connectionPropertiesId, device.address)

        try {
            // If this throws, the properties already exist; the PolygonPairingException makes
            // pairingFunction run cleanup, which deletes them.
            bluetoothLayer = polygonLayerFactory.createBluetoothLayer(device)
        } catch (e: CommunicationException) {
            throw PolygonPairingException("Bluetooth Connection failed", e)
        }
    }

    override suspend fun establishBluetoothPairing() = pairingFunction(PairingStage.ESTABLISH_BLUETOOTH_PAIRING) {
        try {
            exponentialRetry(
                BondingException::class,
                BLUETOOTH_PAIRING_TRIES,
                BLUETOOTH_PAIRING_BACKOFF_MS
            ) {
                device.createBondClassic()
            }
        } catch (e: BluetoothException) {
            throw PolygonPairingException("Bluetooth Pairing failed", e)
        }
    }

    override suspend fun removeBluetoothPairingIfPresent() = pairingFunction(PairingStage.REMOVE_BLUETOOTH_PAIRING) {
        // An unbonded device needs nothing removed, and the step succeeds.
        if (device.bondState == BondState.BONDED) {
            try {
                device.removeBond()
            } catch (e: BluetoothException) {
                throw PolygonPairingException("Bluetooth Un-Pairing failed", e)
            }
        }
    }

    override suspend fun pairSaTL() = pairingFunction(PairingStage.PAIR_SATL) {
        // Both values were set by connectBluetooth, which the stage order requires to have run
        // earlier.
        satl = polygonLayerFactory.createSaTL(connectionProperties!!, bluetoothLayer!!)
        satlPairingState = satl!!.pair()
    }

    override suspend fun checkServiceVersions() = pairingFunction(PairingStage.CHECK_SERVICE_VERSIONS) {
        // Services are checked in order, and the first incompatible one aborts. Versions of
        // services checked before it are already written to the connection properties.
        for (serviceId in serviceFactory.serviceIds) {
            val serviceVersion = applicationLayer.getServiceVersion(serviceId)

            if (!serviceFactory.isPumpServiceCompatible(serviceId, serviceVersion)) {
                throw PolygonPairingException("Could not find compatible service: $serviceId ($serviceVersion)")
            }

            connectionProperties!!.setPumpServiceVersion(serviceId, serviceVersion)
        }
    }

    override suspend fun checkPairedDevices(allowBolusAdviceGivingDevice: Boolean) = pairingFunction(PairingStage.CHECK_PAIRED_DEVICES) {
        val pairedSlots = applicationLayer.getPairedDevices()

        if (!allowBolusAdviceGivingDevice) {
            pairedSlots.forEach { slot ->
                if (slot.applicationClass.isBolusAdviceGiving) {
                    // Masking keeps the slot id in 0..255; for example, a byte of -1 becomes -1
                    // and 0xFF = 255.
                    throw IncompatiblePairedDevicePresentException("Bolus advice giving device already present", slot.slotId.toInt() and 0xFF)
                }
            }
        }
    }

    override suspend fun finishPairing(): FinishedPairing = pairingFunction(PairingStage.FINISH_PAIRING) {
        // The model number the pump returns on binding is saved with the connection properties.
        val pumpModelNumber = applicationLayer.bind(peerModelNumber, applicationClass)
        connectionProperties!!.pumpModelNumber = pumpModelNumber

        val connection = polygonStackFactory.createConnectionByLayers(
            applicationLayer,
            satl!!,
            bluetoothLayer!!
        )

        // No cleanup runs on success, so the bond and the stored properties stay behind for the
        // returned connection.
        FinishedPairing(connectionPropertiesId, connection)
    }

    /**
     * Wraps each public step: it checks and advances the stage, runs the block in the shared job
     * and runs cleanup before rethrowing PolygonPairingException. Other exceptions propagate
     * without cleanup.
     */
    private suspend fun <T> pairingFunction(stage: PairingStage, block: suspend () -> T): T {
        try {
            if(job == null) {
                // The supervisor is a child of the calling coroutine's Job at the first step, so
                // cancelling that caller also cancels it.
                job = SupervisorJob(currentCoroutineContext()[Job])
            }

            // Adding job replaces the caller's Job in the context, so the block runs as a child of
            // the shared supervisor.
            return withContext(currentCoroutineContext() + job!!) {
                // A failed stage check throws IllegalStateException before the stage changes, and
                // it does not trigger cleanup.
                verifyStage(stage)

                // Only CommunicationException is wrapped; any other error, cancellation included,
                // is rethrown unchanged.
                runCatching {
                    block()
                }.getOrElse {
                    throw when (it) {
                        is CommunicationException -> PolygonPairingException("Exception during communication", it)
                        else                      -> it
                    }
                }
            }
        } catch (e: PolygonPairingException) {
            cleanup()
            throw e
        }
    }

    /**
     * This method is called internally as soon as the pairing is
     * - cancelled
     * - failed with a [PolygonPairingException]
     * - rejected on this side during verification
     *
     * An existing bonding will be removed again.
     */
    private suspend fun cleanup() {
        // The links are closed before the bond is removed.
        disconnect()

        // revert bluetooth pairing
        if(device.bondState == BondState.BONDED) {
            try {
                device.removeBond()
            } catch (e: BluetoothException) {
                Log.e(LOG_TAG, "Failed to remove Bluetooth bonding", e)
            }
        }

        // remove connection properties that were created during the current pairing
        if(connectionProperties != null) {
            try {
                connectionPropertiesRepository.delete(connectionPropertiesId)
            } catch (e: StorageException) {
                Log.e(LOG_TAG, "Failed to delete connection properties", e)
            }
        }
    }

    private suspend fun disconnect() {
        // The SaTL is disconnected only when it reports a connection, while the Bluetooth layer is
        // disconnected whenever it exists.
        satl?.takeIf { it.isConnected }?.let {
            try {
                it.disconnect()
            } catch (e: CommunicationException) {
                Log.e(LOG_TAG, "Failed to disconnect SaTL", e)
            }
        }

        bluetoothLayer?.let {
            try {
                it.disconnect()
            } catch (e: BluetoothException) {
                Log.e(LOG_TAG, "Failed to disconnect Bluetooth Layer", e)
            }
        }
    }

    private suspend fun requestVerificationConfirm(peerConfirmationState: PeerConfirmationState) {
        var result = satlPairingState.requestVerificationConfirm(peerConfirmationState)

        // The pump is polled every 100 ms with no limit, until it answers something other than
        // PENDING or the coroutine is cancelled during delay.
        while (result == PumpConfirmationState.PENDING) {
            delay(VERIFICATION_CONFIRMATION_POLLING_INTERVAL_MS)
            result = satlPairingState.requestVerificationConfirm(peerConfirmationState)
        }

        when (result) {
            PumpConfirmationState.CONFIRMED -> {
                // The application layer is needed by the service version check, the paired device
                // check and finishPairing.
                applicationLayer = polygonLayerFactory.createApplicationLayer(connectionProperties!!, satl!!)
            }

            else -> {
                // A local confirmation refused by the pump ends in an exception. A local rejection
                // runs cleanup and returns normally.
                if (peerConfirmationState == PeerConfirmationState.CONFIRMED) {
                    throw VerificationCodeRejectedOnPumpException("Pairing rejected on Pump")
                } else {
                    cleanup()
                }
            }
        }
    }

    /**
     * Each stage may only follow the entry just before it; for example, PAIR_SATL (ordinal 4)
     * requires CONNECT_BLUETOOTH (ordinal 3).
     */
    private fun verifyStage(stage: PairingStage) {
        val expectedStage = stage.previous
        check(this.stage == expectedStage) { "$stage is only possible after $expectedStage. Current stage: ${this.stage}" }
        this.stage = stage
    }

    /**
     * Declaration order is the required call order, so reordering entries changes which steps are
     * allowed.
     */
    enum class PairingStage {
        INITIAL,
        REMOVE_BLUETOOTH_PAIRING,
        ESTABLISH_BLUETOOTH_PAIRING,
        CONNECT_BLUETOOTH,
        PAIR_SATL,
        GET_VERIFICATION_CODE,
        CONFIRM_VERIFICATION_CODE,
        CHECK_SERVICE_VERSIONS,
        CHECK_PAIRED_DEVICES,
        FINISH_PAIRING,
        CANCELLED
    }

    /**
     * INITIAL has no predecessor (ordinal 0 - 1 = -1); no step passes it to verifyStage.
     */
    private val PairingStage.previous
        get() = PairingStage.entries[ordinal - 1]
}
