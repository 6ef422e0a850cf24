package com.meldalio.logbook.feature.testsection.pen;

import zt.d_2;

/**
 * Only one factory object is shared; every get() call returns a new coordinator.
 */
public final class PenInsulinDawnTestCoordinator_Factory implements d_2 {

    /**
     * The holder creates the shared factory lazily, on the first call to create(), and class
     * initialization makes that happen once.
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
