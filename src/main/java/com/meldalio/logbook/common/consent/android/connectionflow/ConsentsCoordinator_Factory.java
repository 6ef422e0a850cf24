/*
 * Dagger factory for ConsentsCoordinator that needs no dependencies, so create hands out one
 * shared factory while get builds a new coordinator on each call.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import dagger.internal.Factory;

public final class ConsentsCoordinator_Factory implements Factory {

    /**
     * The holder class delays creating INSTANCE until create first reads it.
     */
    public static final class InstanceHolder {
        static final ConsentsCoordinator_Factory INSTANCE = new ConsentsCoordinator_Factory();

        private InstanceHolder() {
        }
    }

    public static ConsentsCoordinator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConsentsCoordinator newInstance() {
        return new ConsentsCoordinator();
    }

    @Override
    public ConsentsCoordinator get() {
        return newInstance();
    }
}
