/*
 * Creates RegulatoryDetailScreen instances around a view model drawn from a single Dagger
 * provider. get requests a view model on each call and forwards it to newInstance.
 */
package com.meldalio.logbook.feature.regulatory.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegulatoryDetailScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private RegulatoryDetailScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public RegulatoryDetailScreen get() {
        // The raw provider value is cast here, failing with ClassCastException if bound to another
        // type.
        return newInstance((RegulatoryDetailViewModel) viewModelProvider.get());
    }

    public static RegulatoryDetailScreen_Factory create(Provider viewModelProvider) {
        return new RegulatoryDetailScreen_Factory(viewModelProvider);
    }

    public static RegulatoryDetailScreen newInstance(RegulatoryDetailViewModel viewModel) {
        return new RegulatoryDetailScreen(viewModel);
    }
}
