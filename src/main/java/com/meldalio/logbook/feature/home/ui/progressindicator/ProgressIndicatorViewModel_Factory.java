package com.meldalio.logbook.feature.home.ui.progressindicator;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ProgressIndicatorViewModel from a sync coordinator and a view model scope.
 */
public final class ProgressIndicatorViewModel_Factory implements d_2 {
    private final g_2 syncCoordinatorProvider;
    private final g_2 viewModelScopeProvider;

    private ProgressIndicatorViewModel_Factory(g_2 syncCoordinatorProvider, g_2 viewModelScopeProvider) {
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static ProgressIndicatorViewModel_Factory create(g_2 syncCoordinatorProvider, g_2 viewModelScopeProvider) {
        return new ProgressIndicatorViewModel_Factory(syncCoordinatorProvider, viewModelScopeProvider);
    }

    public static ProgressIndicatorViewModel newInstance(SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
        return new ProgressIndicatorViewModel(syncCoordinator, viewModelScope);
    }

    @Override
    public ProgressIndicatorViewModel get() {
        // Both fields are read on every call, so each get() returns a new view model. The sync
        // coordinator goes first, matching the constructor order.
        return newInstance((SyncCoordinator) this.syncCoordinatorProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
