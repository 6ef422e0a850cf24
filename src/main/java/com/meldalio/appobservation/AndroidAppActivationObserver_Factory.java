/*
 * Creates AndroidAppActivationObserver objects that take no dependencies. create() returns the one
 * shared factory from InstanceHolder, while get() and newInstance build a new observer on each
 * call.
 */
package com.meldalio.appobservation;

import dagger.internal.Factory;

public final class AndroidAppActivationObserver_Factory implements Factory {
    @Override
    public AndroidAppActivationObserver get() {
        return newInstance();
    }

    public static AndroidAppActivationObserver_Factory create() {
        return InstanceHolder.instance();
    }

    public static AndroidAppActivationObserver newInstance() {
        return new AndroidAppActivationObserver();
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first loaded through create().
         */
        private static final AndroidAppActivationObserver_Factory INSTANCE = new AndroidAppActivationObserver_Factory();

        private InstanceHolder() {}

        public static AndroidAppActivationObserver_Factory instance() {
            return INSTANCE;
        }
    }
}
