/*
 * Wraps a JSON object whose notes key holds the list of NoteResponse items.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class NotesResponse(
    val notes: List<NoteResponse>
)
