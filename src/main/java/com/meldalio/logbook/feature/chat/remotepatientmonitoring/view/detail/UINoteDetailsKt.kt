/*
 * Maps a stored Note plus its comment rows into a UINoteDetails. It also gathers all comment rows
 * out of a mixed message list.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note

/**
 * Kotlin prefers the overload below for calls that pass only comments. Both overloads yield the
 * same value.
 */
fun Note.mapToUINoteDetails(comments: List<UIComment>, isAddCommentSectionVisible: Boolean = false) =
    UINoteDetails(
        id = id,
        patientId = patientId,
        content = content,
        date = date,
        hcpName = hcpName,
        share = share,
        comments = comments,
        isAddCommentSectionVisible = isAddCommentSectionVisible,
    )

fun Note.mapToUINoteDetails(comments: List<UIComment>) =
    UINoteDetails(
        id = id,
        patientId = patientId,
        content = content,
        date = date,
        hcpName = hcpName,
        share = share,
        comments = comments,
        isAddCommentSectionVisible = false,

    )

/**
 * Keeps only UINoteDetails entries and concatenates their comments in list order into a new
 * ArrayList.
 */
fun List<UINoteMessage>.filterAndFlatToUINoteDetails(): List<UIComment> {
    return filterIsInstance<UINoteDetails>().flatMapTo(ArrayList()) { it.comments }
}
