/*
 * Builds ExpandedDarkModeWarningCardProvider objects for Dagger from seven dependencies, each held
 * behind a Provider. create only stores the providers, and nothing is resolved at that point. get
 * asks every provider for a value, casts it to the expected type and passes the results to
 * newInstance, which calls the constructor. Every get call therefore makes a new card provider,
 * while what it receives as dependencies is whatever each Provider returns at that moment.
 */
package com.meldalio.logbook.common.os.darkmode.card;

import android.content.Context;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.IsSystemInDarkModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedDarkModeWarningCardProvider_Factory implements Factory {
    /**
     * Providers are stored without type parameters, so a binding of the wrong type shows up only
     * as a ClassCastException inside get, not when create is called.
     */
    private final Provider appActivationObserverProvider;
    private final Provider androidVersionSupportsExpandedDarkModeProvider;
    private final Provider cardRefreshProvider;
    private final Provider contextProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider isSystemInDarkModeProvider;
    private final Provider resourceProvider;

    /**
     * The constructor is private, so create is the entry point. Its parameter order, shared with
     * create and newInstance, differs from the alphabetical field order above; keep all three in
     * step when adding a dependency.
     */
    private ExpandedDarkModeWarningCardProvider_Factory(Provider cardRefreshProvider, Provider contextProvider, Provider resourceProvider, Provider isSystemInDarkModeProvider, Provider dismissedCardsStoreProvider, Provider androidVersionSupportsExpandedDarkModeProvider, Provider appActivationObserverProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.isSystemInDarkModeProvider = isSystemInDarkModeProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.androidVersionSupportsExpandedDarkModeProvider = androidVersionSupportsExpandedDarkModeProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
    }

    public static ExpandedDarkModeWarningCardProvider_Factory create(Provider cardRefreshProvider, Provider contextProvider, Provider resourceProvider, Provider isSystemInDarkModeProvider, Provider dismissedCardsStoreProvider, Provider androidVersionSupportsExpandedDarkModeProvider, Provider appActivationObserverProvider) {
        return new ExpandedDarkModeWarningCardProvider_Factory(cardRefreshProvider, contextProvider, resourceProvider, isSystemInDarkModeProvider, dismissedCardsStoreProvider, androidVersionSupportsExpandedDarkModeProvider, appActivationObserverProvider);
    }

    /**
     * Lets callers that already hold all seven dependencies build the card provider directly,
     * without any Provider lookups.
     */
    public static ExpandedDarkModeWarningCardProvider newInstance(CardRefresh cardRefresh, Context context, ResourceProvider resourceProvider, IsSystemInDarkModeUseCase isSystemInDarkModeUseCase, DismissedCardsStore dismissedCardsStore, AndroidVersionSupportsExpandedDarkModeUseCase androidVersionSupportsExpandedDarkModeUseCase, AppActivationObserver appActivationObserver) {
        return new ExpandedDarkModeWarningCardProvider(cardRefresh, context, resourceProvider, isSystemInDarkModeUseCase, dismissedCardsStore, androidVersionSupportsExpandedDarkModeUseCase, appActivationObserver);
    }

    @Override
    public ExpandedDarkModeWarningCardProvider get() {
        // Each provider is queried once per call, in the order written. Each result is cast to the
        // parameter type at the same position in newInstance.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (Context) this.contextProvider.get(), (ResourceProvider) this.resourceProvider.get(), (IsSystemInDarkModeUseCase) this.isSystemInDarkModeProvider.get(), (DismissedCardsStore) this.dismissedCardsStoreProvider.get(), (AndroidVersionSupportsExpandedDarkModeUseCase) this.androidVersionSupportsExpandedDarkModeProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get());
    }
}
