/*
 * Supplies PenInsulinDawnTestCoordinator to Dagger with no dependencies. Every create() returns
 * the one shared factory, and each get() builds a new coordinator through newInstance().
 */
package com.meldalio.logbook.feature.testsection.pen;

import dagger.internal.Factory;

public final class PenInsulinDawnTestCoordinator_Factory implements Factory {

    /**
     * INSTANCE is created on the first create() call, when the JVM initializes this holder class.
     */
    public static final class InstanceHolder {
        static final PenInsulinDawnTestCoordinator_Factory INSTANCE = new PenInsulinDawnTestCoordinator_Factory();

        private InstanceHolder() {}
    }

    public static PenInsulinDawnTestCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PenInsulinDawnTestCoordinator newInstance() {
        return new PenInsulinDawnTestCoordinator();
    }

    @Override
    public PenInsulinDawnTestCoordinator get() {
        return newInstance();
    }
}
