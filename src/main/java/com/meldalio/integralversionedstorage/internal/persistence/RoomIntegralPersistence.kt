/*
 * Implements the persistence contract over a Room DAO, converting events with toRoom and
 * toStandard and delegating parent checks to a validator. Every successful insert, update or wipe
 * publishes a change on a shared flow that observers read through changesFlow. Insert needs no
 * parent and an unused key within the event's rollover index. Update needs a parent equal to the
 * latest stored revision for that key and rollover index. Reads are scoped to one key and rollover
 * index, except readFrom, which passes both parts of a revision to the DAO.
 */
package com.meldalio.integralversionedstorage.internal.persistence

import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyMetadata
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.model.KeyValueStorageChangeEvent
import com.meldalio.integralversionedstorage.internal.persistence.room.KeyValueEventDao
import com.meldalio.integralversionedstorage.internal.persistence.room.RoomIntegralPersistenceValidator
import com.meldalio.integralversionedstorage.internal.persistence.room.toRoom
import com.meldalio.integralversionedstorage.internal.persistence.room.toStandard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class RoomIntegralPersistence(
    private val keyValueEventDao: KeyValueEventDao,
    private val validator: RoomIntegralPersistenceValidator
) : IntegralPersistence {

    /**
     * There is no replay, so subscribers see only changes emitted after they start collecting. The
     * 64 extra slots let tryEmit hand changes to lagging collectors without suspending; with no
     * subscribers an emitted value is not kept.
     */
    private val changesBroadcast =
        MutableSharedFlow<KeyValueStorageChangeEvent>(extraBufferCapacity = 64)

    override fun deleteAll() {
        keyValueEventDao.deleteAll()
        // The wipe runs before the notification, so observers reacting to KeyValueStorageCleared
        // read an empty store.
        changesBroadcast.tryEmit(KeyValueStorageChangeEvent.KeyValueStorageCleared)
    }

    override fun getLatestRolloverIndex(keyIdentity: KeyIdentity): Int? {
        return keyValueEventDao.getLatestRolloverIndex(keyIdentity.key)
    }

    /**
     * Only the metadata row changes, and no change event is broadcast.
     */
    override fun updateRedundantRollOverIndex(keyIdentity: KeyIdentity, newRolloverIndex: Int) {
        keyValueEventDao.writeKeyMetadata(keyIdentity.key, newRolloverIndex)
    }

    /**
     * asSharedFlow exposes a read-only view, so callers cannot emit into the broadcast.
     */
    override val changesFlow: Flow<KeyValueStorageChangeEvent>
        get() = changesBroadcast.asSharedFlow()

    override fun insert(keyValueEvent: KeyValueEvent) {
        // Runs first, so an insert that carries a parent fails before any database lookup.
        validator.validateParentIsNotProvided(keyValueEvent)
        // Uniqueness is per key and rollover index, so a key stored at rollover 0 can still be
        // inserted at rollover 1.
        val isKeyPresent = keyValueEventDao.isKeyPresent(keyValueEvent.getKey(), keyValueEvent.revision.rolloverIndex)
        if (isKeyPresent) {
            throw KeyConstraintFailedException("Key already exists")
        }
        keyValueEventDao.persistEvent(keyValueEvent.toRoom())
        // Emitted only after persistEvent returns, so a write that throws produces no
        // notification.
        changesBroadcast.tryEmit(KeyValueStorageChangeEvent.KeyValueEventInsertedOrUpdated(keyValueEvent))
    }

    /**
     * Returns all of the key's events in that rollover index, in the order the DAO query gives.
     */
    override fun read(keyIdentity: KeyIdentity, rolloverIndex: Int): List<KeyValueEvent> {
        return keyValueEventDao.getEventsForKey(
            keyIdentity.key,
            rolloverIndex
        ).map { it.toStandard() }
    }


    /**
     * Which events count as starting from the revision is decided by the DAO query.
     */
    override fun readFrom(keyIdentity: KeyIdentity, keyValueRevision: KeyValueRevision): List<KeyValueEvent> {
        return keyValueEventDao.getEventsForKeyFromRevision(
            keyIdentity.key,
            keyValueRevision.revision,
            keyValueRevision.rolloverIndex
        ).map { it.toStandard() }
    }

    override fun readKeyMetadata(keyIdentity: KeyIdentity): KeyMetadata {
        val keyMetadata = keyValueEventDao.readKeyMetadata(keyIdentity.key)?.toStandard()
        // A key without a metadata row yields KeyMetadata.empty() instead of null.
        return keyMetadata ?: KeyMetadata.empty()
    }

    override fun readLatest(keyIdentity: KeyIdentity, rolloverIndex: Int): KeyValueEvent? {
        return keyValueEventDao.getLatestEventForKey(keyIdentity.key, rolloverIndex)?.toStandard()
    }

    /**
     * Wraps each stored raw key string in a KeyIdentity.
     */
    override fun readStoredKeys(): List<KeyIdentity> {
        return keyValueEventDao.getAllKeys().map { KeyIdentity(it) }
    }

    override fun update(keyValueEvent: KeyValueEvent) {
        // A missing parent fails before the database is touched.
        val parent = nonNullableOrThrow(keyValueEvent.parent) {
            throw ParentConstraintFailedException("Parent is required for the update operation")
        }
        // The latest event in the event's own rollover index must exist, or the update is rejected
        // as aimed at an unknown key.
        val existingEvent = nonNullableOrThrow(
            keyValueEventDao.getLatestEventForKey(
                keyValueEvent.getKey(),
                keyValueEvent.revision.rolloverIndex
            )
        ) {
            throw KeyConstraintFailedException("${keyValueEvent.snapshot.key} does not exists in the database. Update can only be performed on existing keys.")
        }

        // Two updates built from the same parent cannot both be applied, because after the first
        // is written the second no longer names the latest revision.
        validator.validateParentIsTheLatestRevision(parent, existingEvent.revision)
        keyValueEventDao.persistEvent(keyValueEvent.toRoom())
        changesBroadcast.tryEmit(KeyValueStorageChangeEvent.KeyValueEventInsertedOrUpdated(keyValueEvent))
    }
}
