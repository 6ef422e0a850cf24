/*
 * CancelledException for disconnects, so ActionQueue still skips it as an error; its message names
 * the action class.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal class DisconnectCancelledException(
    source: Action,
) : CancelledException(
    source,
    "The action was cancelled due to a disconnect: ${source::class}",
)
