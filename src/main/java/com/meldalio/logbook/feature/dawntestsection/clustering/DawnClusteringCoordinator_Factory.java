/*
 * Hands out new DawnClusteringCoordinator objects through one shared factory held in
 * InstanceHolder, since the coordinator's constructor takes no arguments.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering;

import dagger.internal.Factory;

public final class DawnClusteringCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created the first time InstanceHolder is used, which the JVM guarantees happens once and
         * thread-safely.
         */
        private static final DawnClusteringCoordinator_Factory INSTANCE = new DawnClusteringCoordinator_Factory();

        private InstanceHolder() {}

        public static DawnClusteringCoordinator_Factory instance() {
            return INSTANCE;
        }
    }

    @Override
    public DawnClusteringCoordinator get() {
        // A new coordinator on each call; only the factory is shared.
        return newInstance();
    }

    public static DawnClusteringCoordinator_Factory create() {
        return InstanceHolder.instance();
    }

    public static DawnClusteringCoordinator newInstance() {
        return new DawnClusteringCoordinator();
    }
}
