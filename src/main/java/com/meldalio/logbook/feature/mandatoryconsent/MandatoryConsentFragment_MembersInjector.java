/*
 * Dagger members injector that fills the fragment's viewModel field with the RetainedViewModel its
 * provider returns.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;

public final class MandatoryConsentFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider argProvider;

    private MandatoryConsentFragment_MembersInjector(Provider argProvider) {
        this.argProvider = argProvider;
    }

    public static dagger.MembersInjector create(Provider argProvider) {
        return new MandatoryConsentFragment_MembersInjector(argProvider);
    }

    public static void injectViewModel(MandatoryConsentFragment mandatoryConsentFragment, RetainedViewModel<MandatoryConsentViewModel> retainedViewModel) {
        mandatoryConsentFragment.viewModel = retainedViewModel;
    }

    /**
     * Entry point through the untyped interface; the cast means any target that is not a
     * MandatoryConsentFragment throws ClassCastException.
     */
    public void injectMembers(Object target) {
        injectMembers((MandatoryConsentFragment) target);
    }

    /**
     * The provider is queried on every injection, so injecting twice can store a different
     * instance unless the provider returns the same one.
     */
    public void injectMembers(MandatoryConsentFragment mandatoryConsentFragment) {
        injectViewModel(mandatoryConsentFragment, (RetainedViewModel) this.argProvider.get());
    }
}
