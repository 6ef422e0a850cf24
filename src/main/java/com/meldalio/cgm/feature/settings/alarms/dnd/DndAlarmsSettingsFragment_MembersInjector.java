/*
 * Injects a DndAlarmsSettingsFragment with a ResourceProvider and a retained
 * DndOverrideStateViewModel, the same pair of dependencies the DND warning fragment's injector
 * supplies. create keeps the two Dagger providers, and injectMembers takes one value from each and
 * writes it into the fragment's fields.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DndAlarmsSettingsFragment_MembersInjector implements MembersInjector<DndAlarmsSettingsFragment> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider;

    private DndAlarmsSettingsFragment_MembersInjector(
            Provider<ResourceProvider> resourceProvider,
            Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider) {
        this.resourceProvider = resourceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DndAlarmsSettingsFragment> create(
            Provider<ResourceProvider> resourceProvider,
            Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider) {
        return new DndAlarmsSettingsFragment_MembersInjector(resourceProvider, viewModelProvider);
    }

    /**
     * No value is checked here, so whatever each provider returns is stored as it is. The resource
     * provider is assigned first, then the view model.
     */
    @Override
    public void injectMembers(DndAlarmsSettingsFragment instance) {
        injectResourceProvider(instance, resourceProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectResourceProvider(DndAlarmsSettingsFragment instance,
            ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    /**
     * Static, so the assignment can be made without building an injector from providers.
     */
    public static void injectViewModel(DndAlarmsSettingsFragment instance,
            RetainedViewModel<DndOverrideStateViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
