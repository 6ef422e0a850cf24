/*
 * Builds DefaultProStore objects from a subscription storage and a user store held behind two
 * Dagger providers. create captures the providers; each get call asks both for a value and passes
 * them to newInstance, which can also be called directly with ready dependencies.
 */
package com.meldalio.logbook.feature.pro.state;

import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultProStore_Factory implements Factory {
    private final Provider proSubscriptionStorageProvider;
    private final Provider userStoreProvider;

    private DefaultProStore_Factory(
            Provider proSubscriptionStorageProvider,
            Provider userStoreProvider
    ) {
        this.proSubscriptionStorageProvider = proSubscriptionStorageProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public DefaultProStore get() {
        // The raw providers are cast here, so a binding of the wrong type fails with
        // ClassCastException only when get runs.
        return newInstance((ProSubscriptionStorage) proSubscriptionStorageProvider.get(),
                (UserStore) userStoreProvider.get());
    }

    public static DefaultProStore_Factory create(
            Provider proSubscriptionStorageProvider,
            Provider userStoreProvider
    ) {
        return new DefaultProStore_Factory(proSubscriptionStorageProvider, userStoreProvider);
    }

    public static DefaultProStore newInstance(ProSubscriptionStorage proSubscriptionStorage, UserStore userStore) {
        return new DefaultProStore(proSubscriptionStorage, userStore);
    }
}
