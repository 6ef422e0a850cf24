package com.meldalio.integralversionedstorage.internal.persistence

import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.model.KeyValueStorageChangeEvent
import kotlinx.coroutines.flow.Flow

/**
 * An observable interface for the [IntegralPersistence] interface.
 */
public interface IntegralPersistenceObservable {
    /**
     * Results are limited to the given revision's rollover index, not only its revision number.
     */
    public fun readFrom(keyIdentity: KeyIdentity, keyValueRevision: KeyValueRevision): List<KeyValueEvent>
    /**
     * Each stored key string is wrapped as a KeyIdentity.
     */
    public fun readStoredKeys(): List<KeyIdentity>

    /**
     * Notification about different types of changes in the storage.
     */
    public val changesFlow: Flow<KeyValueStorageChangeEvent>
}
