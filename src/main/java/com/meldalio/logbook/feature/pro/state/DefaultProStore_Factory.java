package com.meldalio.logbook.feature.pro.state;

import com.meldalio.logbook.common.legacy.userstore.UserStore;

import zt.d_2;
import zt.g_2;

/**
 * Holds providers, not instances; each get() call builds a new DefaultProStore from whatever the
 * providers return at that moment.
 */
public final class DefaultProStore_Factory implements d_2 {
    private final g_2 proSubscriptionStorageProvider;
    private final g_2 userStoreProvider;

    private DefaultProStore_Factory(
            g_2 proSubscriptionStorageProvider,
            g_2 userStoreProvider
    ) {
        this.proSubscriptionStorageProvider = proSubscriptionStorageProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public DefaultProStore get() {
        // A provider that yields the wrong type fails here with ClassCastException, not when
        // create() is called.
        return newInstance((ProSubscriptionStorage) proSubscriptionStorageProvider.get(),
                (UserStore) userStoreProvider.get());
    }

    public static DefaultProStore_Factory create(
            g_2 proSubscriptionStorageProvider,
            g_2 userStoreProvider
    ) {
        return new DefaultProStore_Factory(proSubscriptionStorageProvider, userStoreProvider);
    }

    public static DefaultProStore newInstance(ProSubscriptionStorage proSubscriptionStorage, UserStore userStore) {
        return new DefaultProStore(proSubscriptionStorage, userStore);
    }
}
