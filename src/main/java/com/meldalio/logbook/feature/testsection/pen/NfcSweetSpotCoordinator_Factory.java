/*
 * Supplies NfcSweetSpotCoordinator instances to Dagger. create() hands out one shared factory, and
 * both get() and newInstance() build a fresh coordinator that needs no dependencies.
 */
package com.meldalio.logbook.feature.testsection.pen;

import dagger.internal.Factory;

public final class NfcSweetSpotCoordinator_Factory implements Factory {

    /**
     * INSTANCE is created only when create() first touches this holder class and the JVM
     * initializes it.
     */
    public static final class InstanceHolder {
        static final NfcSweetSpotCoordinator_Factory INSTANCE = new NfcSweetSpotCoordinator_Factory();

        private InstanceHolder() {}
    }

    public static NfcSweetSpotCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NfcSweetSpotCoordinator newInstance() {
        return new NfcSweetSpotCoordinator();
    }

    @Override
    public NfcSweetSpotCoordinator get() {
        return newInstance();
    }
}
