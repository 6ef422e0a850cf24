package com.meldalio.integralversionedstorage.internal

import com.meldalio.integralversionedstorage.internal.persistence.IntegralPersistenceObservable

/**
 * Exposes the underlying persistence as an [IntegralPersistenceObservable].
 */
internal interface IntegralPersistenceObservableProxy {
    /**
     * Backed directly by the storage's persistence instance, not a wrapper.
     */
    public val persistenceObservable: IntegralPersistenceObservable
}
