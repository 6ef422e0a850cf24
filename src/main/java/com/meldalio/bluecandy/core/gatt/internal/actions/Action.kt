/*
 * Models one GATT operation as a single-use state machine whose outcome is reported through a
 * suspendable await. A caller invokes run, which moves the action from Pending to Running, starts
 * a timeout coroutine and calls the subclass's onRun. The subclass then reacts to GATT callbacks
 * and ends with succeed or fail. Cancellation, disconnect and timeout can race with completion, so
 * every transition goes through synchronized methods on one internal state, and only the first
 * final transition completes the deferred that awaitDone waits on.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.GattStatusException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class Action(
    dispatcherProvider: DispatcherProvider,
) {

    enum class State {
        Pending,
        Running,
        Done,
    }

    /**
     * Owns only the timeout coroutine, so cancelling its children stops the timer without touching
     * any other work.
     */
    private val timeoutScope = CoroutineScope(dispatcherProvider.default + Job())

    /**
     * By default there is a 30 second timeout.
     * This timeout starts when the Action gets to State Running.
     *
     * Overwrite this Property in your Action implementation for a specific Timeout.
     *
     * @return timeout in milliseconds
     */
    protected open val timeoutMillis: Long get() = DEFAULT_TIMEOUT_MILLISECONDS

    /**
     * Guarded by the synchronized changeStateTo methods; the public state collapses every finished
     * or cancelled variant into Done.
     */
    private var internalState = InternalState.Pending

    val state: State get() = internalState.publicState

    /**
     * Completes normally on success or exceptionally on failure, cancel or timeout; it never
     * completes while the action is Pending or Running.
     */
    private val completableDeferred = CompletableDeferred<Unit>()

    suspend fun awaitDone() {
        completableDeferred.await()
    }

    /**
     * An action cancelled while Pending becomes CancelledVoid here, and onRun is never called. A
     * second call to run throws ActionException.
     */
    fun run() {
        val changedToRunning = changeStateToRunning()

        if (changedToRunning) {
            try {
                onRun()
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    private fun stopTimeoutTimer() {
        timeoutScope.coroutineContext.cancelChildren()
    }

    /**
     * The deferred is completed exceptionally only when this call performs the transition; a
     * cancel on an already finished action does nothing.
     */
    fun tryCancel() = if (changeStateToCancelled()) {
        error(CancelledException(this))
    } else {
        Unit
    }

    /**
     * Like tryCancel, but the action ends with DisconnectCancelledException.
     */
    fun tryCancelDueToDisconnect() = if (changeStateToCancelled()) {
        error(DisconnectCancelledException(this))
    } else {
        Unit
    }

    private fun timeoutOccurred() = if (changeStateToCancelled()) {
        error(RunTimeoutException(this))
    } else {
        Unit
    }

    /**
     * After a cancel during Running, a late success moves the action to CancelledInternSuccess
     * without completing the deferred, since the cancel already completed it.
     */
    protected open fun succeed() {
        if (changeStateToSuccess()) {
            completableDeferred.complete(Unit)
        }
    }

    /**
     * Like succeed, a late failure after cancellation is recorded but not reported. Either call
     * throws InvalidInternalStateException if the action is not Running or CancelledRun, for
     * example before run or after it has already finished.
     */
    protected open fun fail(error: Exception) {
        if (changeStateToFailed()) {
            error(error)
        }
    }

    private fun error(error: Exception) {
        if (completableDeferred.isCompleted) {
            // With a String argument this resolves to Kotlin's standard error function, which
            // throws IllegalStateException.
            error("Want to complete with error, but awaitDone already completed.\nnew error: $error\n")
        } else {
            completableDeferred.completeExceptionally(error)
        }
    }

    /**
     * The timeout is launched inside the lock, so the timer exists before any other thread can
     * observe Running. timeoutMillis is read when the coroutine starts, so the default gives
     * 30_000 ms, or 30 s, from that point.
     */
    @Synchronized
    private fun changeStateToRunning(): Boolean {
        return when (internalState) {
            InternalState.Pending -> {
                internalState = InternalState.Running
                timeoutScope.launch {
                    delay(timeoutMillis)
                    onTimeout()
                }
                true
            }

            // A cancel that arrived before run has already completed the deferred, so the action
            // only records that it never ran.
            InternalState.CancelledPending -> {
                internalState = InternalState.CancelledVoid
                false
            }

            else -> throw ActionException(this, "Action can only be run once.")
        }
    }

    @Synchronized
    private fun changeStateToCancelled(): Boolean {
        return when (internalState) {
            InternalState.Pending -> {
                internalState = InternalState.CancelledPending
                true
            }

            // Stopping the timer here keeps a pending timeout from firing after the cancel.
            // Because the timeout itself passes through this branch, a RunTimeoutException is
            // raised at most once.
            InternalState.Running -> {
                internalState = InternalState.CancelledRun
                stopTimeoutTimer()
                true
            }

            else -> false
        }
    }

    @Synchronized
    private fun changeStateToSuccess(): Boolean {
        return when (internalState) {
            InternalState.Running -> {
                internalState = InternalState.DoneSuccess
                stopTimeoutTimer()
                true
            }

            // Returning false tells succeed not to complete the deferred a second time.
            InternalState.CancelledRun -> {
                internalState = InternalState.CancelledInternSuccess
                false
            }

            else -> throw InvalidInternalStateException(
                source = this,
                internalState = "success",
                expectedInternalState = changeToExpectedInternalStates,
                actualInternalState = internalState.toString()
            )
        }
    }

    @Synchronized
    private fun changeStateToFailed(): Boolean {
        return when (internalState) {
            InternalState.Running -> {
                internalState = InternalState.DoneFailed
                stopTimeoutTimer()
                true
            }

            InternalState.CancelledRun -> {
                internalState = InternalState.CancelledInternFailed
                false
            }

            else -> throw InvalidInternalStateException(
                source = this,
                internalState = "failed",
                expectedInternalState = changeToExpectedInternalStates,
                actualInternalState = internalState.toString()
            )
        }
    }

    /**
     * Starts the operation. Every implementation must eventually call succeed or fail, or a cancel
     * or timeout ends the action.
     */
    protected abstract fun onRun()

    /**
     * Each callback fails the action by default, so a subclass overrides only the callbacks its
     * operation expects.
     */
    open fun onCharacteristicRead(
        characteristicId: Characteristic.Id,
        dataReader: DataReader,
        status: GattStatus,
    ) {
        fail(UnexpectedCallbackException(this, "onCharacteristicRead"))
    }

    open fun onCharacteristicWrite(characteristicId: Characteristic.Id, status: GattStatus) {
        fail(UnexpectedCallbackException(this, "onCharacteristicWrite"))
    }

    open fun onDescriptorRead(
        descriptorId: Descriptor.Id,
        dataReader: DataReader,
        status: GattStatus,
    ) {
        fail(UnexpectedCallbackException(this, "onDescriptorRead"))
    }

    open fun onDescriptorWrite(descriptorId: Descriptor.Id, status: GattStatus) {
        fail(UnexpectedCallbackException(this, "onDescriptorWrite"))
    }

    open fun onMtuChanged(mtu: AttMtu, status: GattStatus) {
        fail(UnexpectedCallbackException(this, "onMtuChanged"))
    }

    /**
     * Called when timeoutMillis has passed while running; by default the action is cancelled with a
     * RunTimeoutException.
     */
    protected open fun onTimeout() {
        timeoutOccurred()
    }

    /**
     * Returns false after failing the action, so a callback can return early without another
     * transition.
     */
    protected fun checkGattStatus(status: GattStatus): Boolean {
        if (status.failure) {
            fail(GattStatusException(status))
            return false
        }
        return true
    }

    /**
     * Fails the action when a callback reports a different descriptor than the one this action
     * targets.
     */
    protected fun checkId(
        expectedDescriptorId: Descriptor.Id,
        actualDescriptorId: Descriptor.Id,
    ): Boolean {
        if (expectedDescriptorId != actualDescriptorId) {
            fail(
                UnexpectedDescriptorIdException(
                    source = this,
                    expectedId = expectedDescriptorId,
                    actualId = actualDescriptorId,
                )
            )
            return false
        }
        return true
    }

    /**
     * The characteristic version of the descriptor check, with the same early-return contract.
     */
    protected fun checkId(
        expectedCharacteristicId: Characteristic.Id,
        actualCharacteristicId: Characteristic.Id,
    ): Boolean {
        if (expectedCharacteristicId != actualCharacteristicId) {
            fail(
                UnexpectedCharacteristicIdException(
                    source = this,
                    expectedId = expectedCharacteristicId,
                    actualId = actualCharacteristicId,
                )
            )
            return false
        }
        return true
    }

    /**
     * Separates how an action ended, and whether a late result arrived after a cancel, while
     * callers only see Done.
     */
    private enum class InternalState(val publicState: State) {
        Pending(State.Pending),
        Running(State.Running),
        DoneSuccess(State.Done),
        DoneFailed(State.Done),
        CancelledPending(State.Done),
        CancelledVoid(State.Done),
        CancelledRun(State.Done),
        CancelledInternSuccess(State.Done),
        CancelledInternFailed(State.Done),
    }

    private class InvalidInternalStateException(
        source: Action,
        internalState: String,
        expectedInternalState: String,
        actualInternalState: String
    ) : ActionException(
        source,
        "Can't change internal state to $internalState." +
                "\nexpectedState=$expectedInternalState" +
                "\nactualState=$actualInternalState"
    )

    companion object {

        private const val DEFAULT_TIMEOUT_MILLISECONDS: Long = 30_000

        /**
         * Used in InvalidInternalStateException messages from both succeed and fail, since those
         * are the only two states from which they may be called.
         */
        private val changeToExpectedInternalStates =
            "${InternalState.Running} or ${InternalState.CancelledRun}"
    }
}
