package com.meldalio.logbook.feature.settings.general;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;

import yt.b_2;
import zt.g_2;

public final class SettingsGeneralPageFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;
    private final g_2 settingsAdapterProvider;
    private final g_2 getAvailableGlucoseSensorsProvider;

    private SettingsGeneralPageFragment_MembersInjector(g_2 viewModelProvider, g_2 settingsAdapterProvider, g_2 getAvailableGlucoseSensorsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.settingsAdapterProvider = settingsAdapterProvider;
        this.getAvailableGlucoseSensorsProvider = getAvailableGlucoseSensorsProvider;
    }

    public static b_2 create(g_2 viewModelProvider, g_2 settingsAdapterProvider, g_2 getAvailableGlucoseSensorsProvider) {
        return new SettingsGeneralPageFragment_MembersInjector(viewModelProvider, settingsAdapterProvider, getAvailableGlucoseSensorsProvider);
    }

    public static void injectGetAvailableGlucoseSensors(SettingsGeneralPageFragment instance, GetAvailableSettingsGlucoseSensorsUseCase getAvailableGlucoseSensorsUseCase) {
        instance.getAvailableGlucoseSensors = getAvailableGlucoseSensorsUseCase;
    }

    public static void injectSettingsAdapter(SettingsGeneralPageFragment instance, SettingsAdapter settingsAdapter) {
        instance.settingsAdapter = settingsAdapter;
    }

    /**
     * The raw cast in injectMembers leaves the RetainedViewModel type argument unchecked.
     */
    public static void injectViewModel(SettingsGeneralPageFragment instance, RetainedViewModel<SettingsGeneralPageViewModel> retainedViewModel) {
        instance.viewModel = retainedViewModel;
    }

    /**
     * Untyped entry point; anything other than a SettingsGeneralPageFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SettingsGeneralPageFragment) instance);
    }

    /**
     * Sets viewModel, then settingsAdapter, then getAvailableGlucoseSensors, each from its own
     * get() call; the fields are assigned directly, so they must stay non-private in the fragment.
     */
    public void injectMembers(SettingsGeneralPageFragment instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectSettingsAdapter(instance, (SettingsAdapter) settingsAdapterProvider.get());
        injectGetAvailableGlucoseSensors(instance, (GetAvailableSettingsGlucoseSensorsUseCase) getAvailableGlucoseSensorsProvider.get());
    }
}
