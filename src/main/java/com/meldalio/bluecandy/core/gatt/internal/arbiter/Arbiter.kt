package com.meldalio.bluecandy.core.gatt.internal.arbiter

import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * An Arbiter is like an end of a channel where you can put actions into.
 * Those actions are processed sequentially though.
 *
 * The arbiter additionally provides an error handler to handle any errors thrown by the actions.
 */
@InternalBluecandyApi
interface Arbiter {
    var errorHandler: (Throwable) -> Unit
    fun enqueueAction(action: suspend () -> Unit)
}

@InternalBluecandyApi
fun Arbiter.enqueueAction(action: () -> Unit) {
    // Members win over extensions, so this calls the suspending overload instead of recursing into
    // itself.
    enqueueAction { action() }
}
