/*
 * Implements versioned key-value storage where each write appends a CRC-protected event holding
 * the serialized value, a revision and its parent revision. Each operation first compares the
 * rollover index kept in key metadata with the latest one found among persisted events. Read and
 * update then load all events of the current rollover index and run the integrity validator over
 * them. insert starts a chain at revision 0. update extends the chain only when the caller's
 * parent matches the latest stored revision. resetKey moves the metadata rollover index past the
 * persisted one, so a later insert builds its revision-0 event at the new index.
 */
package com.meldalio.integralversionedstorage.internal

import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.IntegralVersionedValue
import com.meldalio.integralversionedstorage.IntegrityLostException
import com.meldalio.integralversionedstorage.KeyAlreadyExistsException
import com.meldalio.integralversionedstorage.KeyNotFoundException
import com.meldalio.integralversionedstorage.KeyValueObjectDeserializer
import com.meldalio.integralversionedstorage.NotLatestParentException
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.integralversionedstorage.TypedKey
import com.meldalio.integralversionedstorage.internal.binary.IntegralObjectMapper
import com.meldalio.integralversionedstorage.internal.crc.KeyValueEventCrcCalculator
import com.meldalio.integralversionedstorage.internal.crc.KeyValueEventLittleEndianCrcCalculator
import com.meldalio.integralversionedstorage.internal.integrity.AggregateIntegrityValidator
import com.meldalio.integralversionedstorage.internal.integrity.IntegrityValidator
import com.meldalio.integralversionedstorage.internal.model.IntegralVersionedValueInternal
import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyMetadata
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueEventCrcSubject
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.model.KeyValueSnapshot
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistence
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistenceObservable
import com.meldalio.integralversionedstorage.internal.persistence.KeyConstraintFailedException
import com.meldalio.integralversionedstorage.internal.persistence.ParentConstraintFailedException
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.verification.crc.Crc32Algorithm
import java.time.Clock
import java.time.Instant
import kotlin.math.max

/**
 * The defaults are CRC-32 little-endian event checksums and a validator built on that same
 * calculator, so stored CRCs are checked the same way they are made. Snapshot timestamps come from
 * a system UTC clock.
 */
