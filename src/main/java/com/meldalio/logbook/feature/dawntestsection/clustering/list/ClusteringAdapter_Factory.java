/*
 * Provides a new ClusteringAdapter on each get() from a single factory instance kept in
 * InstanceHolder, since the adapter needs no dependencies.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.list;

import dagger.internal.Factory;

public final class ClusteringAdapter_Factory implements Factory {

    public static final class InstanceHolder {
        private static final ClusteringAdapter_Factory INSTANCE = new ClusteringAdapter_Factory();

        private InstanceHolder() {}

        public static ClusteringAdapter_Factory instance() {
            return INSTANCE;
        }
    }

    @Override
    public ClusteringAdapter get() {
        return newInstance();
    }

    public static ClusteringAdapter_Factory create() {
        // create() never allocates, so every caller gets the same factory object.
        return InstanceHolder.instance();
    }

    public static ClusteringAdapter newInstance() {
        return new ClusteringAdapter();
    }
}
