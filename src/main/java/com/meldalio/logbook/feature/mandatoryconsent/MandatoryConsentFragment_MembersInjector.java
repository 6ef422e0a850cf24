package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import zt.g_2;

public final class MandatoryConsentFragment_MembersInjector implements yt.b_2 {
    private final g_2 argProvider;

    private MandatoryConsentFragment_MembersInjector(g_2 argProvider) {
        this.argProvider = argProvider;
    }

    public static yt.b_2 create(g_2 argProvider) {
        return new MandatoryConsentFragment_MembersInjector(argProvider);
    }

    /**
     * Assigns the field directly, so `viewModel` must be visible to this package. A second
     * injection silently replaces the earlier value.
     */
    public static void injectViewModel(MandatoryConsentFragment mandatoryConsentFragment, RetainedViewModel<MandatoryConsentViewModel> retainedViewModel) {
        mandatoryConsentFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(Object target) {
        // Untyped entry point. A target that is not a MandatoryConsentFragment throws
        // ClassCastException here.
        injectMembers((MandatoryConsentFragment) target);
    }

    public void injectMembers(MandatoryConsentFragment mandatoryConsentFragment) {
        injectViewModel(mandatoryConsentFragment, (RetainedViewModel) this.argProvider.get());
    }
}
