/*
 * Descriptor counterpart of the characteristic ID mismatch exception, using the same message
 * builder with the type "descriptor".
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Descriptor

@InternalBluecandyApi
public class UnexpectedDescriptorIdException(
    source: Action,
    expectedId: Descriptor.Id,
    actualId: Descriptor.Id,
): ActionException(
        source,
        createUnexpectedExceptionMessage(
                "descriptor",
                source,
                expectedId.toString(),
                actualId.toString(),
        )
)
