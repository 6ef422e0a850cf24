/*
 * Lets Room store the entities' enum fields as TEXT by writing each constant's name and reading it
 * back with valueOf. A stored string that matches no constant makes valueOf throw
 * IllegalArgumentException. Renaming a constant therefore breaks reads of rows already on disk.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import androidx.room.TypeConverter
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommunicationMethod
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PatientCareActivity
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus

class RPMEnumConverter {

    @TypeConverter
    fun fromAuthorType(value: AuthorType): String = value.name

    @TypeConverter
    fun toAuthorType(value: String): AuthorType = AuthorType.valueOf(value)

    @TypeConverter
    fun fromCommunicationMethod(value: CommunicationMethod): String = value.name

    @TypeConverter
    fun toCommunicationMethod(value: String): CommunicationMethod = CommunicationMethod.valueOf(value)

    /**
     * A list with constants X and Y is stored as "X,Y", and an empty list is stored as an empty
     * string.
     */
    @TypeConverter
    fun fromPatientCareActivities(value: List<PatientCareActivity>): String =
        value.joinToString(separator = ",") { it.name }

    /**
     * Empty pieces are dropped so that an empty string reads back as an empty list instead of
     * failing in valueOf("").
     */
    @TypeConverter
    fun toPatientCareActivities(value: String): List<PatientCareActivity> =
        value.split(",").filter { it.isNotEmpty() }.map { PatientCareActivity.valueOf(it) }

    @TypeConverter
    fun fromReadStatus(value: ReadStatus): String = value.name

    @TypeConverter
    fun toReadStatus(value: String): ReadStatus = ReadStatus.valueOf(value)

    @TypeConverter
    fun fromSyncStatus(value: SyncStatus): String = value.name

    @TypeConverter
    fun toSyncStatus(value: String): SyncStatus = SyncStatus.valueOf(value)
}
