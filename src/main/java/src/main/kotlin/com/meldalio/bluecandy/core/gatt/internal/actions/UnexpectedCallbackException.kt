/*
 * Reports a callback the action did not expect; the message names the callback and the action's
 * class.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public class UnexpectedCallbackException(
        source: Action,
        callbackName: String
) : ActionException(source, "Unexpected $callbackName callback in ${source::class}")
