/*
 * Supplies time block selection caches, which take no constructor arguments. Each get call creates
 * a new, separate cache.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import dagger.internal.Factory;

public final class TimeBlockSelectionCache_Factory implements Factory<TimeBlockSelectionCache> {
    @Override
    public TimeBlockSelectionCache get() {
        return newInstance();
    }

    public static TimeBlockSelectionCache_Factory create() {
        // Returns one shared factory, since the factory holds no state. The holder class creates
        // that factory when getInstance first runs, and Java class initialization ensures this
        // happens only once, even across threads.
        return InstanceHolder.getInstance();
    }

    public static TimeBlockSelectionCache newInstance() {
        return new TimeBlockSelectionCache();
    }

    public static final class InstanceHolder {
        private static final TimeBlockSelectionCache_Factory INSTANCE = new TimeBlockSelectionCache_Factory();

        private InstanceHolder() {
        }

        public static TimeBlockSelectionCache_Factory getInstance() {
            return INSTANCE;
        }
    }
}
