/*
 * Builds the card provider for migrated users from six dependencies: a card refresh handle, an
 * Android Context, the user session provider, the store of dismissed cards, a browser navigator
 * and the learn-more URL use case. The factory only stores providers. get resolves all six in a
 * fixed order and forwards them to newInstance, which calls the constructor, and each get call
 * creates a new card provider.
 */
package com.meldalio.logbook.common.accuchekaccount.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekUserMigratedCardProvider_Factory implements Factory<AccuChekUserMigratedCardProvider> {
    /**
     * These six fields follow the constructor's parameter order. get reads them in that same
     * order, so adding or reordering a dependency means changing the fields, both constructors,
     * create, get and newInstance together.
     */
    private final Provider<CardRefresh> cardRefreshProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UserSessionProvider> userSessionProvider;
    private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;
    private final Provider<BrowserNavigator> browserNavigatorProvider;
    /**
     * The field name drops the UseCase suffix of its type. It is still the last argument
     * everywhere it is passed.
     */
    private final Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider;

    public AccuChekUserMigratedCardProvider_Factory(Provider<CardRefresh> cardRefreshProvider, Provider<Context> contextProvider, Provider<UserSessionProvider> userSessionProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<BrowserNavigator> browserNavigatorProvider, Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.userSessionProvider = userSessionProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.browserNavigatorProvider = browserNavigatorProvider;
        this.provideLearnMoreAboutAccuChekAccountUrlProvider = provideLearnMoreAboutAccuChekAccountUrlProvider;
    }

    @Override
    public AccuChekUserMigratedCardProvider get() {
        // All six providers are asked on every call, before the card provider exists. If any of
        // them throws, the exception propagates and no card provider is made.
        return newInstance(this.cardRefreshProvider.get(), this.contextProvider.get(), this.userSessionProvider.get(), this.dismissedCardsStoreProvider.get(), this.browserNavigatorProvider.get(), this.provideLearnMoreAboutAccuChekAccountUrlProvider.get());
    }

    /**
     * Returns a new factory per call. This differs from the stateless cache factory above, which
     * hands out one shared instance.
     */
    public static AccuChekUserMigratedCardProvider_Factory create(Provider<CardRefresh> cardRefreshProvider, Provider<Context> contextProvider, Provider<UserSessionProvider> userSessionProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<BrowserNavigator> browserNavigatorProvider, Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
        return new AccuChekUserMigratedCardProvider_Factory(cardRefreshProvider, contextProvider, userSessionProvider, dismissedCardsStoreProvider, browserNavigatorProvider, provideLearnMoreAboutAccuChekAccountUrlProvider);
    }

    /**
     * Used by get, and usable directly when all six values are already on hand. The arguments are
     * forwarded unchecked, so their positions must match the card provider's constructor.
     */
    public static AccuChekUserMigratedCardProvider newInstance(CardRefresh cardRefresh, Context context, UserSessionProvider userSessionProvider, DismissedCardsStore dismissedCardsStore, BrowserNavigator browserNavigator, ProvideLearnMoreAboutAccuChekAccountUrlUseCase provideLearnMoreAboutAccuChekAccountUrl) {
        return new AccuChekUserMigratedCardProvider(cardRefresh, context, userSessionProvider, dismissedCardsStore, browserNavigator, provideLearnMoreAboutAccuChekAccountUrl);
    }
}
