/*
 * Enumerates who wrote a comment, PATIENT or HCP, serializable with kotlinx.serialization.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity

import kotlinx.serialization.Serializable

@Serializable
enum class AuthorType {
    PATIENT,
    HCP,
}
