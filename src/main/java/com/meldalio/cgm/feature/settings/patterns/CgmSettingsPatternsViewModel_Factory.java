package com.meldalio.cgm.feature.settings.patterns;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds the four dependency sources. get() pulls from each of them on every call, so every call
 * yields a new view model.
 */
public final class CgmSettingsPatternsViewModel_Factory implements d_2 {
    private final g_2 viewModelScopeProvider;
    private final g_2 cgmSettingsProvider;
    private final g_2 areNotificationsEnabledProvider;
    private final g_2 resourceProvider;

    private CgmSettingsPatternsViewModel_Factory(
        g_2 viewModelScopeProvider,
        g_2 cgmSettingsProvider,
        g_2 areNotificationsEnabledProvider,
        g_2 resourceProvider
    ) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public CgmSettingsPatternsViewModel get() {
        // The argument order must match the view model constructor: scope, settings, notifications
        // check, resources. A result of the wrong type fails at its cast.
        return newInstance((ViewModelScope) viewModelScopeProvider.get(), (CgmSettingsProvider) cgmSettingsProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (ResourceProvider) resourceProvider.get());
    }

    public static CgmSettingsPatternsViewModel_Factory create(
        g_2 viewModelScopeProvider,
        g_2 cgmSettingsProvider,
        g_2 areNotificationsEnabledProvider,
        g_2 resourceProvider
    ) {
        return new CgmSettingsPatternsViewModel_Factory(viewModelScopeProvider, cgmSettingsProvider, areNotificationsEnabledProvider, resourceProvider);
    }

    /**
     * Builds from dependencies that are already resolved, without touching the stored fields.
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
