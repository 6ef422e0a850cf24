package com.meldalio.storage.boluscalculatortraceability;

import com.meldalio.storage.jsonstore.JsonDao;

import zt.d_2;
import zt.g_2;

public final class BolusCalculatorTraceabilityStorageImpl_Factory implements d_2 {
    private final g_2 daoProvider;

    private BolusCalculatorTraceabilityStorageImpl_Factory(g_2 daoProvider) {
        this.daoProvider = daoProvider;
    }

    /**
     * Builds a new storage on every call and fetches the dao again. A value that is not a JsonDao
     * throws ClassCastException.
     */
    @Override
    public BolusCalculatorTraceabilityStorageImpl get() {
        return newInstance((JsonDao) daoProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to get a factory.
     */
    public static BolusCalculatorTraceabilityStorageImpl_Factory create(g_2 provider) {
        return new BolusCalculatorTraceabilityStorageImpl_Factory(provider);
    }

    public static BolusCalculatorTraceabilityStorageImpl newInstance(JsonDao jsonDao) {
        return new BolusCalculatorTraceabilityStorageImpl(jsonDao);
    }
}
