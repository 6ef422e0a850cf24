/*
 * Builds a FixIncompletePenInjection for dependency injection. On each get() it pulls a
 * DawnDataSourceSelection and the default and dawn implementations from three Providers, then
 * hands them to PenIntegrationModule.Companion, which returns the instance to use. The static
 * provides method can also be called directly with ready instances. Either way, a null result is
 * rejected by Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.android.domain.pen.DawnFixIncompletePenInjection;
import com.meldalio.android.domain.pen.DefaultFixIncompletePenInjection;
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory implements Factory {
    private final Provider dawnDataSourceSelectionProvider;
    private final Provider defaultProvider;
    private final Provider dawnProvider;

    private PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory(Provider dawnDataSourceSelectionProvider, Provider defaultProvider, Provider dawnProvider) {
        this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
        this.defaultProvider = defaultProvider;
        this.dawnProvider = dawnProvider;
    }

    /**
     * The three Providers are untyped and positional: selection, then default, then dawn. If two
     * are swapped the code still compiles and only fails with ClassCastException inside get().
     */
    public static PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory create(Provider dawnDataSourceSelectionProvider, Provider defaultProvider, Provider dawnProvider) {
        return new PenIntegrationModule_Companion_ProvidesFixIncompletePenInjectionFactory(dawnDataSourceSelectionProvider, defaultProvider, dawnProvider);
    }

    public static FixIncompletePenInjection providesFixIncompletePenInjection(DawnDataSourceSelection dawnDataSourceSelection, DefaultFixIncompletePenInjection defaultFixIncompletePenInjection, DawnFixIncompletePenInjection dawnFixIncompletePenInjection) {
        FixIncompletePenInjection injection = PenIntegrationModule.Companion.providesFixIncompletePenInjection(dawnDataSourceSelection, defaultFixIncompletePenInjection, dawnFixIncompletePenInjection);
        Preconditions.checkNotNullFromProvides(injection);
        return injection;
    }

    @Override
    public FixIncompletePenInjection get() {
        // Every call fetches fresh values from all three Providers, so both candidate
        // implementations are requested even though only one result is returned.
        return providesFixIncompletePenInjection((DawnDataSourceSelection) this.dawnDataSourceSelectionProvider.get(), (DefaultFixIncompletePenInjection) this.defaultProvider.get(), (DawnFixIncompletePenInjection) this.dawnProvider.get());
    }
}
