/*
 * Dagger members injector that fills the viewModel and settingsProvider fields of a
 * SensorAlarmsSettingsFragment. injectMembers takes a value from each provider and writes it
 * through the static inject methods, which can also be called directly with ready values. The
 * fields are assigned directly, so they cannot be private in the fragment.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SensorAlarmsSettingsFragment_MembersInjector implements MembersInjector<SensorAlarmsSettingsFragment> {
    private final Provider<CgmSettingsProvider> settingsProvider;
    private final Provider<RetainedViewModel<SensorAlarmsSettingsViewModel>> viewModelProvider;

    /**
     * Parameters come in view model, settings order, unlike the field declarations; create takes
     * the same order.
     */
    private SensorAlarmsSettingsFragment_MembersInjector(Provider<RetainedViewModel<SensorAlarmsSettingsViewModel>> viewModelProvider, Provider<CgmSettingsProvider> settingsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<SensorAlarmsSettingsFragment> create(Provider<RetainedViewModel<SensorAlarmsSettingsViewModel>> viewModelProvider, Provider<CgmSettingsProvider> settingsProvider) {
        return new SensorAlarmsSettingsFragment_MembersInjector(viewModelProvider, settingsProvider);
    }

    @Override
    public void injectMembers(SensorAlarmsSettingsFragment instance) {
        // Each injection calls get() on its provider, so whether the fragment gets a new or shared
        // instance depends on the providers passed to create. The view model is set before the
        // settings provider.
        injectViewModel(instance, this.viewModelProvider.get());
        injectSettingsProvider(instance, this.settingsProvider.get());
    }

    public static void injectSettingsProvider(SensorAlarmsSettingsFragment instance, CgmSettingsProvider settingsProvider) {
        instance.settingsProvider = settingsProvider;
    }

    public static void injectViewModel(SensorAlarmsSettingsFragment instance, RetainedViewModel<SensorAlarmsSettingsViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
