/*
 * Builds the view model for editing a glucose alarm profile from five dependencies. The
 * constructor and create only store one provider per dependency, so nothing is resolved until get
 * runs. get then takes one value from every provider and passes them to newInstance, which calls
 * the view model constructor with the same argument order.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAlarmProfileViewModel_Factory implements Factory<EditAlarmProfileViewModel> {
    private final Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    private final Provider<TimeFormatter> localTimeFormatterProvider;
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * These provider fields are read only inside get. Storing providers rather than values means
     * each dependency is looked up at the moment a view model is built, not when the factory is
     * made.
     */
    private final Provider<ViewModelScope> viewModelScopeProvider;

    public EditAlarmProfileViewModel_Factory(Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<TimeFormatter> localTimeFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        this.argsProvider = argsProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.localTimeFormatterProvider = localTimeFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public EditAlarmProfileViewModel get() {
        // Providers are queried in constructor order: arguments, settings, time formatter,
        // resources, then scope. Every call makes a new view model with the new operator. If any
        // provider throws, the exception propagates and no view model is created.
        return newInstance(this.argsProvider.get(), this.cgmSettingsProvider.get(), this.localTimeFormatterProvider.get(), this.resourceProvider.get(), this.viewModelScopeProvider.get());
    }

    /**
     * Returns a fresh factory on each call; it does not share one instance.
     */
    public static EditAlarmProfileViewModel_Factory create(Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<TimeFormatter> localTimeFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        return new EditAlarmProfileViewModel_Factory(argsProvider, cgmSettingsProvider, localTimeFormatterProvider, resourceProvider, viewModelScopeProvider);
    }

    /**
     * Static path for callers that already hold the five values. It does no checks and only
     * forwards its arguments to the constructor, so their order must match the constructor
     * exactly.
     */
    public static EditAlarmProfileViewModel newInstance(DestinationArgsProvider<EditAlarmProfileFragment.Args> argsProvider, CgmSettingsProvider cgmSettingsProvider, TimeFormatter localTimeFormatter, ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
        return new EditAlarmProfileViewModel(argsProvider, cgmSettingsProvider, localTimeFormatter, resourceProvider, viewModelScope);
    }
}
