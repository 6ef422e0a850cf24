/*
 * Public factories build the default storage over a given persistence, either with all default
 * collaborators or with a caller-supplied time provider for snapshot timestamps.
 */
package com.meldalio.integralversionedstorage.internal

import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistence
import com.meldalio.time.core.CurrentTimeProvider

public fun createIntegralVersionedStorageInternalImplementation(
    persistence: IntegralPersistence,
): IntegralVersionedStorage =
    DefaultIntegralVersionedStorage(persistence)

public fun createIntegralVersionedStorageInternalImplementation(
    persistence: IntegralPersistence,
    timeProvider: CurrentTimeProvider,
): IntegralVersionedStorage =
    DefaultIntegralVersionedStorage(persistence = persistence, currentUtcTimeProvider = timeProvider)
