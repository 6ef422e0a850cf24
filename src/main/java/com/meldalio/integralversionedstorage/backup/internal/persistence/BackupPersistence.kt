/*
 * Contract for storing, per key identity, the last revision recorded as synced to backup, with
 * lookup, insertion and a wipe of every entry.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence

import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision

internal interface BackupPersistence {

    fun getLastSyncedRevision(keyIdentity: KeyIdentity): KeyValueRevision?

    fun insert(key: KeyIdentity, revision: KeyValueRevision)

    fun deleteAll()
}
