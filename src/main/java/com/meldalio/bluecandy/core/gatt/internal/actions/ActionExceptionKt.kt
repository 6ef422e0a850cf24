/*
 * Builds the three-line message shared by the characteristic and descriptor ID mismatch
 * exceptions.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal fun createUnexpectedExceptionMessage(
        type: String,
        source: Action,
        expectedId: String,
        actualId: String
): String {
    // For example, type "descriptor", expected "A" and actual "B" give "Unexpected descriptor ID
    // in class …", then "expected: A", then "actual: B".
    return buildString {
        append("Unexpected ")
        append(type)
        append(" ID in ${source::class}")
        append('\n')

        append("expected: ")
        append(expectedId)
        append('\n')

        append("actual: ")
        append(actualId)
    }
}
