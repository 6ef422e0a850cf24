/*
 * Supplies DefaultTagProvider objects, which need no dependencies. create() returns one shared
 * factory, held by a nested class that the JVM initializes on first access, and each get() builds
 * a new DefaultTagProvider.
 */
package com.meldalio.logbook.common.tag;

import dagger.internal.Factory;

public final class DefaultTagProvider_Factory implements Factory {

    public static final class InstanceHolder {
        static final DefaultTagProvider_Factory INSTANCE = new DefaultTagProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static DefaultTagProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultTagProvider newInstance() {
        return new DefaultTagProvider();
    }

    @Override
    public DefaultTagProvider get() {
        return newInstance();
    }
}
