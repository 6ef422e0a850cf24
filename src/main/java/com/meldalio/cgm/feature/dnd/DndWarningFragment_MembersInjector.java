/*
 * Fills the two injected fields of a DndWarningFragment from Dagger providers. create keeps one
 * provider for the ResourceProvider and one for the retained DndOverrideStateViewModel.
 * injectMembers takes one value from each and writes it straight into the fragment's fields. The
 * static inject methods do the same single assignment and can be called on their own with values
 * already in hand.
 */
package com.meldalio.cgm.feature.dnd;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DndWarningFragment_MembersInjector implements MembersInjector<DndWarningFragment> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider;

    private DndWarningFragment_MembersInjector(Provider<ResourceProvider> resourceProvider,
            Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider) {
        this.resourceProvider = resourceProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DndWarningFragment> create(
            Provider<ResourceProvider> resourceProvider,
            Provider<RetainedViewModel<DndOverrideStateViewModel>> viewModelProvider) {
        return new DndWarningFragment_MembersInjector(resourceProvider, viewModelProvider);
    }

    /**
     * Each call asks both providers again, so whether fragments share instances depends on how the
     * providers themselves are scoped.
     */
    @Override
    public void injectMembers(DndWarningFragment instance) {
        injectResourceProvider(instance, resourceProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectResourceProvider(DndWarningFragment instance,
            ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectViewModel(DndWarningFragment instance,
            RetainedViewModel<DndOverrideStateViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
