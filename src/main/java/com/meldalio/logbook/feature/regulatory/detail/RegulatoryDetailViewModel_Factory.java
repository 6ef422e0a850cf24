package com.meldalio.logbook.feature.regulatory.detail;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductIdentificationProvider;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductLabelProvider;

import zt.d_2;
import zt.g_2;

/**
 * Seven providers, one for each constructor argument of RegulatoryDetailViewModel. Adding a
 * dependency means updating the fields, the constructor, create(), get() and newInstance()
 * together, keeping the same order.
 */
public final class RegulatoryDetailViewModel_Factory implements d_2 {
    private final g_2 appBuildConfigProvider;
    private final g_2 backendStoreProvider;
    private final g_2 backendNameFormatterProvider;
    private final g_2 destinationArgsProvider;
    private final g_2 productIdentificationProvider;
    private final g_2 productLabelProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * Private so that create() is the only entry point; the arguments are stored without being
     * resolved.
     */
    private RegulatoryDetailViewModel_Factory(
            g_2 appBuildConfigProvider,
            g_2 backendStoreProvider,
            g_2 backendNameFormatterProvider,
            g_2 destinationArgsProvider,
            g_2 productIdentificationProvider,
            g_2 productLabelProvider,
            g_2 viewModelScopeProvider
    ) {
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.backendStoreProvider = backendStoreProvider;
        this.backendNameFormatterProvider = backendNameFormatterProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.productIdentificationProvider = productIdentificationProvider;
        this.productLabelProvider = productLabelProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public RegulatoryDetailViewModel get() {
        // Providers are resolved in field order on every call, so any side effects of a provider's
        // get() run in that order each time.
        return newInstance(
                (AppBuildConfig) appBuildConfigProvider.get(),
                (BackendStore) backendStoreProvider.get(),
                (BackendNameFormatter) backendNameFormatterProvider.get(),
                (ComposeDestinationArgsProvider) destinationArgsProvider.get(),
                (LogbookProductIdentificationProvider) productIdentificationProvider.get(),
                (LogbookProductLabelProvider) productLabelProvider.get(),
                (ViewModelScope) viewModelScopeProvider.get()
        );
    }

    public static RegulatoryDetailViewModel_Factory create(
            g_2 appBuildConfigProvider,
            g_2 backendStoreProvider,
            g_2 backendNameFormatterProvider,
            g_2 destinationArgsProvider,
            g_2 productIdentificationProvider,
            g_2 productLabelProvider,
            g_2 viewModelScopeProvider
    ) {
        return new RegulatoryDetailViewModel_Factory(
                appBuildConfigProvider,
                backendStoreProvider,
                backendNameFormatterProvider,
                destinationArgsProvider,
                productIdentificationProvider,
                productLabelProvider,
                viewModelScopeProvider
        );
    }

    /**
     * Can be called directly with ready-made instances, bypassing the providers, for example to
     * build the view model by hand.
     */
    public static RegulatoryDetailViewModel newInstance(
            AppBuildConfig appBuildConfig,
            BackendStore backendStore,
            BackendNameFormatter backendNameFormatter,
            ComposeDestinationArgsProvider<RegulatoryDetailScreen.Args> destinationArgsProvider,
            LogbookProductIdentificationProvider productIdentificationProvider,
            LogbookProductLabelProvider productLabelProvider,
            ViewModelScope viewModelScope
    ) {
        return new RegulatoryDetailViewModel(
                appBuildConfig,
                backendStore,
                backendNameFormatter,
                destinationArgsProvider,
                productIdentificationProvider,
                productLabelProvider,
                viewModelScope
        );
    }
}
