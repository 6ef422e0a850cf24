package com.meldalio.bluecandy.core.gatt.internal.arbiter

import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * ArbiterBuffer allows you to use a Arbiter before it can be fully set up.
 * Actions are buffered until the buffer is enabled and are then forwarded to the actual arbiter.
 */
@InternalBluecandyApi
class ArbiterBuffer(private val arbiter: Arbiter) : Arbiter {

    private val buffer = mutableListOf<suspend () -> Unit>()
    private var enabled = false

    override var errorHandler: (Throwable) -> Unit = { throw it }
        set(value) {
            field = value
            arbiter.errorHandler = value
        }

    /**
     * Enables the buffer.
     * This forwards all buffered action to the actual arbiter and all future actions as well.
     */
    @Synchronized
    fun enable() {
        enabled = true

        // enabled is already true here, so each buffered action goes straight to the arbiter in
        // the order it was added.
        buffer.forEach {
            enqueueAction(it)
        }
        buffer.clear()
    }

    /**
     * Shares the lock with enable(), so no action can land in the buffer after it has been
     * drained.
     */
    @Synchronized
    override fun enqueueAction(action: suspend () -> Unit) {
        if (enabled) {
            arbiter.enqueueAction(action)
        } else {
            buffer.add(action)
        }
    }

    val bufferSize get() = buffer.size
}
