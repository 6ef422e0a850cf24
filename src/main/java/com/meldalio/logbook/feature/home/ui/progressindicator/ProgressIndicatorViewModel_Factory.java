/*
 * Dagger factory for ProgressIndicatorViewModel with two providers, one for a SyncCoordinator and
 * one for a ViewModelScope. create only stores them. get resolves both in that order and passes
 * them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.home.ui.progressindicator;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressIndicatorViewModel_Factory implements Factory {
    private final Provider syncCoordinatorProvider;
    private final Provider viewModelScopeProvider;

    private ProgressIndicatorViewModel_Factory(Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static ProgressIndicatorViewModel_Factory create(Provider syncCoordinatorProvider, Provider viewModelScopeProvider) {
        return new ProgressIndicatorViewModel_Factory(syncCoordinatorProvider, viewModelScopeProvider);
    }

    public static ProgressIndicatorViewModel newInstance(SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
        return new ProgressIndicatorViewModel(syncCoordinator, viewModelScope);
    }

    @Override
    public ProgressIndicatorViewModel get() {
        // Both providers are read on every get call, and newInstance always constructs, so
        // repeated calls build separate view model instances.
        return newInstance((SyncCoordinator) this.syncCoordinatorProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
