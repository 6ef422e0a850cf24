package com.meldalio.logbook.product.di.integration;

import com.meldalio.android.domain.pen.DawnFixIncompletePenInjection;
import com.meldalio.android.domain.pen.DefaultFixIncompletePenInjection;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection;

import zt.d_2;
import zt.g_2;

/**
 * Both the default and the dawn implementations are resolved before the module method runs, so
 * both providers are invoked on every call even though only one result is returned.
 */
public final class PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory implements d_2 {
    private final g_2 dawnDataSourceSelectionProvider;
    private final g_2 defaultProvider;
    private final g_2 dawnProvider;

    private PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory(g_2 dawnDataSourceSelectionProvider, g_2 defaultProvider, g_2 dawnProvider) {
        this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
        this.defaultProvider = defaultProvider;
        this.dawnProvider = dawnProvider;
    }

    public static PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory create(g_2 dawnDataSourceSelectionProvider, g_2 defaultProvider, g_2 dawnProvider) {
        return new PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory(dawnDataSourceSelectionProvider, defaultProvider, dawnProvider);
    }

    public static FixIncompletePenInjection providesFixIncompletePenInjection(DawnDataSourceSelection dawnDataSourceSelection, DefaultFixIncompletePenInjection defaultFixIncompletePenInjection, DawnFixIncompletePenInjection dawnFixIncompletePenInjection) {
        FixIncompletePenInjection injection = PenIntegrationModule.Companion.providesFixIncompletePenInjection(dawnDataSourceSelection, defaultFixIncompletePenInjection, dawnFixIncompletePenInjection);
        og.b_2.j(injection);
        return injection;
    }

    @Override
    public FixIncompletePenInjection get() {
        // Every call fetches all three providers again. This class keeps no instance between
        // calls.
        return providesFixIncompletePenInjection((DawnDataSourceSelection) this.dawnDataSourceSelectionProvider.get(), (DefaultFixIncompletePenInjection) this.defaultProvider.get(), (DawnFixIncompletePenInjection) this.dawnProvider.get());
    }
}
