/*
 * Defines fixed response bodies for the fake service. NOTES_RESPONSE is what getPatientNotes
 * returns when no override is set. COMMENT_RESPONSE is a ready-made comment. Kotlin would name
 * this file's class FakeRemotePatientMonitoringHttpServiceKtKt, because it adds Kt to the file
 * name. JvmName drops that doubled suffix, so Java sees the class as
 * FakeRemotePatientMonitoringHttpServiceKt. The vals are neither const nor JvmField, so Java
 * reaches them through static getters such as getNOTES_RESPONSE(). Every timestamp here is a fixed
 * UTC ZonedDateTime. Results built from these values therefore never depend on the device clock or
 * zone, unlike postComment's default body, which reads CurrentTime.
 */
@file:JvmName("FakeRemotePatientMonitoringHttpServiceKt")

package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NoteResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * A fixed comment with the same timestamp as note 1 of NOTES_RESPONSE. Its types fit
 * commentResponse once it is wrapped in Response.success. It then gives tests a known id and date
 * in place of the clock-based defaults.
 */
val COMMENT_RESPONSE = CommentResponse(
    id = 123456,
    content = "Test response",
    authorName = "Test user",
    authorType = AuthorType.PATIENT,
    date = ZonedDateTime.of(2020, 3, 9, 6, 16, 59, 0, ZoneOffset.UTC)
)

/**
 * Default body of the fake getPatientNotes. Note 1 has a doctor name and one comment. Note 2
 * leaves hcpName at its default, is marked read by the patient and has two comments. The long
 * titles, names and texts are sized to exceed one line. Both comments of note 2 share a creation
 * time, so ordering them needs more than the timestamp.
 */
val NOTES_RESPONSE = NotesResponse(
    listOf<NoteResponse>(
        NoteResponse(
            id = 0x144,
            patientId = "some-patient",
            content = "Note 1",
            date = ZonedDateTime.of(2020, 3, 9, 6, 16, 59, 0, ZoneOffset.UTC),
            hcpName = "Doctor Pepe With realy long name which cannot fit into one line",
            unread = true,
            comments = listOf(
                CommentResponse(
                    id = 321349L,
                    content = "This is a comment for note 1 This is a comment for note 1 This is a comment for note 1 This is a comment for note 1 This is a comment for note 1 This is a comment for note 1 This is a comment for note 1",
                    authorName = "Pepe Patient With realy long name which cannot fit into one line",
                    authorType = AuthorType.PATIENT,
                    date = ZonedDateTime.of(2020, 3, 15, 10, 32, 0, 0, ZoneOffset.UTC)
                )
            )
        ),
        NoteResponse(
            id = 0x145,
            patientId = "some-patient",
            content = "Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2 Note 2",
            date = ZonedDateTime.of(2020, 3, 10, 6, 16, 59, 0, ZoneOffset.UTC),
            unread = false,
            comments = listOf(
                CommentResponse(
                    id = 321350L,
                    content = "This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2",
                    authorName = "Pepe Patient",
                    authorType = AuthorType.PATIENT,
                    date = ZonedDateTime.of(2020, 3, 15, 10, 32, 0, 0, ZoneOffset.UTC)
                ),
                CommentResponse(
                    id = 321359L,
                    content = "This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2 This is a comment for note 2",
                    authorName = "Pepe Patient",
                    authorType = AuthorType.PATIENT,
                    date = ZonedDateTime.of(2020, 3, 15, 10, 32, 0, 0, ZoneOffset.UTC)
                )
            )
        )
    )
)
