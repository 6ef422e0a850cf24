/*
 * Dagger factory that builds a new BolusCalculatorTraceabilityStorageImpl around a JsonDao on each
 * get(), resolving the DAO provider every time.
 */
package com.meldalio.storage.boluscalculatortraceability;

import com.meldalio.storage.jsonstore.JsonDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorTraceabilityStorageImpl_Factory implements Factory {
    private final Provider daoProvider;

    private BolusCalculatorTraceabilityStorageImpl_Factory(Provider daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public BolusCalculatorTraceabilityStorageImpl get() {
        // The provider must yield a JsonDao, otherwise this cast throws ClassCastException.
        return newInstance((JsonDao) daoProvider.get());
    }

    public static BolusCalculatorTraceabilityStorageImpl_Factory create(Provider provider) {
        return new BolusCalculatorTraceabilityStorageImpl_Factory(provider);
    }

    /**
     * Takes the DAO directly and skips the provider lookup.
     */
    public static BolusCalculatorTraceabilityStorageImpl newInstance(JsonDao jsonDao) {
        return new BolusCalculatorTraceabilityStorageImpl(jsonDao);
    }
}
