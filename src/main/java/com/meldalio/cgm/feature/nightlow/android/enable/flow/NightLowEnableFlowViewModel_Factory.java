/*
 * Builds NightLowEnableFlowViewModel instances for Dagger. The create method captures seven
 * providers; get resolves all of them and passes the values to newInstance, which calls the view
 * model constructor. Compared with the fragment's injector, this set adds a ViewModelScope and an
 * AreNotificationsEnabledUseCase, has no PickNightLowAlertTimeUseCase, and passes the view model
 * its argument provider directly.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Provider;

public final class NightLowEnableFlowViewModel_Factory implements dagger.internal.Factory<NightLowEnableFlowViewModel> {
    private final Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider;
    private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    private final Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseUseCaseProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<TimeFormatter> timeFormatterProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private, so create is the only way to obtain a factory. The seven providers all have
     * distinct types, so the compiler rejects any call that puts them in the wrong order.
     */
    private NightLowEnableFlowViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider, Provider<ResourceProvider> resourceProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseUseCaseProvider, Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
        this.resourceProvider = resourceProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.formatNightLowMinGlucoseUseCaseProvider = formatNightLowMinGlucoseUseCaseProvider;
        this.argsProvider = argsProvider;
    }

    public static NightLowEnableFlowViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider, Provider<ResourceProvider> resourceProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseUseCaseProvider, Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider) {
        return new NightLowEnableFlowViewModel_Factory(viewModelScopeProvider, cgmSettingsProvider, areNotificationsEnabledProvider, resourceProvider, timeFormatterProvider, formatNightLowMinGlucoseUseCaseProvider, argsProvider);
    }

    @Override
    public NightLowEnableFlowViewModel get() {
        return newInstance(viewModelScopeProvider.get(), cgmSettingsProvider.get(), areNotificationsEnabledProvider.get(), resourceProvider.get(), timeFormatterProvider.get(), formatNightLowMinGlucoseUseCaseProvider.get(), argsProvider.get());
    }

    /**
     * Static, so a view model can be built from plain values without any providers. The arguments
     * are forwarded in the exact order of the NightLowEnableFlowViewModel constructor, with one
     * construction per call.
     */
    public static NightLowEnableFlowViewModel newInstance(ViewModelScope viewModelScope, CgmSettingsProvider cgmSettingsProvider, AreNotificationsEnabledUseCase areNotificationsEnabled, ResourceProvider resourceProvider, TimeFormatter timeFormatter, FormatNightLowMinGlucoseUseCase formatNightLowMinGlucoseUseCase, DestinationArgsProvider<NightLowEnableFlowFragment.Args> argsProvider) {
        return new NightLowEnableFlowViewModel(viewModelScope, cgmSettingsProvider, areNotificationsEnabled, resourceProvider, timeFormatter, formatNightLowMinGlucoseUseCase, argsProvider);
    }
}
