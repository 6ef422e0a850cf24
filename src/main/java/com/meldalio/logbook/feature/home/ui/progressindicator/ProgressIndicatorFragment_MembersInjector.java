package com.meldalio.logbook.feature.home.ui.progressindicator;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class ProgressIndicatorFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private ProgressIndicatorFragment_MembersInjector(g_2 viewModel) {
        this.viewModelProvider = viewModel;
    }

    public static b_2 create(g_2 viewModel) {
        return new ProgressIndicatorFragment_MembersInjector(viewModel);
    }

    /**
     * Writes the field directly, so ProgressIndicatorFragment.viewModel must stay visible from
     * this package.
     */
    public static void injectViewModel(ProgressIndicatorFragment progressIndicatorFragment, RetainedViewModel<ProgressIndicatorViewModel> retainedViewModel) {
        progressIndicatorFragment.viewModel = retainedViewModel;
    }

    /**
     * Untyped entry point. An object that is not a ProgressIndicatorFragment throws
     * ClassCastException here.
     */
    public void injectMembers(Object obj) {
        injectMembers((ProgressIndicatorFragment) obj);
    }

    public void injectMembers(ProgressIndicatorFragment progressIndicatorFragment) {
        // A fresh value is read from viewModelProvider on each injection.
        injectViewModel(progressIndicatorFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
