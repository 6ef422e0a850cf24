/*
 * Creates DefaultGlucometerImageProvider objects through its no-argument constructor. Because it
 * has no dependencies, the factory itself is one shared instance reached through InstanceHolder.
 */
package com.meldalio.logbook.dataimport.glucometers.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultGlucometerImageProvider_Factory implements Factory<DefaultGlucometerImageProvider> {

    public static final class InstanceHolder {
        private static final DefaultGlucometerImageProvider_Factory INSTANCE = new DefaultGlucometerImageProvider_Factory();

        private InstanceHolder() {
        }

        public static DefaultGlucometerImageProvider_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override // Provider
    public DefaultGlucometerImageProvider get() {
        // Each call builds a new provider object, since newInstance always uses new.
        return newInstance();
    }

    public static DefaultGlucometerImageProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DefaultGlucometerImageProvider newInstance() {
        return new DefaultGlucometerImageProvider();
    }
}
