/*
 * Fills the dependencies of an already constructed NightLowEnableFlowFragment through Dagger
 * members injection. The create method stores seven providers. When injectMembers is later called
 * with the fragment, it pulls one value from each provider and writes it straight into the
 * matching fragment field through a static inject method. The static inject methods can also be
 * called on their own to set or replace a single field.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.nightlow.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Provider;

public final class NightLowEnableFlowFragment_MembersInjector implements dagger.MembersInjector<NightLowEnableFlowFragment> {
    /**
     * Each provider is kept unresolved. None of them has get called until injectMembers runs.
     */
    private final Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    private final Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider;
    private final Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetainedViewModel<NightLowEnableFlowViewModel>> viewModelProvider;
    private final Provider<TimeFormatter> timeFormatterProvider;

    /**
     * Private, so instances come only from create. The parameter order differs from the field
     * declaration order, but all seven parameters have distinct types, so a swapped argument fails
     * to compile rather than wiring the wrong dependency.
     */
    private NightLowEnableFlowFragment_MembersInjector(Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider, Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider, Provider<RetainedViewModel<NightLowEnableFlowViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider, Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider) {
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.argsProvider = argsProvider;
        this.formatNightLowMinGlucoseProvider = formatNightLowMinGlucoseProvider;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
        this.pickNightLowAlertTimeProvider = pickNightLowAlertTimeProvider;
    }

    public static dagger.MembersInjector<NightLowEnableFlowFragment> create(Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<DestinationArgsProvider<NightLowEnableFlowFragment.Args>> argsProvider, Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider, Provider<RetainedViewModel<NightLowEnableFlowViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider, Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider) {
        return new NightLowEnableFlowFragment_MembersInjector(cgmSettingsProvider, timeFormatterProvider, argsProvider, formatNightLowMinGlucoseProvider, viewModelProvider, resourceProvider, pickNightLowAlertTimeProvider);
    }

    @Override
    public void injectMembers(NightLowEnableFlowFragment instance) {
        injectCgmSettingsProvider(instance, cgmSettingsProvider.get());
        injectTimeFormatter(instance, timeFormatterProvider.get());
        injectArgsProvider(instance, argsProvider.get());
        injectFormatNightLowMinGlucose(instance, formatNightLowMinGlucoseProvider.get());
        // The fragment field receives the RetainedViewModel wrapper exactly as provided. This
        // class never constructs the view model itself.
        injectViewModel(instance, viewModelProvider.get());
        injectResourceProvider(instance, resourceProvider.get());
        injectPickNightLowAlertTime(instance, pickNightLowAlertTimeProvider.get());
    }

    /**
     * Each inject method assigns directly, so the fragment fields must be accessible from this
     * package. A null argument is stored as null without any check.
     */
    public static void injectArgsProvider(NightLowEnableFlowFragment instance, DestinationArgsProvider<NightLowEnableFlowFragment.Args> argsProvider) {
        instance.argsProvider = argsProvider;
    }

    public static void injectCgmSettingsProvider(NightLowEnableFlowFragment instance, CgmSettingsProvider cgmSettingsProvider) {
        instance.cgmSettingsProvider = cgmSettingsProvider;
    }

    public static void injectFormatNightLowMinGlucose(NightLowEnableFlowFragment instance, FormatNightLowMinGlucoseUseCase formatNightLowMinGlucose) {
        instance.formatNightLowMinGlucose = formatNightLowMinGlucose;
    }

    public static void injectPickNightLowAlertTime(NightLowEnableFlowFragment instance, PickNightLowAlertTimeUseCase pickNightLowAlertTime) {
        instance.pickNightLowAlertTime = pickNightLowAlertTime;
    }

    public static void injectResourceProvider(NightLowEnableFlowFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectTimeFormatter(NightLowEnableFlowFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectViewModel(NightLowEnableFlowFragment instance, RetainedViewModel<NightLowEnableFlowViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