internal class DefaultIntegralVersionedStorage(
    private val persistence: IntegralPersistence,
    private val keyValueEventCrcCalculator: KeyValueEventCrcCalculator = KeyValueEventLittleEndianCrcCalculator(Crc32Algorithm()),
    private val integrityValidator: IntegrityValidator = AggregateIntegrityValidator.createWithDefaultValidators(
        crcCalculator = keyValueEventCrcCalculator
    ),
    private val currentUtcTimeProvider: CurrentTimeProvider = object : CurrentTimeProvider {
        override fun getClock(): Clock = Clock.systemUTC()
    },
    private val integralObjectMapper: IntegralObjectMapper = IntegralObjectMapper(),
) : IntegralVersionedStorage, IntegralPersistenceObservableProxy {
    private val inputValidator = IntegralVersionedStorageInputValidator()

    // Used by read after deserialization: an inflated value that reports itself non-integral
    // throws IntegrityLostException instead of being returned.
    private fun <T : SerializableKeyValue> checkInflatedValueIntegrity(readObject: IntegralValue<T>) {
        if (readObject.isIntegral.not()) {
            throw IntegrityLostException("Integrity lost during object inflation")
        }
    }

    // Validates the whole event list against the event count from key metadata, which is read
    // again here. A NoIntegrityException is rethrown as IntegrityLostException with the cause
    // kept.
    private fun checkStoredEventsIntegrity(allEvents: List<KeyValueEvent>, keyIdentity: KeyIdentity) {
        try {
            integrityValidator.checkIntegrity(
                allEvents,
                persistence.readKeyMetadata(keyIdentity).count
            )
        } catch (e: IntegrityValidator.NoIntegrityException) {
            throw IntegrityLostException("DB integrity lost!", e)
        }
    }

    // Builds the next event but does not persist it: it serializes the value, stamps it with the
    // current clock instant, assigns a revision and adds a CRC over revision, snapshot and parent
    // together. Without a parent the revision is 0 at the metadata rollover index. With a parent
    // it is the parent revision + 1, keeping the parent's rollover index; for example, parent (4,
    // 2) gives (5, 2). The snapshot is returned too, so update can compare serialized bytes.
    private fun <ValueType : SerializableKeyValue> createKeyValueEvent(
        key: String,
        value: IntegralValue<ValueType>,
        keyMetadata: KeyMetadata,
        parent: KeyValueRevision? = null
    ): Pair<KeyValueSnapshot, KeyValueEvent> {
        val keyIdentity = KeyIdentity(key)
        val serializedValue = integralObjectMapper.toBytes(value)
        val newKeyValueSnapshot =
            KeyValueSnapshot(keyIdentity, serializedValue, currentUtcTimeProvider.getClock().instant())
        val revision =
            parent?.nextKeyValueRevision() ?: KeyValueRevision(0L, keyMetadata.rolloverIndex)
        val eventCrcSubject =
            KeyValueEventCrcSubject(
                revision,
                newKeyValueSnapshot,
                parent
            )
        val crc = keyValueEventCrcCalculator.calculate(eventCrcSubject)
        val newKeyValueEvent =
            KeyValueEvent(
                eventCrcSubject,
                crc = crc
            )
        return newKeyValueSnapshot to newKeyValueEvent
    }

    // Deserializes from a copy of the snapshot bytes, so whatever the mapper does with its input
    // leaves the event's snapshot untouched.
    private fun <ValueType : SerializableKeyValue> inflateValue(
        snapshot: KeyValueSnapshot, objectDeserializer: KeyValueObjectDeserializer<ValueType>
    ): IntegralValue<ValueType> =
        integralObjectMapper.fromBytes(
            objectDeserializer,
            snapshot.value.copyOf().asByteArray()
        )

    // Returns the persistence instance itself, so observers see the same object this storage
    // writes through.
    override val persistenceObservable: IntegralPersistenceObservable
        get() = persistence

    // Advances only the revision; the rollover index is carried over unchanged.
    private fun KeyValueRevision.nextKeyValueRevision() = KeyValueRevision(
        revision + 1, rolloverIndex
    )

    // A key with no persisted events counts as persisted index 0, so such a key passes both checks
    // when its metadata index is 0.
    private fun throwIfRedundantCountNotIntegral(
        keyIdentity: KeyIdentity,
        keyMetadata: KeyMetadata,
        redundancyCheck: RedundancyCheck,
    ) {
        val rolloverIndex = persistence.getLatestRolloverIndex(keyIdentity) ?: 0
        if (redundancyCheck.evaluate(rolloverIndex, keyMetadata).not()) {
            throw IntegrityLostException("Redundant rollover index lost integrity")
        }
    }

    // Rejects a non-integral value before touching persistence. The metadata index may be ahead of
    // the persisted one, which is the state resetKey leaves. A key constraint failure becomes
    // KeyAlreadyExistsException. The result wraps the caller's own integralValue.
    override fun <ValueType : SerializableKeyValue> insert(
        typedKey: TypedKey<ValueType>,
        integralValue: IntegralValue<out ValueType>,
    ): IntegralVersionedValue<ValueType> {
        inputValidator.throwIfValueIsNotIntegral(integralValue)
        val key = typedKey.key
        val keyIdentity = KeyIdentity(key)
        val keyMetadata = persistence.readKeyMetadata(keyIdentity)

        throwIfRedundantCountNotIntegral(
            keyIdentity,
            keyMetadata,
            RedundancyCheck.PERSISTED_MUST_BE_LESS_OR_EQUAL_TO_REDUNDANT,
        )

        val (_, newKeyValueEvent) = createKeyValueEvent(
            key,
            integralValue,
            keyMetadata
        )
        try {
            persistence.insert(newKeyValueEvent)
        } catch (e: KeyConstraintFailedException) {
            throw KeyAlreadyExistsException("$key already exists in the database." +
                "Update should be used.", e)
        }
        return IntegralVersionedValueInternal(integralValue, newKeyValueEvent.revision)
    }

    override fun deleteAll() {
        persistence.deleteAll()
    }

    // All events of the current rollover index are validated before choosing, so corruption in any
    // event fails the read. The chosen event has the latest validFrom not after validAt. For
    // example, events at 10:00 and 11:00 with validAt 10:30 return 10:00, and validAt 09:00
    // returns null. On ties, the first event in list order wins.
    override fun <ValueType : SerializableKeyValue> read(
        typedKey: TypedKey<ValueType>,
        validAt: Instant
    ): IntegralVersionedValue<ValueType>? {
        val keyIdentity = KeyIdentity(typedKey.key)
        val keyMetadata = persistence.readKeyMetadata(keyIdentity)
        throwIfRedundantCountNotIntegral(
            keyIdentity,
            keyMetadata,
            RedundancyCheck.PERSISTED_MUST_BE_LESS_OR_EQUAL_TO_REDUNDANT,
        )
        val rolloverIndex = keyMetadata.rolloverIndex
        val allEvents = persistence.read(keyIdentity, rolloverIndex)
        checkStoredEventsIntegrity(allEvents, keyIdentity)
        val latestCompatibleEvent =
            allEvents.filter { it.snapshot.validFrom <= validAt }.maxByOrNull {
                it.snapshot.validFrom
            }
        return latestCompatibleEvent?.let { keyValueEvent ->
            val inflated =
                inflateValue(keyValueEvent.snapshot, typedKey.objectDeserializer)
            // Checked again after deserialization; a non-integral result throws instead of being
            // wrapped.
            checkInflatedValueIntegrity(inflated)
            IntegralVersionedValueInternal(inflated, keyValueEvent.revision)
        }
    }

    // Does nothing for a key with no persisted events. Otherwise it sets the metadata index to one
    // more than the larger of the two indexes, unless the metadata index is already exactly
    // persisted + 1. For example, persisted 2 with metadata 2 gives 3, metadata 5 gives 6, and
    // metadata 3 stays 3. Afterwards insert's check accepts the key, but update's exact-match
    // check rejects it.
    override fun <ValueType : SerializableKeyValue> resetKey(
        typedKey: TypedKey<ValueType>,
    ) {
        val keyIdentity = KeyIdentity(typedKey.key)
        persistence.getLatestRolloverIndex(keyIdentity)?.let { latestPersistedRolloverIndex ->
            val rolloverIndex = persistence.readKeyMetadata(keyIdentity).rolloverIndex
            if (rolloverIndex != latestPersistedRolloverIndex + 1) {
                val newRolloverIndex =
                    max(latestPersistedRolloverIndex, rolloverIndex) + 1
                persistence.updateRedundantRollOverIndex(
                    keyIdentity = keyIdentity,
                    newRolloverIndex = newRolloverIndex
                )
            }
        }
    }

    // Order matters: input check, exact rollover match, integrity of all stored events, then the
    // latest event, which must exist and carry the parent's revision. Only then is the event
    // built, so its timestamp is taken after the checks. A parent constraint failure on write
    // becomes NotLatestParentException, the same error as the earlier revision check.
    override fun <ValueType : SerializableKeyValue> update(
        typedKey: TypedKey<ValueType>,
        parent: IntegralVersionedValue<ValueType>,
        newIntegralValue: IntegralValue<out ValueType>,
    ): IntegralVersionedValue<ValueType> {
        inputValidator.throwIfValueIsNotIntegral(newIntegralValue)
        val key = typedKey.key
        val keyIdentity = KeyIdentity(key)
        val keyMetadata = persistence.readKeyMetadata(keyIdentity)

        throwIfRedundantCountNotIntegral(
            keyIdentity,
            keyMetadata,
            RedundancyCheck.PERSISTED_MUST_MATCH_REDUNDANT
        )

        val allEvents = persistence.read(keyIdentity, keyMetadata.rolloverIndex)
        checkStoredEventsIntegrity(allEvents, keyIdentity)

        val latestObjectInDb =
            persistence.readLatest(keyIdentity, keyMetadata.rolloverIndex) ?: throw KeyNotFoundException(
                "Trying to update the key ($key) that does not exists in the database"
            )

        inputValidator.throwIfParentIsNotLatestObjectInDb(latestObjectInDb, parent, key)
        val (newSnapshot, newKeyValueEvent) = createKeyValueEvent(
            key,
            newIntegralValue,
            keyMetadata,
            parent.revision
        )
        // This check must run after the event is built, because it needs the new snapshot's
        // clock-derived validFrom.
        inputValidator.throwIfThereIsObjectInDbWithLaterDate(
            latestObjectInDb,
            newKeyValueEvent
        )

        val existingSnapshotValue = latestObjectInDb.snapshot.value
        val newSnapshotValue = newSnapshot.value
        // Byte-identical values are not written. The latest stored revision, equal to the parent's
        // after the check above, is returned with the caller's new value object.
        if (existingSnapshotValue `contentEquals` newSnapshotValue) {
            // no need to write again, return the integral parent Versioned object
            return IntegralVersionedValueInternal(newIntegralValue, latestObjectInDb.revision)
        }

        try {
            persistence.update(newKeyValueEvent)
        } catch (e: ParentConstraintFailedException) {
            throw NotLatestParentException(
                "The value for the key $key has changed since the read method was called. Call read again to get the latest value and then update if needed.",
                e
            )
        } catch (e: KeyConstraintFailedException) {
            throw KeyNotFoundException(
                "Trying to update the key ($key) that does not exists in the database",
                e
            )
        }
        return IntegralVersionedValueInternal(newIntegralValue, newKeyValueEvent.revision)
    }
    /**
     * This is used to know the intention when when checking for redundant rollover index
     * It sometimes expects to match exactly and sometimes expects to be less than or equal
     */
    enum class RedundancyCheck {
        /**
         * Used by update: a metadata index either ahead of or behind the persisted index fails.
         */
        PERSISTED_MUST_MATCH_REDUNDANT {
            override fun evaluate(lastPersistedRolloverIndex: Int, keyMetadata: KeyMetadata): Boolean {
                return lastPersistedRolloverIndex == keyMetadata.rolloverIndex
            }
        },
        /**
         * Used by insert and read: the metadata index may be ahead of persisted events, as after
         * resetKey, but not behind.
         */
        PERSISTED_MUST_BE_LESS_OR_EQUAL_TO_REDUNDANT{
           override fun evaluate(lastPersistedRolloverIndex: Int, keyMetadata: KeyMetadata): Boolean {
               return lastPersistedRolloverIndex <= keyMetadata.rolloverIndex
            }
        };
        abstract fun evaluate(lastPersistedRolloverIndex: Int, keyMetadata: KeyMetadata): Boolean
    }
}
