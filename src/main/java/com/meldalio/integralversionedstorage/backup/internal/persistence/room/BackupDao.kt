/*
 * Data access contract for last-synced-revision rows, looked up by a plain string key.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

internal interface BackupDao {

    fun readForKey(key: String): RoomLastSyncedRevision?

    fun insertOrUpdate(lastSyncedRevision: RoomLastSyncedRevision)

    fun deleteAll()
}
