/*
 * Renders an entry id as a deep-link string: a cluster becomes its raw id numbers joined inside
 * brackets, such as "[12,34]", and a log entry id is returned unchanged.
 */
@file:JvmName("ReadonlyEntryIdKt")

package com.meldalio.logbook.common.logentry.core.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointId

fun ReadonlyEntryId.toDeepLinkString() = when(this) {
    is ReadonlyEntryId.ClusterId -> value.dataPointIds.joinToString(
        prefix = "[",
        postfix = "]",
        separator = ",",
        transform = DataPointId::toDeepLinkStringElement,
    )

    is ReadonlyEntryId.LogEntryId -> value
}

private fun DataPointId.toDeepLinkStringElement(): CharSequence {
    return value.toString()
}
