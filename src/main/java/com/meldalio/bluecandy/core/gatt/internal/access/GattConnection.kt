/*
 * Runs one GATT connection as a state machine that only moves forward, from Pending through
 * Connected and service discovery to GattAccessReady, then Disconnecting and Disconnected.
 * Platform events come in through the inner Callback. Operation results go to the running action
 * in the ActionQueue, notifications go to the CharacteristicChangedDistributor, and lifecycle
 * steps are scheduled on the ArbiterBuffer, so state changes happen one after another. Errors from
 * callbacks, from queued actions and from invalid transitions are tagged, replayed on errors, and
 * start a disconnect while the state is still before Disconnecting. init must supply the remote
 * before lifecycle steps run, and teardown always ends in closeIntern.
 */
package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.Timespan
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.ConnectionStatus
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.safeTryEmit
import com.meldalio.bluecandy.core.errors.TagFactory
import com.meldalio.bluecandy.core.gatt.internal.ConnectionState
import com.meldalio.bluecandy.core.gatt.internal.GattCallback
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.ActionQueue
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.bluecandy.core.gatt.internal.arbiter.ArbiterBuffer
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

/**
 * The given arbiter is wrapped in an ArbiterBuffer, desiredMtu is only used by the MTU exchange
 * action, and coroutineContext is combined into both internal scopes.
 */
