/*
 * Action error for a callback the action did not expect, with the callback name and the action
 * class in the message.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal class UnexpectedCallbackException(
    source: Action,
    callbackName: String,
) : ActionException(
    source,
    "Unexpected $callbackName callback in ${source::class}"
)
