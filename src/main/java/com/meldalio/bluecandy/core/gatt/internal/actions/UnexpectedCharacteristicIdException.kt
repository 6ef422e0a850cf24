/*
 * Action error for a callback about the wrong characteristic; its message comes from
 * createUnexpectedExceptionMessage with the kind "characteristic" and both ids as text.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic

@InternalBluecandyApi
internal class UnexpectedCharacteristicIdException(
    source: Action,
    expectedId: Characteristic.Id,
    actualId: Characteristic.Id,
) : ActionException(
    source,
    createUnexpectedExceptionMessage(
        "characteristic",
        source,
        "$expectedId",
        "$actualId",
    ),
)
