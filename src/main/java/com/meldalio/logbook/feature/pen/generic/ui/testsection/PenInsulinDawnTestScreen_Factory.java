package com.meldalio.logbook.feature.pen.generic.ui.testsection;

import zt.d_2;
import zt.g_2;

public final class PenInsulinDawnTestScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private PenInsulinDawnTestScreen_Factory(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each get() resolves the view model provider again and builds a new screen, because this
     * factory keeps no instance.
     */
    @Override
    public PenInsulinDawnTestScreen get() {
        return newInstance((PenInsulinDawnTestViewModel) this.viewModelProvider.get());
    }

    public static PenInsulinDawnTestScreen_Factory create(g_2 viewModelProvider) {
        return new PenInsulinDawnTestScreen_Factory(viewModelProvider);
    }

    /**
     * This is the direct path that skips the provider.
     */
    public static PenInsulinDawnTestScreen newInstance(PenInsulinDawnTestViewModel penInsulinDawnTestViewModel) {
        return new PenInsulinDawnTestScreen(penInsulinDawnTestViewModel);
    }
}
