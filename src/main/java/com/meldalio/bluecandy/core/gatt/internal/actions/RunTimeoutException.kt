/*
 * Action error reporting that an action took too long; the message names the action's class.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal class RunTimeoutException(
    source: Action
) : ActionException(
    source,
    "Timeout: Action takes too long to complete: ${source::class}"
)
