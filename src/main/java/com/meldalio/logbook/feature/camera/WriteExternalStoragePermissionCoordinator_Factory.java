/*
 * Supplies new WriteExternalStoragePermissionCoordinator objects for Dagger through one shared
 * factory instance, because the coordinator's constructor takes no arguments.
 */
package com.meldalio.logbook.feature.camera;

import dagger.internal.Factory;

public final class WriteExternalStoragePermissionCoordinator_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The instance sits in a nested class, so the JVM creates it once and thread-safely, the
         * first time instance() is called.
         */
        private static final WriteExternalStoragePermissionCoordinator_Factory INSTANCE = new WriteExternalStoragePermissionCoordinator_Factory();

        private InstanceHolder() {}

        public static WriteExternalStoragePermissionCoordinator_Factory instance() {
            return INSTANCE;
        }
    }

    @Override
    public WriteExternalStoragePermissionCoordinator get() {
        // Only the factory is shared; each get() still returns a fresh coordinator.
        return newInstance();
    }

    public static WriteExternalStoragePermissionCoordinator_Factory create() {
        return InstanceHolder.instance();
    }

    public static WriteExternalStoragePermissionCoordinator newInstance() {
        return new WriteExternalStoragePermissionCoordinator();
    }
}
