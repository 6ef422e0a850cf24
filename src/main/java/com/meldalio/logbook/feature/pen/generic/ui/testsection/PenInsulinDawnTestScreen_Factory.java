/*
 * Dagger factory for the test screen: create wraps a view-model provider, and each get call takes
 * a view model from it and constructs a new screen through newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenInsulinDawnTestScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private PenInsulinDawnTestScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public PenInsulinDawnTestScreen get() {
        // The raw provider's result is cast here, so a wrongly bound provider shows up as
        // ClassCastException on get.
        return newInstance((PenInsulinDawnTestViewModel) this.viewModelProvider.get());
    }

    public static PenInsulinDawnTestScreen_Factory create(Provider viewModelProvider) {
        return new PenInsulinDawnTestScreen_Factory(viewModelProvider);
    }

    public static PenInsulinDawnTestScreen newInstance(PenInsulinDawnTestViewModel penInsulinDawnTestViewModel) {
        return new PenInsulinDawnTestScreen(penInsulinDawnTestViewModel);
    }
}
