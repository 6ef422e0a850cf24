/*
 * Builds EnterPinViewModel instances for Dagger from four providers: a ViewModelScope, the
 * ResourceProvider, Android SharedPreferences and the FlowCache. create stores the providers. get
 * resolves all four on each call and passes them, in that order, to newInstance, which calls the
 * view model constructor. No instance is kept, so each get returns a new view model.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import android.content.SharedPreferences;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterPinViewModel_Factory implements Factory<EnterPinViewModel> {
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * create and newInstance share this parameter order: scope, resources, preferences, flow
     * cache. The four types differ, so a swap will not compile.
     */
    private EnterPinViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<ResourceProvider> resourceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FlowCache> flowCacheProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.resourceProvider = resourceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.flowCacheProvider = flowCacheProvider;
    }

    public static EnterPinViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<ResourceProvider> resourceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FlowCache> flowCacheProvider) {
        return new EnterPinViewModel_Factory(viewModelScopeProvider, resourceProvider, sharedPreferencesProvider, flowCacheProvider);
    }

    public static EnterPinViewModel newInstance(ViewModelScope viewModelScope, ResourceProvider resourceProvider, SharedPreferences sharedPreferences, FlowCache flowCache) {
        return new EnterPinViewModel(viewModelScope, resourceProvider, sharedPreferences, flowCache);
    }

    @Override // dagger.internal.Provider
    public EnterPinViewModel get() {
        // Providers are resolved left to right, and a failing provider stops construction before
        // the view model exists.
        return newInstance(this.viewModelScopeProvider.get(), this.resourceProvider.get(), this.sharedPreferencesProvider.get(), this.flowCacheProvider.get());
    }
}
