/*
 * Maps the path segment after /entries to an entry link, or returns null when there is no such
 * segment.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull

import java.net.URI

fun EntryDeepLink.Companion.parseFrom(uri: URI): EntryDeepLink? {
    val entryIdOrPostfix = uri.parsePathSegmentOrNull(1) ?: return null

    // The literal "new" always maps to New, so it never becomes an Existing id.
    return if (EntryDeepLink.New.PATH_POSTFIX == entryIdOrPostfix) {
        EntryDeepLink.New
    } else {
        EntryDeepLink.Existing(entryIdOrPostfix)
    }
}
