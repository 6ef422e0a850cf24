/*
 * Storage contract for versioned key events, which are grouped per key by rollover index. It
 * covers reads of the latest, all or newest rollover events, key metadata, an insert without a
 * parent, an update checked against its parent, a full wipe and recording a rollover index.
 */
package com.meldalio.integralversionedstorage.internal.persistence

import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyMetadata
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

interface IntegralPersistence : IntegralPersistenceObservable {
    fun getLatestRolloverIndex(keyIdentity: KeyIdentity): Int?
    fun readLatest(keyIdentity: KeyIdentity, rolloverIndex: Int): KeyValueEvent?
    fun read(keyIdentity: KeyIdentity, rolloverIndex: Int): List<KeyValueEvent>
    fun readKeyMetadata(keyIdentity: KeyIdentity): KeyMetadata

    @Throws(KeyConstraintFailedException::class)
    fun insert(keyValueEvent: KeyValueEvent)
    @Throws(KeyConstraintFailedException::class, ParentConstraintFailedException::class)
    fun update(keyValueEvent: KeyValueEvent)
    fun deleteAll()
    /**
     * The Room implementation writes this index into key metadata only and leaves stored events
     * untouched.
     */
    fun updateRedundantRollOverIndex(keyIdentity: KeyIdentity, newRolloverIndex: Int)
}
