@file:JvmName("ReadonlyEntryIdKt")

package com.meldalio.logbook.common.logentry.core.dawn

import datapoint.ClientDataPointId

/**
 * ClusterId becomes bare comma-joined numbers such as "[1,2,3]", which fromDeepLinkString parses
 * back; LogEntryId stays its raw string.
 */
fun ReadonlyEntryId.toDeepLinkString() = when(this) {
    is ReadonlyEntryId.ClusterId -> value.value.joinToString(
        prefix = "[",
        postfix = "]",
        separator = ",",
        transform = ClientDataPointId::toDeepLinkStringElement,
    )

    is ReadonlyEntryId.LogEntryId -> value
}

private fun ClientDataPointId.toDeepLinkStringElement(): CharSequence {
    return value.toString()
}
