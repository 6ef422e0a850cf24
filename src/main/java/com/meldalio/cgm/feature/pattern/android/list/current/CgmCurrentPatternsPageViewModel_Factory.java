/*
 * Builds the current-patterns page view model from four dependency providers: the view model
 * scope, the current list-items use case, the weekly summary card storage and the parent patterns
 * screen's navigation arguments. create wraps the providers. get reads one value from each and
 * passes them to newInstance, which calls the view model constructor in that same order.
 */
package com.meldalio.cgm.feature.pattern.android.list.current;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmCurrentPatternsPageViewModel_Factory implements Factory<CgmCurrentPatternsPageViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;
    private final Provider<GetCurrentPatternListItemsUseCase> getCurrentPatternListItemsProvider;
    private final Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider;
    /**
     * This is typed to CgmPatternsFragment.Args, the parent patterns screen's arguments, and not
     * to an argument class of the page itself.
     */
    private final Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider;

    private CgmCurrentPatternsPageViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<GetCurrentPatternListItemsUseCase> getCurrentPatternListItemsProvider, Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider, Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.getCurrentPatternListItemsProvider = getCurrentPatternListItemsProvider;
        this.notificationCardStorageProvider = notificationCardStorageProvider;
        this.argsProvider = argsProvider;
    }

    public static CgmCurrentPatternsPageViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<GetCurrentPatternListItemsUseCase> getCurrentPatternListItemsProvider, Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider, Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider) {
        return new CgmCurrentPatternsPageViewModel_Factory(viewModelScopeProvider, getCurrentPatternListItemsProvider, notificationCardStorageProvider, argsProvider);
    }

    /**
     * newInstance takes dependencies that are already resolved, so callers can build the view
     * model without providers. Its parameter order must match the constructor's.
     */
    public static CgmCurrentPatternsPageViewModel newInstance(ViewModelScope viewModelScope, GetCurrentPatternListItemsUseCase getCurrentPatternListItemsUseCase, WeeklySummaryNotificationCardStorage notificationCardStorage, DestinationArgsProvider<CgmPatternsFragment.Args> argsProvider) {
        return new CgmCurrentPatternsPageViewModel(viewModelScope, getCurrentPatternListItemsUseCase, notificationCardStorage, argsProvider);
    }

    @Override
    public CgmCurrentPatternsPageViewModel get() {
        // The providers are read only here, in constructor order, and no result is cached, so
        // every get constructs a new view model. If one provider throws, the later ones are not
        // read.
        return newInstance(viewModelScopeProvider.get(), getCurrentPatternListItemsProvider.get(), notificationCardStorageProvider.get(), argsProvider.get());
    }
}
