/*
 * Drives one CGM Bluetooth device through a connection lifecycle and exposes its device
 * information, glucose monitoring and reconnection configuration features as plugins. connect
 * opens GATT and hands it to the inherited init. onPerform then marks the controller CONNECTED
 * and, unless initialization is skipped, initializeCgm subscribes to four notification streams,
 * runs the pre-connection hooks and marks it READY. All plugins share one mutex for characteristic
 * reads and writes, and those that use control points also share a second mutex. State moves
 * forward through the State enum, and disconnectOnCommFail turns Bluetooth failures into
 * CommunicationException and closes the connection.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.gatt.controller.ProtectedDeviceController
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringProtocol
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.rcs.ReconnectionConfigurationProtocol
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm.CgmSpecificOpsPlugin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm.ContinuousGlucoseMonitoring
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm.ContinuousGlucoseMonitoringPlugin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm.RecordAccessPlugin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.dis.DeviceInformation
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.dis.DeviceInformationPlugin
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook.PreConnectionHook
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs.ReconnectionConfiguration
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs.ReconnectionConfigurationPlugin
import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.monitoring.log.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.UUID

import kotlin.coroutines.CoroutineContext

/**
 * Controls Continuous Glucose Monitoring (CGM) devices using the Bluecandy library
 */
