/*
 * Raised with a fixed message naming the action's class when an action runs too long.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public class RunTimeoutException(
    source: Action,
) : ActionException(source, "Timeout: Action takes too long to complete: ${source::class}")
