/*
 * Creates TestSectionSearchQueryCache instances that need no dependencies. create always returns
 * the one shared factory kept in InstanceHolder, but get builds a new cache on every call, so the
 * factory itself shares no cache instance between callers.
 */
package com.meldalio.logbook.feature.testsection;

import dagger.internal.Factory;

public final class TestSectionSearchQueryCache_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The JVM initialises this once, on first use of InstanceHolder, and does so
         * thread-safely.
         */
        static final TestSectionSearchQueryCache_Factory INSTANCE = new TestSectionSearchQueryCache_Factory();

        private InstanceHolder() {
        }
    }

    public static TestSectionSearchQueryCache_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TestSectionSearchQueryCache newInstance() {
        return new TestSectionSearchQueryCache();
    }

    @Override
    public TestSectionSearchQueryCache get() {
        return newInstance();
    }
}
