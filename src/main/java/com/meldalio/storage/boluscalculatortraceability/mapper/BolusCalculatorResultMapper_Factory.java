/*
 * Dagger factory that builds a new BolusCalculatorResultMapper on each get(), passing it a Jackson
 * DefaultSerializerProvider taken from a Dagger provider.
 */
package com.meldalio.storage.boluscalculatortraceability.mapper;

import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorResultMapper_Factory implements Factory {
    /**
     * Despite its name, this field is the Dagger Provider; its get() yields the Jackson
     * DefaultSerializerProvider.
     */
    private final Provider defaultSerializerProvider;

    private BolusCalculatorResultMapper_Factory(Provider defaultSerializerProvider) {
        this.defaultSerializerProvider = defaultSerializerProvider;
    }

    @Override
    public BolusCalculatorResultMapper get() {
        return newInstance((DefaultSerializerProvider) defaultSerializerProvider.get());
    }

    public static BolusCalculatorResultMapper_Factory create(Provider provider) {
        return new BolusCalculatorResultMapper_Factory(provider);
    }

    /**
     * Takes the serializer provider directly, so no Dagger lookup happens.
     */
    public static BolusCalculatorResultMapper newInstance(DefaultSerializerProvider defaultSerializerProvider) {
        return new BolusCalculatorResultMapper(defaultSerializerProvider);
    }
}
