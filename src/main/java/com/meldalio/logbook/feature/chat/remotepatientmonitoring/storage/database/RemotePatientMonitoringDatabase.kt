/*
 * Declares the Room database for notes, their comments and comment drafts, and attaches both
 * converter classes so enum, enum-list and ZonedDateTime fields map to TEXT columns. Room supplies
 * the concrete class, and callers get DAOs from the instance that getOrCreateDatabase builds.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note

/**
 * Raising version needs a matching Migration registered in getOrCreateDatabase, or opening an
 * older file fails.
 */
@Database(
    entities = [
        Note::class,
        Comment::class,
        CommentDraft::class
    ],
    version = 6,
)
@TypeConverters(value = [
    RPMZonedDateTimeConverter::class,
    RPMEnumConverter::class
])
abstract class RemotePatientMonitoringDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
    abstract fun commendDao(): CommentDao
    abstract fun commentDraftDao(): CommentDraftDao
}
