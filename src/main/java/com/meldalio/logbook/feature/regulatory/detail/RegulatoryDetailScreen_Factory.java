package com.meldalio.logbook.feature.regulatory.detail;

import zt.d_2;
import zt.g_2;

/**
 * The view model provider is resolved on each get(), so screens share a view model only if that
 * provider returns the same one.
 */
public final class RegulatoryDetailScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private RegulatoryDetailScreen_Factory(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public RegulatoryDetailScreen get() {
        return newInstance((RegulatoryDetailViewModel) viewModelProvider.get());
    }

    public static RegulatoryDetailScreen_Factory create(g_2 viewModelProvider) {
        return new RegulatoryDetailScreen_Factory(viewModelProvider);
    }

    public static RegulatoryDetailScreen newInstance(RegulatoryDetailViewModel viewModel) {
        return new RegulatoryDetailScreen(viewModel);
    }
}