@InternalBluecandyApi
public class GattConnection internal constructor(
    arbiter: Arbiter,
    private val actionQueue: ActionQueue,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val dispatcherProvider: DispatcherProvider,
    internal val delayProvider: DelayProvider,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    private val desiredMtu: AttMtu = AttMtu.SUGGESTED,
) {
    /**
     * Latched by the first DISCONNECTED callback; after that every connection state callback is
     * logged and then ignored, so the callback schedules closeIntern at most once.
     */
    private var disconnectEventReceived = false
    /**
     * Assigned in init; any step that touches remote before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remote: GattRemote

    /**
     * Kept as its own Job so closeIntern can cancel the Bluetooth watcher without touching error
     * collection, which runs under a separate Job.
     */
    private val bluetoothStateChangedJob = Job()
    private val bluetoothStateChangedScope = CoroutineScope(coroutineContext + dispatcherProvider.io + bluetoothStateChangedJob)
    private val errorCollectionScope = CoroutineScope(coroutineContext + dispatcherProvider.default + Job())

    /**
     * Starts at AttMtu.DEFAULT and changes only when onMtuChanged reports a non-failure status.
     */
    private val _currentMtu = MutableStateFlow(AttMtu.DEFAULT)
    public val currentMtu: StateFlow<AttMtu> = _currentMtu.asStateFlow()

    /**
     * Per-instance tag, used as the log tag, appended to every reported error and returned by
     * toString.
     */
    private val tag = tagFactory.create()
    private val arbiter = ArbiterBuffer(arbiter)

    private val _state = MutableStateFlow<State>(State.Pending)
    public val state: StateFlow<State> get() = _state

    private val characteristicChangedDistributor = CharacteristicChangedDistributor(actionQueue, dispatcherProvider)
    /**
     * Because _state is a StateFlow, a late collector still receives the gattAccess if
     * GattAccessReady is the current value, but gets nothing once the state has moved on.
     */
    public val onGattAccessReady: Flow<GattAccess> = _state
        .filterIsInstance<State.GattAccessReady>()
        .map { it.gattAccess }

    /**
     * Unbounded replay and buffer keep every error for subscribers that arrive later, and stop
     * safeTryEmit from failing for lack of space.
     */
    private val _errors = MutableSharedFlow<ErrorInfo>(replay = Int.MAX_VALUE, extraBufferCapacity = Int.MAX_VALUE)
    public val errors: Flow<ErrorInfo> get() = _errors.asSharedFlow()
    public val callback: GattCallback = Callback()

    init {
        // Errors raised by queued actions are reported like any other connection error
        actionQueue.errorFlow
            .onEach { errorInfo -> reportError(errorInfo) }
            .launchIn(errorCollectionScope)
    }

    /**
     * ordinal drives the "still before teardown" checks: ordinal below 4 means Pending, Connected,
     * ConnectedServicesDiscovered or GattAccessReady.
     */
    sealed class State(val ordinal: Int, val name: String) {

        data object Pending: State(0, "Pending")
        data object Connected : State(1, "Connected")
        data object ConnectedServicesDiscovered: State(2, "ConnectedServicesDiscovered")
        data class GattAccessReady(val gattAccess: GattAccess): State(3, "GattAccessReady")
        data object Disconnecting : State(4, "Disconnecting")
        data object Disconnected : State(5, "Disconnected")
    }

    /**
     * Returns early once Disconnected, so a second close does nothing. The state is set first,
     * then queued actions are disposed before the remote is disconnected and closed, and disposing
     * the distributor is deferred to a later arbiter action instead of running directly.
     */
    private fun closeIntern() {
        if (state.value == State.Disconnected) return
        changeStatusIntern(State.Disconnected)
        actionQueue.dispose()
        remote.disconnect()
        remote.close()
        bluetoothStateChangedJob.cancel()
        arbiter.enqueueAction {
            dispose()
        }
    }

    /**
     * Splits teardown into two arbiter steps: mark Disconnecting now and close later, so repeated
     * calls stop at the early return once Disconnecting is reached.
     */
    private fun disconnectIntern() {
        if (state.value == State.Disconnecting || state.value == State.Disconnected) return
        changeStatusIntern(State.Disconnecting)
        arbiter.enqueueAction {
            closeIntern()
        }
    }

    private fun discoverServicesIntern() {
        remote.discoverServices()
    }

    private fun dispose() {
        characteristicChangedDistributor.dispose()
    }

    /**
     * Only enqueues the exchange; the result comes back through Callback.onMtuChanged.
     */
    private fun exchangeMtuIntern() {
        actionQueue.enqueue(MtuExchangeAction(remote, desiredMtu, dispatcherProvider, tag))
    }

    private fun gattAccessReadyIntern() {
        val gattAccess = remote.getGattAccess(this)
        changeStatusIntern(State.GattAccessReady(gattAccess))
    }

    private fun logConnectionStateChange(tag: String, newState: String) {
        Log.i(tag, newState)
    }

    /**
     * The tag is appended at once, but emitting and disconnecting run on the arbiter. The
     * disconnect happens only below Disconnecting, so errors raised during teardown do not start
     * another one.
     */
    private fun reportError(errorInfo: ErrorInfo) {
        errorInfo.append(tag)

        arbiter.enqueueAction {
            _errors.safeTryEmit(errorInfo)
            if (state.value.ordinal < State.Disconnecting.ordinal) {
                disconnect()
            }
        }
    }

    /**
     * Suspends until the state is Disconnected and returns at once if it already is.
     */
    public suspend fun awaitDisconnect() {
        state.first { it == State.Disconnected }
    }

    /**
     * An invalid transition is reported but the new state is still assigned. Example:
     * GattAccessReady (3) to Connected is invalid, 3 < 4, so reportError schedules a disconnect
     * while the state becomes Connected. Disconnected to Disconnected is invalid with ordinal 5,
     * so it is only logged as a non-fatal crash.
     */
    @Synchronized
    internal fun changeStatusIntern(newState: State) {
        // States only move forward; disconnecting is allowed from every state before it
        val isValidTransition = when (state.value) {
            State.Pending -> newState is State.Connected || newState is State.Disconnecting || newState is State.Disconnected
            is State.Connected -> newState is State.ConnectedServicesDiscovered || newState is State.Disconnecting || newState is State.Disconnected
            is State.ConnectedServicesDiscovered -> newState is State.GattAccessReady || newState is State.Disconnecting || newState is State.Disconnected
            is State.GattAccessReady -> newState is State.Disconnecting || newState is State.Disconnected
            is State.Disconnecting -> newState is State.Disconnected
            is State.Disconnected -> false
        }

        if (!isValidTransition) {
            val exception = GattConnectionException("State transition is invalid from ${state.value.name} to $newState. Check documentation of GattConnection for more information.")
            if (state.value.ordinal < State.Disconnecting.ordinal) {
                reportError(ErrorInfo(exception, TAG))
            } else {
                Log.setValue("GattConnectionTag", tag)
                Log.logNonFatalCrash(exception)
            }
        }

        logConnectionStateChange(tag, "changeStatusIntern: ${newState.name}")
        _state.value = newState
    }

    /**
     * Only schedules disconnectIntern, so the state changes later on the arbiter and not before
     * this call returns.
     */
    public fun disconnect() {
        arbiter.enqueueAction {
            disconnectIntern()
        }
    }

    /**
     * Passes the action straight to the queue without checking the connection state.
     */
    public fun enqueueAction(action: Action) {
        actionQueue.enqueue(action)
    }

    public fun getCharacteristicChangedFlow(characteristicId: Characteristic.Id): Flow<DataReader> {
        return characteristicChangedDistributor.getFlow(characteristicId)
    }

    public fun getCharacteristicChangedMultiFlow(characteristicIds: Set<Characteristic.Id>): Flow<Pair<Characteristic.Id, DataReader>> {
        return characteristicChangedDistributor.getMultiFlow(characteristicIds)
    }

    /**
     * Stores the remote and enables the arbiter buffer. It then watches the Bluetooth state in the
     * IO scope, and every disabled value calls disconnect; closeIntern cancels that watcher.
     */
    public fun init(remote: GattRemote) {
        Log.setValue(DEVICE_CONNECTION_TAG, tag)
        Log.i(tag, "connection created: ${state.value.name}")
        this.remote = remote
        arbiter.enable()

        // Disconnect as soon as Bluetooth gets turned off
        bluetoothStateChangedPublisher.state
            .filter { isEnabled -> !isEnabled }
            .onEach { disconnect() }
            .launchIn(bluetoothStateChangedScope)
    }

    /**
     * Repeats the GattAccessReady step only while the state is still ConnectedServicesDiscovered;
     * in any other state it just logs and changes nothing.
     */
    public fun retryAccessReady() {
        arbiter.enqueueAction {
            if (state.value == State.ConnectedServicesDiscovered) {
                gattAccessReadyIntern()
                Log.i(tag, "Retry attempt")
            } else {
                Log.i(tag, "Retry attempted and ignored, because the state already changed to ${state.value.name}")
            }
        }
    }

    override fun toString(): String {
        return tag
    }

    inner class Callback : GattCallback {

        /**
         * Returns true after reporting a failed status, so the caller skips its success path; a
         * non-failure status reports nothing.
         */
        private fun errorReported(status: GattStatus): Boolean {
            return if (status.failure) {
                reportError(ErrorInfo(GattStatusException(status), tag))
                true
            } else {
                false
            }
        }

        private fun errorReported(status: ConnectionStatus): Boolean {
            return if (status.failure) {
                reportError(ErrorInfo(BluetoothException(status.message), tag))
                true
            } else {
                false
            }
        }

        /**
         * Hands a result to whichever action the queue is currently running, so a result must
         * arrive while the action that caused it is still running.
         */
        public fun callbackForCurrentAction(callbackAction: Action.() -> Unit) {
            actionQueue.tryExecuteForRunningAction(callbackAction)
        }

        /**
         * Notifications go around the action queue because they do not answer a queued action.
         */
        override fun onCharacteristicChanged(characteristicId: Characteristic.Id, dataReader: DataReader) {
            characteristicChangedDistributor.next(characteristicId, dataReader)
        }

        override fun onCharacteristicRead(characteristicId: Characteristic.Id, dataReader: DataReader, status: GattStatus) {
            callbackForCurrentAction {
                this.onCharacteristicRead(characteristicId, dataReader, status)
            }
        }

        override fun onCharacteristicWrite(characteristicId: Characteristic.Id, status: GattStatus) {
            callbackForCurrentAction {
                this.onCharacteristicWrite(characteristicId, status)
            }
        }

        /**
         * CONNECTED with a failed status reports an error, and because the state is still Pending
         * (0 < 4) that leads to a disconnect. A successful CONNECTED sets Connected, waits 250 ms
         * and then starts service discovery, all in one arbiter action. DISCONNECTED sets the
         * latch and schedules close; other states are only logged.
         */
        override fun onConnectionStateChange(newConnectionState: ConnectionState, status: ConnectionStatus) {
            logConnectionStateChange(tag, "GattCallback::onConnectionStateChange: ${newConnectionState.name}, status: ${status.message}")

            if (disconnectEventReceived) return

            if (newConnectionState == ConnectionState.CONNECTED) {
                if (!errorReported(status)) {
                    arbiter.enqueueAction {
                        changeStatusIntern(State.Connected)
                        delayProvider.delay(PRE_DISCOVER_SERVICE_DELAY_MS)
                        discoverServicesIntern()
                    }
                }
                return
            }

            if (newConnectionState == ConnectionState.DISCONNECTED) {
                disconnectEventReceived = true
                arbiter.enqueueAction {
                    closeIntern()
                }
            }
        }

        override fun onDescriptorRead(descriptorId: Descriptor.Id, dataReader: DataReader, status: GattStatus) {
            callbackForCurrentAction {
                this.onDescriptorRead(descriptorId, dataReader, status)
            }
        }

        override fun onDescriptorWrite(descriptorId: Descriptor.Id, status: GattStatus) {
            callbackForCurrentAction {
                this.onDescriptorWrite(descriptorId, status)
            }
        }

        /**
         * Each reason is reported as its own error with this connection's tag.
         */
        override fun onFatalError(reasons: List<BluetoothException>) {
            reasons.forEach {
                reportError(ErrorInfo(it, tag))
            }
        }

        /**
         * Unlike the other result callbacks this uses the ignoring variant, and the MTU value is
         * stored before the running action is asked to handle the change.
         */
        override fun onMtuChanged(mtu: AttMtu, status: GattStatus) {
            Log.i(tag, "GattCallback::onMtuChanged: $mtu, status: ${status.message}")
            if (!status.failure) _currentMtu.value = mtu

            actionQueue.tryExecuteForRunningActionOrIgnore {
                this.onMtuChanged(mtu, status)
            }
        }

        /**
         * A failed status is only reported. On success, the ordinal check stops progress if
         * teardown has started, and GattAccessReady is set right after the MTU exchange is
         * enqueued, without waiting for its result.
         */
        override fun onServicesDiscovered(status: GattStatus) {
            if (!errorReported(status)) {
                arbiter.enqueueAction {
                    if (state.value.ordinal < State.Disconnecting.ordinal) {
                        changeStatusIntern(State.ConnectedServicesDiscovered)
                        exchangeMtuIntern()
                        gattAccessReadyIntern()
                    }
                }
            }
        }
    }

    public companion object {
        public const val DEVICE_CONNECTION_TAG: String = "DeviceConnectionTag"
        private const val TAG = "GattConnection"
        /**
         * Delay between setting Connected and calling discoverServices in onConnectionStateChange.
         */
        internal val PRE_DISCOVER_SERVICE_DELAY_MS = Timespan(250, TimeUnit.MILLISECONDS)
        /**
         * Shared by every instance, so each connection gets its tag from the same factory.
         */
        private val tagFactory = TagFactory(TAG)
    }
}
