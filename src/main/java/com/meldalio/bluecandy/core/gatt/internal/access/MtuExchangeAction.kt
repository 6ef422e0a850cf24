package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.AttMtu
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.monitoring.log.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the MTU exchange as an action with a timeout; if the exchange cannot be started or is
 * not answered in time, the action still succeeds and the default MTU is kept.
 */
@InternalBluecandyApi
internal class MtuExchangeAction(
    private val remote: GattRemote,
    private val desiredMtu: AttMtu,
    dispatcherProvider: DispatcherProvider,
    private val tag: String,
) : Action(dispatcherProvider) {

    override val timeoutMillis: Long = TIMEOUT_MILLIS

    /**
     * The start failure, the MTU callback and the timeout can each arrive. Only the first one may
     * call succeed(), so the action completes once.
     */
    private val settled = AtomicBoolean(false)

    private fun settle() {
        if (settled.compareAndSet(false, true)) {
            succeed()
        }
    }

    override fun onRun() {
        try {
            remote.exchangeMtu(desiredMtu.value)
        } catch (e: Exception) {
            Log.i(tag, "MTU exchange could not be started, continuing with default MTU", e)
            settle()
        }
    }

    /**
     * Any status, including a failed one, settles the action. The reported mtu is not used here.
     */
    override fun onMtuChanged(mtu: AttMtu, status: GattStatus) {
        settle()
    }

    override fun onTimeout() {
        Log.i(tag, "MTU exchange was not answered in time, continuing with default MTU")
        settle()
    }

    companion object {
        /**
         * Five seconds.
         */
        const val TIMEOUT_MILLIS = 5_000L
    }
}
