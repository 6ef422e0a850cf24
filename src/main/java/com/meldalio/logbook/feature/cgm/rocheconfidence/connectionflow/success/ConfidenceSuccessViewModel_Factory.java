/*
 * Creates ConfidenceSuccessViewModel instances from eight dependencies: device store, time
 * formatter, resource provider, device remover, CGM ground control, onboarding check, flow cache
 * and view-model scope. create stores one provider per dependency, and get resolves all eight on
 * each call and hands them to newInstance, which invokes the view model constructor. The
 * constructor, create and newInstance all take their arguments in that same order. The fields are
 * declared in a different order, but they are assigned by name, so their declaration order carries
 * no meaning.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceSuccessViewModel_Factory implements Factory {
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<ConfidenceCgmDeviceRemover> confidenceCgmDeviceRemoverProvider;
    private final Provider<CgmGroundControl> cgmGroundControlProvider;
    private final Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<TimeFormatter> timeFormatterProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private so that callers go through create; any reordering of parameters here must be
     * mirrored in create and in the call inside it.
     */
    private ConfidenceSuccessViewModel_Factory(Provider<DeviceStore> deviceStoreProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<ConfidenceCgmDeviceRemover> confidenceCgmDeviceRemoverProvider, Provider<CgmGroundControl> cgmGroundControlProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider, Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.confidenceCgmDeviceRemoverProvider = confidenceCgmDeviceRemoverProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
        this.shouldShowPrimaryAlarmsOnboardingProvider = shouldShowPrimaryAlarmsOnboardingProvider;
        this.flowCacheProvider = flowCacheProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * All eight provider types differ, so passing two of them in swapped positions fails to
     * compile rather than wiring the wrong dependency.
     */
    public static ConfidenceSuccessViewModel_Factory create(Provider<DeviceStore> deviceStoreProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<ConfidenceCgmDeviceRemover> confidenceCgmDeviceRemoverProvider, Provider<CgmGroundControl> cgmGroundControlProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider, Provider<FlowCache> flowCacheProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        return new ConfidenceSuccessViewModel_Factory(deviceStoreProvider, timeFormatterProvider, resourceProvider, confidenceCgmDeviceRemoverProvider, cgmGroundControlProvider, shouldShowPrimaryAlarmsOnboardingProvider, flowCacheProvider, viewModelScopeProvider);
    }

    /**
     * Direct construction path for dependencies that are already resolved; every call allocates a
     * new view model.
     */
    public static ConfidenceSuccessViewModel newInstance(DeviceStore deviceStore, TimeFormatter timeFormatter, ResourceProvider resourceProvider, ConfidenceCgmDeviceRemover confidenceCgmDeviceRemover, CgmGroundControl cgmGroundControl, ShouldShowPrimaryAlarmsOnboarding shouldShowPrimaryAlarmsOnboarding, FlowCache flowCache, ViewModelScope viewModelScope) {
        return new ConfidenceSuccessViewModel(deviceStore, timeFormatter, resourceProvider, confidenceCgmDeviceRemover, cgmGroundControl, shouldShowPrimaryAlarmsOnboarding, flowCache, viewModelScope);
    }

    @Override
    public ConfidenceSuccessViewModel get() {
        return newInstance(this.deviceStoreProvider.get(), this.timeFormatterProvider.get(), this.resourceProvider.get(), this.confidenceCgmDeviceRemoverProvider.get(), this.cgmGroundControlProvider.get(), this.shouldShowPrimaryAlarmsOnboardingProvider.get(), this.flowCacheProvider.get(), this.viewModelScopeProvider.get());
    }
}
