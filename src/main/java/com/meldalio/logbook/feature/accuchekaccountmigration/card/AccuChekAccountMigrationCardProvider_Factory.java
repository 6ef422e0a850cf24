/*
 * Dagger factory that supplies AccuChekAccountMigrationCardProvider instances. create only stores
 * six Provider objects. get() resolves them in field order, casts each result to its real type,
 * and hands them to newInstance. newInstance is the one place the card provider constructor is
 * called, so the Provider path and the direct path both build it the same way.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AccuChekAccountMigrationCardProvider from six held Provider objects. Each get() asks all of
 * them again, so every call returns a new card provider.
 */
public final class AccuChekAccountMigrationCardProvider_Factory implements Factory {
    /**
     * Java evaluates the arguments in get() left to right, so these Providers are asked in this
     * order, and any work one does happens before the next is asked.
     */
    private final Provider cardRefreshProvider;
    private final Provider contextProvider;
    private final Provider enabledFeatureProvider;
    private final Provider userSessionProvider;
    private final Provider shouldShowAccuChekAccountMigrationProvider;
    private final Provider dismissedCardsStoreProvider;

    /**
     * Private, so create is the only entry point. Its argument order must match this parameter
     * list, because every field has the same raw Provider type and the compiler cannot catch a
     * swap.
     */
    private AccuChekAccountMigrationCardProvider_Factory(Provider cardRefreshProvider,
            Provider contextProvider,
            Provider enabledFeatureProvider,
            Provider userSessionProvider,
            Provider shouldShowAccuChekAccountMigrationProvider,
            Provider dismissedCardsStoreProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userSessionProvider = userSessionProvider;
        this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    }

    /**
     * Nothing here checks for null, so a null returned by any Provider reaches the card provider
     * constructor unchanged.
     */
    @Override
    public AccuChekAccountMigrationCardProvider get() {
        // The casts are to six distinct types, so passing two Provider arguments to create in the wrong
        // order still compiles but throws ClassCastException here at runtime.
        return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserSessionProvider) userSessionProvider.get(), (ShouldShowAccuChekAccountMigrationUseCase) shouldShowAccuChekAccountMigrationProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get());
    }

    /**
     * Calls no Provider, so no dependency is built until get() runs.
     */
    public static AccuChekAccountMigrationCardProvider_Factory create(
            Provider cardRefreshProvider,
            Provider contextProvider,
            Provider enabledFeatureProvider,
            Provider userSessionProvider,
            Provider shouldShowAccuChekAccountMigrationProvider,
            Provider dismissedCardsStoreProvider) {
        return new AccuChekAccountMigrationCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, userSessionProvider, shouldShowAccuChekAccountMigrationProvider, dismissedCardsStoreProvider);
    }

    /**
     * Constructs the card provider directly from ready values, without using any Provider.
     */
    public static AccuChekAccountMigrationCardProvider newInstance(CardRefresh cardRefresh,
            Context context,
            EnabledFeatureProvider enabledFeatureProvider,
            UserSessionProvider userSessionProvider,
            ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigration,
            DismissedCardsStore dismissedCardsStore) {
        // The parameter order must follow the card provider constructor's, since get() passes its
        // resolved values to this method in the same order.
        return new AccuChekAccountMigrationCardProvider(cardRefresh, context, enabledFeatureProvider, userSessionProvider, shouldShowAccuChekAccountMigration, dismissedCardsStore);
    }
}
