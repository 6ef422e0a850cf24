/*
 * Enumerates communication channels, with NONE as an explicit value, serializable with
 * kotlinx.serialization.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import kotlinx.serialization.Serializable

@Serializable
enum class CommunicationMethod {
    PHONE,
    FACE_TO_FACE,
    EMAIL,
    TEXT_CHAT,
    NONE,
    VIDEO_CONSULTATION,
}
