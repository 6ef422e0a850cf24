/*
 * Thrown when a callback names a different characteristic than expected. Both IDs are turned into
 * strings with toString and go into the shared three-line message.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic

@InternalBluecandyApi
public class UnexpectedCharacteristicIdException(
        source: Action,
    expectedId: Characteristic.Id,
    actualId: Characteristic.Id
): ActionException(
        source,
        createUnexpectedExceptionMessage(
                "characteristic",
                source,
                expectedId.toString(),
                actualId.toString()
        )
)
