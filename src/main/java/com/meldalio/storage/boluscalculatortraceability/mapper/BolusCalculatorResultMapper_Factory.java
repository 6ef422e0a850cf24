package com.meldalio.storage.boluscalculatortraceability.mapper;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import zt.d_2;
import zt.g_2;

public final class BolusCalculatorResultMapper_Factory implements d_2 {
    private final g_2 defaultSerializerProvider;

    private BolusCalculatorResultMapper_Factory(g_2 defaultSerializerProvider) {
        this.defaultSerializerProvider = defaultSerializerProvider;
    }

    /**
     * Each call yields a new mapper around whatever the field returns at that moment. Any type
     * other than DefaultSerializerProvider throws ClassCastException.
     */
    @Override
    public BolusCalculatorResultMapper get() {
        return newInstance((DefaultSerializerProvider) defaultSerializerProvider.get());
    }

    public static BolusCalculatorResultMapper_Factory create(g_2 provider) {
        return new BolusCalculatorResultMapper_Factory(provider);
    }

    /**
     * Lets callers build the mapper directly without the held field.
     */
    public static BolusCalculatorResultMapper newInstance(DefaultSerializerProvider defaultSerializerProvider) {
        return new BolusCalculatorResultMapper(defaultSerializerProvider);
    }
}
