/*
 * Exposes the versioned storage and its persistence together: every IntegralVersionedStorage call
 * is delegated to the wrapped storage, while persistenceObservable returns the persistence object
 * itself, which serves as an IntegralPersistenceObservable.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.integralversionedstorage.internal.IntegralPersistenceObservableProxy
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistence
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistenceObservable

internal class ObservableAndroidIntegralVersionedStorage(
    integralVersionedStorage: IntegralVersionedStorage,
    internal val integralPersistence: IntegralPersistence
) : IntegralVersionedStorage by integralVersionedStorage, IntegralPersistenceObservableProxy {
    override val persistenceObservable: IntegralPersistenceObservable
        get() = integralPersistence
}