class ConfidenceController(
    private val device: BluetoothDevice,
    private val dataConverterFactory: DataConverterFactory,
    private val preConnectionHooks: List<PreConnectionHook>,

    dispatcherProvider: DispatcherProvider,
    coroutineContext: CoroutineContext,
    acsStateStore: AcsStateStore,
    alsDataExchangeStore: AlsDataExchangeStore,
    override val alsHandshakeId: AlsHandshakeId?,

    private val skipInitialization: Boolean = false,
) : ProtectedDeviceController(
    dispatcherProvider,
    coroutineContext,
    acsStateStore,
    alsDataExchangeStore,
    skipInitialization,
) {

    /// Protocols ///

    /**
     * A scope to launch long-running protocol operations.
     *
     * Launched on the coroutine context of the controller with a [SupervisorJob].
     * Not cancelled when the controller is disconnected.
     */
    private val protocolScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    /**
     * A scope for eagerly sharing the observed characteristic flows.
     *
     * Launched on the coroutine context of the controller with a [SupervisorJob].
     */
    private val flowScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    /**
     * Each protocol is registered through the inherited requiredProtocol delegate. The CGM and
     * reconnection protocols both run their long operations in protocolScope.
     */
    internal val deviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())
    internal val continuousGlucoseMonitoringProtocol by requiredProtocol(ContinuousGlucoseMonitoringProtocol(protocolScope))
    internal val reconnectionConfigurationProtocol by requiredProtocol(ReconnectionConfigurationProtocol(protocolScope))

    /// Plugins ///

    /**
     * A Mutex for synchronizing access to (encode-only) characteristic read/write operations.
     */
    private val characteristicIoMutex = Mutex()
    /**
     * Overrides a base member so that the base class and the control-point plugins below lock the
     * same instance. Command and response exchanges on different control points therefore never
     * interleave.
     */
    override val controlPointMutex = Mutex()

    /**
     * Device information only reads characteristics, so it receives just the characteristic mutex.
     */
    val dis: DeviceInformation = DeviceInformationPlugin(this, characteristicIoMutex)

    /**
     * The CGM-specific ops and record access sub-plugins receive both mutexes, because they write
     * control points and also read or write plain characteristics.
     */
    val cgm: ContinuousGlucoseMonitoring = ContinuousGlucoseMonitoringPlugin(
        controller = this,
        mutex = characteristicIoMutex,
        sessionStartTimeCache = SessionStartTimeCache(),
        cgmSpecificOps = CgmSpecificOpsPlugin(
            controller = this,
            characteristicIoMutex = characteristicIoMutex,
            controlPointMutex = controlPointMutex,
        ),
        recordAccess = RecordAccessPlugin(this, characteristicIoMutex, controlPointMutex),
    )

    /**
     * Like the CGM control-point plugins, it shares both mutexes, so reconnection control-point
     * traffic is serialized with theirs.
     */
    val rcs: ReconnectionConfiguration = ReconnectionConfigurationPlugin(this, characteristicIoMutex, controlPointMutex)

    /// Connection state

    enum class State {
        /** Gatt not initialized */
        INITIAL,
        CONNECTING,
        CONNECTED,

        /** Gatt initialized and ready to be used */
        READY,
        DISCONNECTING,
        DISCONNECTED,
    }

    /**
     * The order of the State entries matters: closeConnection and disconnectOnCommFail compare
     * states with <= and >.
     */
    private val _state = MutableStateFlow<State>(State.INITIAL)
    val state: StateFlow<State> = _state.asStateFlow()

    override fun onDisconnected() {
        // Cancels a connectGatt call that is still pending in connect, so the await there stops
        // instead of finishing a connection that is already gone.
        connectionJob?.cancel()
        _state.value = State.DISCONNECTED
    }

    private var _gattAccess: GattAccess? = null
    /**
     * Holds the async connect job only so that onDisconnected can cancel it.
     */
    private var connectionJob: Job? = null

    /**
     * Returns false until connect has stored the GATT access, even if the device offers the
     * service.
     */
    fun hasService(serviceUuid: UUID): Boolean {
        val gattAccess = _gattAccess ?: return false
        return gattAccess.getOrNull(serviceUuid) != null
    }

    /**
     * Can be called only once per controller: compareAndSet lets exactly one caller move the state
     * from INITIAL. A second call, or a call after disconnecting, fails the check.
     */
    suspend fun connect(autoConnect: Boolean = true) {
        check(_state.compareAndSet(State.INITIAL, State.CONNECTING)) {
            "Cannot call connect on ConfidenceController that's already in state ${_state.value}"
        }
        try {
            _gattAccess = coroutineScope {
                val futureGattAccess = async {
                    device.connectGatt(autoConnect)
                }
                // Stored before awaiting, so that a disconnect during connectGatt can cancel it.
                connectionJob = futureGattAccess
                futureGattAccess.await()
            }

            // The state stays CONNECTING here. It becomes CONNECTED only when onPerform runs.
            init(_gattAccess!!, dataConverterFactory)
        } catch (e: BluetoothException) {
            // Only BluetoothException is handled here. The failed attempt is logged and the
            // connection is closed, and the caller gets no exception.
            Log.e(TAG, "Failed to connect", e)
            closeConnection()
        }
    }

    fun closeConnection() {
        // Relies on enum order. INITIAL, CONNECTING, CONNECTED and READY become DISCONNECTING,
        // while DISCONNECTING and DISCONNECTED are left unchanged, so a finished disconnect is
        // never moved back to DISCONNECTING.
        if (state.value <= State.READY) {
            _state.value = State.DISCONNECTING
        }
        disconnectIfConnected()
    }

    /**
     * Converts library Bluetooth failures into the app's CommunicationException and keeps the
     * original as the cause. Other exceptions pass through unchanged.
     */
    private suspend fun <T> wrapBluetoothException(block: suspend () -> T) = try {
        block()
    } catch (e: BluetoothException) {
        throw CommunicationException("Bluetooth exception occurred", e)
    }

    /**
     * Used by plugins around device I/O. Any CommunicationException, including a wrapped
     * BluetoothException, closes the whole connection and is rethrown to the caller.
     */
    internal suspend fun <T> disconnectOnCommFail(block: suspend () -> T): T =
        try {
            // DISCONNECTING and DISCONNECTED fail at once without touching the device. This
            // exception is caught below as well, so closeConnection still runs.
            if (state.value > State.READY) {
                throw CommunicationException("Controller disconnected")
            }

            wrapBluetoothException {
                block()
            }
        } catch (e: CommunicationException) {
            closeConnection()
            throw e
        }

    /**
     * Holds the characteristic mutex for up to BONDING_TIMEOUT_MILLIS, which blocks every other
     * plugin read and write until bonding finishes or times out.
     */
    suspend fun establishBond() {
        disconnectOnCommFail {
            characteristicIoMutex.withLock {
                val acsPairingHelper = acsPairingHelper
                // With no ACS pairing helper, a CGM Feature read with the same timeout is used
                // instead of the helper's bonding.
                if (acsPairingHelper == null) {
                    continuousGlucoseMonitoringProtocol.readCgmFeature(BONDING_TIMEOUT_MILLIS)
                } else {
                    acsPairingHelper.establishBond(BONDING_TIMEOUT_MILLIS)
                }
            }
        }
    }

    /**
     * Set only by initializeCgm. Reading these four flows earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cgmMeasurements: SharedFlow<Result<CgmMeasurement>>
        private set

    internal lateinit var cgmCP: SharedFlow<Result<Command>>
        private set

    internal lateinit var raCP: SharedFlow<Result<RacpValue>>
        private set

    internal lateinit var rcCP: SharedFlow<Result<Response>>
        private set

    /**
     * Public so that it can be run by hand when skipInitialization is true. In that case onPerform
     * stops at CONNECTED.
     */
    suspend fun initializeCgm() {
        check(state.value == State.CONNECTED) { "Cannot run initialization on a controller that's not in CONNECTED state (state: ${state.value})" }

        wrapBluetoothException {
            // Each stream is logged, buffered up to FLOW_BUFFER_SIZE items and shared eagerly in
            // flowScope, so the characteristic is collected from now on even without subscribers.
            // With replay 0, a value emitted before a plugin subscribes is not delivered to that
            // plugin later.
            cgmMeasurements = continuousGlucoseMonitoringProtocol.observeCgmMeasurement()
                .onEach {
                    it.onSuccess {
                        Log.d(TAG, "measurement RX: ${it.timeOffset}")
                    }.onFailure {
                        Log.d(TAG, "measurement RX: ${it.message}")
                    }
                }
                .buffer(FLOW_BUFFER_SIZE)
                .shareIn(flowScope, SharingStarted.Eagerly, 0)

            cgmCP = continuousGlucoseMonitoringProtocol.observeCgmSpecificOpsControlPoint()
                .onEach {
                    it.onSuccess {
                        Log.d(TAG, "cgmCP RX: $it")
                    }.onFailure {
                        Log.d(TAG, "cgmCP RX: ${it.message}")
                    }
                }
                .buffer(FLOW_BUFFER_SIZE)
                .shareIn(flowScope, SharingStarted.Eagerly, 0)

            raCP = continuousGlucoseMonitoringProtocol.observeRecordAccessControlPoint()
                .onEach {
                    it.onSuccess {
                        Log.d(TAG, "raCP RX: $it")
                    }.onFailure {
                        Log.d(TAG, "raCP RX: ${it.message}")
                    }
                }
                .buffer(FLOW_BUFFER_SIZE)
                .shareIn(flowScope, SharingStarted.Eagerly, 0)

            rcCP = reconnectionConfigurationProtocol.observeRcControlPoint()
                .onEach {
                    it.onSuccess {
                        Log.d(TAG, "rcCP RX: $it")
                    }.onFailure {
                        Log.d(TAG, "rcCP RX: ${it.message}")
                    }
                }
                .buffer(FLOW_BUFFER_SIZE)
                .shareIn(flowScope, SharingStarted.Eagerly, 0)

            // The hooks run after all four streams exist, so they can use the plugins' control
            // points. A hook failure leaves the state at CONNECTED.
            preConnectionHooks.forEach {
                it.preConnectionAction(this@ConfidenceController)
            }

            _state.value = State.READY
        }
    }

    /**
     * After the base work the state is always CONNECTED. It becomes READY only if initializeCgm
     * succeeds.
     */
    override suspend fun onPerform() {
        super.onPerform()

        _state.value = State.CONNECTED
        if (skipInitialization) {
            return
        }

        // Any failure closes the connection. A CommunicationException is only logged, and anything
        // else, for example a failed state check, is rethrown.
        try {
            initializeCgm()
        } catch (e: Throwable) {
            Log.e(TAG, "Connection setup failed", e)
            closeConnection()

            if (e !is CommunicationException) {
                throw e
            }
        }
    }

    companion object {
        private const val TAG = "ConfidenceController"

        /**
         * 180,000 ms, which is three minutes for the user to complete bonding.
         */
        private const val BONDING_TIMEOUT_MILLIS = 180_000L

        /**
         * Up to 1024 pending notifications per stream can be queued between the characteristic and
         * its shared flow.
         */
        private const val FLOW_BUFFER_SIZE = 1024
    }
}
