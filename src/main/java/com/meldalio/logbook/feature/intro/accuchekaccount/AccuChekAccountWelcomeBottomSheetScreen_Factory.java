package com.meldalio.logbook.feature.intro.accuchekaccount;

import zt.g_2;

/**
 * Each get call builds a new screen with a view model fetched from the provider at that moment.
 */
public final class AccuChekAccountWelcomeBottomSheetScreen_Factory implements zt.d_2 {
    private final g_2 viewModelProvider;

    /**
     * Private; instances come from create.
     */
    private AccuChekAccountWelcomeBottomSheetScreen_Factory(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static AccuChekAccountWelcomeBottomSheetScreen_Factory create(g_2 viewModelProvider) {
        return new AccuChekAccountWelcomeBottomSheetScreen_Factory(viewModelProvider);
    }

    public static AccuChekAccountWelcomeBottomSheetScreen newInstance(AccuChekAccountWelcomeViewModel accuChekAccountWelcomeViewModel) {
        return new AccuChekAccountWelcomeBottomSheetScreen(accuChekAccountWelcomeViewModel);
    }

    @Override
    public AccuChekAccountWelcomeBottomSheetScreen get() {
        // The unchecked cast throws ClassCastException if the provider yields anything other than
        // an AccuChekAccountWelcomeViewModel.
        return newInstance((AccuChekAccountWelcomeViewModel) this.viewModelProvider.get());
    }
}
