/*
 * Dagger member injection for BlockingPopupActivity: it fills the activity's viewModel field with
 * a RetainedViewModel taken from a provider.
 */
package com.meldalio.logbook.ui.component.blockingpopup;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BlockingPopupActivity_MembersInjector implements MembersInjector<BlockingPopupActivity> {
    private final Provider<RetainedViewModel<BlockingPopupViewModel>> viewModelProvider;

    private BlockingPopupActivity_MembersInjector(Provider<RetainedViewModel<BlockingPopupViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(BlockingPopupActivity instance) {
        // Each call asks the provider again, so the value injected depends on how that provider is
        // scoped.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<BlockingPopupActivity> create(Provider<RetainedViewModel<BlockingPopupViewModel>> viewModelProvider) {
        return new BlockingPopupActivity_MembersInjector(viewModelProvider);
    }

    /**
     * Writes the field directly, so viewModel must be visible to this package.
     */
    public static void injectViewModel(BlockingPopupActivity instance,
            RetainedViewModel<BlockingPopupViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
