/*
 * Builds welcome bottom-sheet screens for dependency injection. create wraps a view-model
 * provider, and each get asks that provider for a view model and passes it to newInstance, which
 * constructs a fresh screen. newInstance can also be called directly when a view model is already
 * in hand.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import dagger.internal.Provider;

public final class AccuChekAccountWelcomeBottomSheetScreen_Factory implements dagger.internal.Factory {
    private final Provider viewModelProvider;

    private AccuChekAccountWelcomeBottomSheetScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static AccuChekAccountWelcomeBottomSheetScreen_Factory create(Provider viewModelProvider) {
        return new AccuChekAccountWelcomeBottomSheetScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountWelcomeBottomSheetScreen newInstance(AccuChekAccountWelcomeViewModel accuChekAccountWelcomeViewModel) {
        return new AccuChekAccountWelcomeBottomSheetScreen(accuChekAccountWelcomeViewModel);
    }

    @Override
    public AccuChekAccountWelcomeBottomSheetScreen get() {
        // The provider is raw, so the cast is the only type check. A provider yielding another
        // type fails here.
        return newInstance((AccuChekAccountWelcomeViewModel) this.viewModelProvider.get());
    }
}
