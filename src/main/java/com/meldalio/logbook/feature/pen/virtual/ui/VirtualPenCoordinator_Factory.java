/*
 * Gives Dagger a single shared factory for VirtualPenCoordinator. create() returns the holder's
 * instance, while get() and newInstance() build a new coordinator with the no-argument constructor
 * on each call.
 */
package com.meldalio.logbook.feature.pen.virtual.ui;

import dagger.internal.Factory;

public final class VirtualPenCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        static final VirtualPenCoordinator_Factory INSTANCE = new VirtualPenCoordinator_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public VirtualPenCoordinator get() {
        return newInstance();
    }

    public static VirtualPenCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VirtualPenCoordinator newInstance() {
        return new VirtualPenCoordinator();
    }
}
