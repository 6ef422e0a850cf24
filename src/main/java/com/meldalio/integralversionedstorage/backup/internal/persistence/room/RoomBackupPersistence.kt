/*
 * Adapts BackupDao to the BackupPersistence interface, converting between
 * KeyIdentity/KeyValueRevision and the Room entity.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import com.meldalio.integralversionedstorage.backup.internal.persistence.BackupPersistence
import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision

internal class RoomBackupPersistence(
    private val backupDao: BackupDao,
) : BackupPersistence {

    override fun getLastSyncedRevision(keyIdentity: KeyIdentity): KeyValueRevision? =
        backupDao.readForKey(keyIdentity.key)?.let {
            KeyValueRevision(it.revision, it.rolloverIndex)
        }

    override fun insert(key: KeyIdentity, revision: KeyValueRevision) {
        // This goes through the DAO's INSERT OR REPLACE, so a later revision for the same key
        // overwrites the old row.
        backupDao.insertOrUpdate(RoomLastSyncedRevision(key.key, revision.revision, revision.rolloverIndex))
    }

    override fun deleteAll() {
        backupDao.deleteAll()
    }
}
