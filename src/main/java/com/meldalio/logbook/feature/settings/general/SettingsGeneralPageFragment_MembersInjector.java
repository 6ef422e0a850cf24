/*
 * Fills three fields of a SettingsGeneralPageFragment from providers: its retained view model, its
 * settings adapter and a use case that lists available glucose sensors. injectMembers asks each
 * provider once per call, in that order, and writes each result straight into the fragment's
 * field. Each static inject method does the same for one field and lets callers supply the value
 * directly.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsGeneralPageFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;
    private final Provider settingsAdapterProvider;
    private final Provider getAvailableGlucoseSensorsProvider;

    private SettingsGeneralPageFragment_MembersInjector(Provider viewModelProvider, Provider settingsAdapterProvider, Provider getAvailableGlucoseSensorsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.settingsAdapterProvider = settingsAdapterProvider;
        this.getAvailableGlucoseSensorsProvider = getAvailableGlucoseSensorsProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider settingsAdapterProvider, Provider getAvailableGlucoseSensorsProvider) {
        return new SettingsGeneralPageFragment_MembersInjector(viewModelProvider, settingsAdapterProvider, getAvailableGlucoseSensorsProvider);
    }

    public static void injectGetAvailableGlucoseSensors(SettingsGeneralPageFragment instance, GetAvailableSettingsGlucoseSensorsUseCase getAvailableGlucoseSensorsUseCase) {
        // Writes the field directly, so the fragment's field must stay accessible from this
        // package; making it private would break this assignment.
        instance.getAvailableGlucoseSensors = getAvailableGlucoseSensorsUseCase;
    }

    public static void injectSettingsAdapter(SettingsGeneralPageFragment instance, SettingsAdapter settingsAdapter) {
        instance.settingsAdapter = settingsAdapter;
    }

    public static void injectViewModel(SettingsGeneralPageFragment instance, RetainedViewModel<SettingsGeneralPageViewModel> retainedViewModel) {
        instance.viewModel = retainedViewModel;
    }

    /**
     * Untyped entry point required by MembersInjector; passing anything other than a
     * SettingsGeneralPageFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SettingsGeneralPageFragment) instance);
    }

    public void injectMembers(SettingsGeneralPageFragment instance) {
        // Each field is set independently of the others, but if a provider throws, the fields
        // after it in this sequence stay unset.
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectSettingsAdapter(instance, (SettingsAdapter) settingsAdapterProvider.get());
        injectGetAvailableGlucoseSensors(instance, (GetAvailableSettingsGlucoseSensorsUseCase) getAvailableGlucoseSensorsProvider.get());
    }
}
