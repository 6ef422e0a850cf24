/*
 * Action error for a callback about the wrong descriptor; its message comes from
 * createUnexpectedExceptionMessage with the kind "descriptor" and both ids as text.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Descriptor

@InternalBluecandyApi
internal class UnexpectedDescriptorIdException(
    source: Action,
    expectedId: Descriptor.Id,
    actualId: Descriptor.Id,
) : ActionException(
    source,
    createUnexpectedExceptionMessage(
        "descriptor",
        source,
        "$expectedId",
        "$actualId",
    ),
)
