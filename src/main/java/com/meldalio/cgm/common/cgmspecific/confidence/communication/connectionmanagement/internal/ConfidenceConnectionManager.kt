/*
 * Opens and closes a device controller connection according to how many connection locks are held,
 * and runs suspending actions on that controller once it reports READY. Creating or releasing a
 * lock changes the lock list under a shared monitor and then calls revisitConnection, which
 * creates a controller when locks exist and the current one is gone, or closes it when none
 * remain. Each controller's state is mirrored into the public connection state until it
 * disconnects. Actions go through an arbiter bound to a child scope and are retried a few times if
 * the controller drops. Dispose closes the controller, cancels that scope and makes later actions
 * fail.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.CONNECTED
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.CONNECTING
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.DISCONNECTED
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.DISCONNECTING
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.INITIAL
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController.State.READY
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.entity.connection.ConnectionLock
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.entity.connection.NoConnectionException
import com.meldalio.cgm.common.entity.connection.UnexpectedDisconnectException
import com.meldalio.lock.Lock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class ConfidenceConnectionManager(
    private val device: BluetoothDevice,
    private val alsHandshakeId: String?,
    private val acsStateStore: AcsStateStore,
    private val confidenceControllerFactory: ConfidenceControllerFactory,
    private val mainCommunicationScope: CoroutineScope,
): ConnectionManager {

    companion object {
        /**
         * retry(3) allows three retries after the first attempt, so an action is tried at most
         * four times with 500 ms between tries.
         */
        private const val MAX_RETRY = 3L
        private const val RETRY_DELAY_MILLIS = 500L
    }

    /**
     * Null before the first lock and after a disconnect. It is replaced only when the current
     * controller is null, disconnecting or disconnected.
     */
    private var confidenceController: ConfidenceController? = null
    /**
     * A child of the main scope: cancelling it on dispose leaves the main scope running, while
     * cancelling the main scope also cancels this one.
     */
    private var communicationScope = createCommunicationScope()
    private var actionArbiter = ActionArbiter(communicationScope)
    private var isDisposed = false
    private val disposedLock = Lock()
    internal val lock = Lock()
    /**
     * Guarded by lock. An empty list means the controller should be closed.
     */
    internal val connectionLocks = mutableListOf<ConnectionManagerLock>()
    private val _state = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * tryEmit always succeeds because the oldest signal is dropped. This loses nothing, since
     * collectors re-read the current size instead of using the signal's value.
     */
    internal val numberOfLocksChangedTrigger = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val state: StateFlow<ConnectionState> get() = _state.asStateFlow()

    /**
     * A hand-made StateFlow whose value is read under lock. Collect emits the current size, then
     * re-reads it on each trigger, so equal consecutive values are not filtered out.
     */
    override val numberOfLocks = object : StateFlow<Int> {

        override val value: Int
            get() = synchronized(lock) {
                connectionLocks.size
            }

        override val replayCache: List<Int>
            get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<Int>): Nothing {
            for (v in replayCache) {
                collector.emit(v)
            }
            numberOfLocksChangedTrigger.collect {
                collector.emit(value)
            }
        }
    }

    private suspend fun collectStateUntilDisconnected(
        controller: ConfidenceController
    ): ConfidenceController.State {
        // CONNECTED maps to CONNECTING because only READY means actions can run. The DISCONNECTED
        // value is written before first returns, so the public state always ends as DISCONNECTED.
        return controller.state
            .onEach { state ->
                _state.value = when (state) {
                    INITIAL, DISCONNECTED -> ConnectionState.DISCONNECTED
                    CONNECTING, CONNECTED -> ConnectionState.CONNECTING
                    READY -> ConnectionState.CONNECTED
                    DISCONNECTING -> ConnectionState.DISCONNECTING
                }
            }
            .first { it == DISCONNECTED }
    }

    /**
     * Called only while holding lock.
     */
    private fun connectIfDisconnected() {
        if (confidenceController.isDisconnectingOrDisconnected()) {
            val confidenceController =
                confidenceControllerFactory.createConfidenceController(device, acsStateStore, alsHandshakeId)
            communicationScope.launch {
                // Waits until the previous controller's mirroring has reported DISCONNECTED, so
                // two collectors never write _state at the same time.
                state.first { it == ConnectionState.DISCONNECTED }
                // The comparison uses enum ordinals. It skips connect if the controller was closed
                // before this coroutine ran.
                if (confidenceController.state.value < DISCONNECTING) {
                    launch { confidenceController.connect() }
                }
                collectStateUntilDisconnected(confidenceController) // Collect the state until the device is disconnected again to update the _state
            }
            // Assigned at once, before the coroutine starts. The next revisit then sees a
            // non-disconnected controller (INITIAL) and does not create a second one.
            this.confidenceController = confidenceController
        }
    }

    private fun createCommunicationScope(): CoroutineScope {
        return mainCommunicationScope.let {
            CoroutineScope(
                it.coroutineContext +
                        SupervisorJob(
                            mainCommunicationScope.coroutineContext.job
                        )
            )
        }
    }

    private fun disconnectIfConnected() {
        confidenceController?.closeConnection()
        confidenceController = null
    }

    /**
     * A missing controller counts as disconnected.
     */
    private fun ConfidenceController?.isDisconnectingOrDisconnected(): Boolean {
        return this?.let {
            listOf(DISCONNECTING, DISCONNECTED).contains(it.state.value)
        } ?: true
    }

    private fun isDisposed(): Boolean =
        synchronized(disposedLock) { isDisposed }

    /**
     * Release passes false, so it can only close the connection when the last lock goes, never
     * open one.
     */
    private fun revisitConnection(reconnectIfDisconnected: Boolean = true) {
        synchronized(lock) {
            if (connectionLocks.isEmpty()) {
                disconnectIfConnected()
            } else if (reconnectIfDisconnected) {
                connectIfDisconnected()
            }
        }
    }

    private suspend fun <TResult> runActionInternal(action: suspend (ConfidenceController) -> TResult): TResult {
        if (isDisposed()) throw NoConnectionException("Cannot run an action on a disposed ConnectionManager.")
        revisitConnection()
        // The controller is captured here, so a later replacement does not affect this action.
        val controller = confidenceController
            ?: throw NoConnectionException("Cannot run an action if there's no controller. Try creating a lock!")
        // Waits for READY but fails fast if a closing state is seen first. runCatching wraps
        // either outcome, including UnexpectedDisconnectException, in a Result for the arbiter.
        return actionArbiter.execute(coroutineContext.job) {
            runCatching {
                controller.state.onEach {
                    if (it >= DISCONNECTING) {
                        throw UnexpectedDisconnectException("Controller unexpectedly disconnected.")
                    }
                }.first { it == READY }
                action(controller)
            }
        }
    }

    private fun setDisposed(value: Boolean) {
        synchronized(disposedLock) {
            isDisposed = value
        }
    }

    /**
     * Keeps at most one live controller. The offered one is adopted only if the current one is
     * gone; otherwise it is closed.
     */
    private fun useExistingController(controller: ConfidenceController) {
        synchronized(lock) {
            if (confidenceController.isDisconnectingOrDisconnected()) {
                confidenceController = controller
                communicationScope.launch {
                    state.first { it == ConnectionState.DISCONNECTED }
                    collectStateUntilDisconnected(controller) // Collect the state to update the _state
                }
            } else {
                controller.closeConnection()
            }
        }
    }

    override fun cancelAllActions() {
        actionArbiter.cancelAll()
    }

    override fun createConnectionLock(): ConnectionLock {
        return synchronized(lock) {
            // This local shadows the field; the monitor was already taken on the field.
            // revisitConnection locks it again, which is allowed because JVM monitors are
            // reentrant.
            val lock = ConnectionManagerLock(this)
            connectionLocks.add(lock)
            numberOfLocksChangedTrigger.tryEmit(Unit)
            revisitConnection()
            lock
        }
    }

    override fun dispose() {
        // Marked first so concurrent runAction calls fail before touching the controller. _state
        // is reset last because the cancelled collectors will no longer update it.
        setDisposed(true)
        disconnectIfConnected()
        communicationScope.cancel()
        _state.value = ConnectionState.DISCONNECTED
    }

    override fun provideConfidenceController(controller: ConfidenceController) {
        // Only a controller that is already READY is worth adopting. Any other one is closed right
        // away.
        if (controller.state.value == READY) {
            useExistingController(controller)
        } else {
            controller.closeConnection()
        }
    }

    internal fun release(oldLock: ConnectionManagerLock) {
        synchronized(lock) {
            this.connectionLocks.remove(oldLock)
            this.numberOfLocksChangedTrigger.tryEmit(Unit)
        }
        // Runs outside the block but takes lock itself.
        revisitConnection(false)
    }

    @Throws(NoConnectionException::class)
    override suspend fun<TResult> runAction(function: suspend (ConfidenceController) -> TResult): TResult {
        return try {
            // Wrapping the call in a flow lets retry run runActionInternal again, which revisits
            // the connection and may create a new controller. Example: four disconnects in a row
            // give three 500 ms delays, and then a NoConnectionException. Any other exception is
            // not retried.
            flow { emit(runActionInternal(function)) }
                .retry(MAX_RETRY) {
                    if (it is UnexpectedDisconnectException) {
                        delay(RETRY_DELAY_MILLIS)
                        true
                    } else {
                        false
                    }
                }
                .first()
        } catch (e: UnexpectedDisconnectException) {
            throw NoConnectionException("Controller unexpectedly disconnected.", e)
        }
    }
}
