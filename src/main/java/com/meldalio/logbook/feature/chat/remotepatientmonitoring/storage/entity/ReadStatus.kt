/*
 * Two-state read marker; any stored ordinal depends on Read coming first.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

enum class ReadStatus {
    Read,
    Unread
}
