/*
 * Immutable holder of attachment id, display name and content type; equality compares all three.
 */
package com.meldalio.core.logbook.models

data class MessageAttachment(
    val id: String,
    val displayName: String,
    val contentType: String
)
