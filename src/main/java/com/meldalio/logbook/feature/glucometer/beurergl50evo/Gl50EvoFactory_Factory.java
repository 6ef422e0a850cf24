/*
 * Produces Gl50EvoFactory objects for Dagger, passing each one the CurrentTimeProvider obtained
 * from the held provider at the moment get() is called.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo;

import dagger.internal.Provider;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

public final class Gl50EvoFactory_Factory implements Factory<Gl50EvoFactory> {
    private final Provider<CurrentTimeProvider> currentTimeProvider;

    public Gl50EvoFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public Gl50EvoFactory get() {
        // A new Gl50EvoFactory is built on every call and nothing is kept here, so any
        // single-instance behaviour must come from the binding that uses this factory.
        return newInstance(currentTimeProvider.get());
    }

    public static Gl50EvoFactory_Factory create(Provider<CurrentTimeProvider> currentTimeProvider) {
        return new Gl50EvoFactory_Factory(currentTimeProvider);
    }

    public static Gl50EvoFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new Gl50EvoFactory(currentTimeProvider);
    }
}
