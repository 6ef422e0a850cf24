/*
 * Holds one process-wide dependency component, built from an Android Context.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

/**
 * Singleton access to Dagger/Dependency layer
 */
class DaggerInjector {

    private DaggerInjector() {
    }

    private static LillyDeviceComponent component;

    public static LillyDeviceComponent buildComponent(final Context context) {
        // Each call replaces the stored component with a new one.
        component = DaggerLillyDeviceComponent
                .builder()
                .lillyDeviceModule(new LillyDeviceModule(context))
                .build();
        return component;
    }

    /**
     * Returns null until buildComponent has run.
     */
    public static LillyDeviceComponent getComponent() {
        return component;
    }
}
