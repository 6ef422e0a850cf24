/*
 * Builds CgmSettingsPatternsViewModel objects for Dagger. create captures four providers, and each
 * get call resolves all four and passes them to newInstance, which calls the view model
 * constructor in the same argument order.
 */
package com.meldalio.cgm.feature.settings.patterns;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmSettingsPatternsViewModel_Factory implements Factory {
    /**
     * Raw providers, cast to concrete types in get; the field order matches the constructor's
     * parameter order.
     */
    private final Provider viewModelScopeProvider;
    private final Provider cgmSettingsProvider;
    private final Provider areNotificationsEnabledProvider;
    private final Provider resourceProvider;

    private CgmSettingsPatternsViewModel_Factory(
        Provider viewModelScopeProvider,
        Provider cgmSettingsProvider,
        Provider areNotificationsEnabledProvider,
        Provider resourceProvider
    ) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Each call asks every provider again, so whether view models share dependencies depends on
     * how those providers are scoped; this factory keeps no instance.
     */
    @Override
    public CgmSettingsPatternsViewModel get() {
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (CgmSettingsProvider) cgmSettingsProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (ResourceProvider) resourceProvider.get());
    }

    /**
     * The providers are not checked here; a null provider fails only when get is later called.
     */
    public static CgmSettingsPatternsViewModel_Factory create(
        Provider viewModelScopeProvider,
        Provider cgmSettingsProvider,
        Provider areNotificationsEnabledProvider,
        Provider resourceProvider
    ) {
        return new CgmSettingsPatternsViewModel_Factory(viewModelScopeProvider, cgmSettingsProvider, areNotificationsEnabledProvider, resourceProvider);
    }

    /**
     * Builds the view model from dependencies passed in directly, with no providers involved.
     */
    public static CgmSettingsPatternsViewModel newInstance(
        ViewModelScope viewModelScope,
        CgmSettingsProvider cgmSettingsProvider,
        AreNotificationsEnabledUseCase areNotificationsEnabled,
        ResourceProvider resourceProvider
    ) {
        return new CgmSettingsPatternsViewModel(viewModelScope, cgmSettingsProvider, areNotificationsEnabled, resourceProvider);
    }
}
