package com.meldalio.logbook.feature.accuchekaccountmigration.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds an AccuChekAccountMigrationCardProvider from six held g_2 objects. Each get() asks all of
 * them again, so every call returns a new card provider.
 */
public final class AccuChekAccountMigrationCardProvider_Factory implements d_2 {
    private final g_2 cardRefreshProvider;
    private final g_2 contextProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 userSessionProvider;
    private final g_2 shouldShowAccuChekAccountMigrationProvider;
    private final g_2 dismissedCardsStoreProvider;

    private AccuChekAccountMigrationCardProvider_Factory(g_2 cardRefreshProvider,
            g_2 contextProvider,
            g_2 enabledFeatureProvider,
            g_2 userSessionProvider,
            g_2 shouldShowAccuChekAccountMigrationProvider,
            g_2 dismissedCardsStoreProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userSessionProvider = userSessionProvider;
        this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    }

    @Override
    public AccuChekAccountMigrationCardProvider get() {
        // The casts are to six distinct types, so passing two g_2 arguments to create in the wrong
        // order still compiles but throws ClassCastException here at runtime.
        return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserSessionProvider) userSessionProvider.get(), (ShouldShowAccuChekAccountMigrationUseCase) shouldShowAccuChekAccountMigrationProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get());
    }

    /**
     * Arguments are stored as given, with no null check. A null one only fails at the first get().
     */
    public static AccuChekAccountMigrationCardProvider_Factory create(
            g_2 cardRefreshProvider,
            g_2 contextProvider,
            g_2 enabledFeatureProvider,
            g_2 userSessionProvider,
            g_2 shouldShowAccuChekAccountMigrationProvider,
            g_2 dismissedCardsStoreProvider) {
        return new AccuChekAccountMigrationCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, userSessionProvider, shouldShowAccuChekAccountMigrationProvider, dismissedCardsStoreProvider);
    }

    /**
     * Constructs the card provider directly from ready values, without using any g_2.
     */
    public static AccuChekAccountMigrationCardProvider newInstance(CardRefresh cardRefresh,
            Context context,
            EnabledFeatureProvider enabledFeatureProvider,
            UserSessionProvider userSessionProvider,
            ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigration,
            DismissedCardsStore dismissedCardsStore) {
        return new AccuChekAccountMigrationCardProvider(cardRefresh, context, enabledFeatureProvider, userSessionProvider, shouldShowAccuChekAccountMigration, dismissedCardsStore);
    }
}
