/*
 * Holds a comment's text content as a kotlinx-serializable request body.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommentRequest(val content: String)
