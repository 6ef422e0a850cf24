/*
 * Produces CalibrationConfirmationViewModel instances through Dagger's Factory interface. create
 * keeps five providers. get reads one value from each and forwards them to newInstance, which runs
 * the constructor. The args provider has the same
 * DestinationArgsProvider<CalibrationConfirmationFragment.Args> type that the fragment's members
 * injector assigns, so the view model and the fragment read the same kind of destination
 * arguments.
 */
package com.meldalio.cgm.feature.calibration.confirmation;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.service.status.StatusService;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationConfirmationViewModel_Factory implements Factory<CalibrationConfirmationViewModel> {
    private final Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> argsProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;
    private final Provider<StatusService> statusServiceProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * The constructor takes status service, args provider, settings provider, formatter, then
     * view-model scope. get, create and newInstance use the same order, so a change here must be
     * mirrored in all of them.
     */
    private CalibrationConfirmationViewModel_Factory(Provider<StatusService> provider, Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> provider2, Provider<CgmSettingsProvider> provider3, Provider<GlucoseConcentrationFormatter> provider4, Provider<ViewModelScope> provider5) {
        this.statusServiceProvider = provider;
        this.argsProvider = provider2;
        this.cgmSettingsProvider = provider3;
        this.glucoseConcentrationFormatterProvider = provider4;
        this.viewModelScopeProvider = provider5;
    }

    @Override
    public CalibrationConfirmationViewModel get() {
        // Each call queries all five providers again. A failure in any provider stops construction
        // before the view model exists.
        return newInstance(this.statusServiceProvider.get(), this.argsProvider.get(), this.cgmSettingsProvider.get(), this.glucoseConcentrationFormatterProvider.get(), this.viewModelScopeProvider.get());
    }

    public static CalibrationConfirmationViewModel_Factory create(Provider<StatusService> provider, Provider<DestinationArgsProvider<CalibrationConfirmationFragment.Args>> provider2, Provider<CgmSettingsProvider> provider3, Provider<GlucoseConcentrationFormatter> provider4, Provider<ViewModelScope> provider5) {
        return new CalibrationConfirmationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Calls the constructor with the given values, without checking any of them, for callers that
     * resolved the dependencies themselves.
     */
    public static CalibrationConfirmationViewModel newInstance(StatusService statusService, DestinationArgsProvider<CalibrationConfirmationFragment.Args> destinationArgsProvider, CgmSettingsProvider cgmSettingsProvider, GlucoseConcentrationFormatter glucoseConcentrationFormatter, ViewModelScope viewModelScope) {
        return new CalibrationConfirmationViewModel(statusService, destinationArgsProvider, cgmSettingsProvider, glucoseConcentrationFormatter, viewModelScope);
    }
}
