/*
 * Action error that ActionQueue treats as a normal cancellation; the default message names the
 * source action's class.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal open class CancelledException(
    source: Action,
    message: String = "The action was cancelled without being run or without being run completely: " +
            "${source::class}",
) : ActionException(source, message)
