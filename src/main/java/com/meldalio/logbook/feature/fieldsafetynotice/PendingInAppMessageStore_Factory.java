/*
 * Supplies PendingInAppMessageStore objects, which need no dependencies. One shared factory serves
 * all callers, while get still constructs a new store on every call.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import dagger.internal.Factory;

public final class PendingInAppMessageStore_Factory implements Factory<PendingInAppMessageStore> {
    @Override
    public PendingInAppMessageStore get() {
        return newInstance();
    }

    public static PendingInAppMessageStore_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PendingInAppMessageStore newInstance() {
        return new PendingInAppMessageStore();
    }

    /**
     * The holder class defers creating the shared factory until create first reads INSTANCE.
     */
    public static final class InstanceHolder {
        static final PendingInAppMessageStore_Factory INSTANCE = new PendingInAppMessageStore_Factory();

        private InstanceHolder() {}
    }
}
