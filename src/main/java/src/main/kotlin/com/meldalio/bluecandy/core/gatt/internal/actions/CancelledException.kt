/*
 * Marks an action cancelled before running or finishing. ActionQueue.shouldHandleError skips it,
 * so it never reaches errorFlow.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public open class CancelledException(
    source: Action,
    message: String = "The action was cancelled without being run or without being run completely: ${source::class}",
) : ActionException(source, message)
