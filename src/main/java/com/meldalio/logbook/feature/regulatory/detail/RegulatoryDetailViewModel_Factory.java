/*
 * Assembles a RegulatoryDetailViewModel from seven dependencies, each reached through its own
 * Dagger provider: build config, backend store and name formatter, destination arguments, product
 * identification and label providers, and a view model scope. create records the providers in a
 * fixed order, get draws one value from each and passes them to newInstance, and newInstance
 * forwards them to the view model constructor in that same order.
 */
package com.meldalio.logbook.feature.regulatory.detail;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductIdentificationProvider;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductLabelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegulatoryDetailViewModel_Factory implements Factory {
    /**
     * The seven fields are raw Provider types, so nothing at compile time ties each one to the
     * dependency it must supply.
     */
    private final Provider appBuildConfigProvider;
    private final Provider backendStoreProvider;
    private final Provider backendNameFormatterProvider;
    private final Provider destinationArgsProvider;
    private final Provider productIdentificationProvider;
    private final Provider productLabelProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Private so that instances come only from create.
     */
    private RegulatoryDetailViewModel_Factory(
            Provider appBuildConfigProvider,
            Provider backendStoreProvider,
            Provider backendNameFormatterProvider,
            Provider destinationArgsProvider,
            Provider productIdentificationProvider,
            Provider productLabelProvider,
            Provider viewModelScopeProvider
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
        // Arguments are evaluated left to right, so the providers are asked in field order, once
        // per get call; each result is cast to the type newInstance expects, and a provider
        // holding the wrong type throws ClassCastException here.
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

    /**
     * Because all seven parameters share the raw Provider type, swapping two of them at the call
     * site still compiles and only fails once get casts the values.
     */
    public static RegulatoryDetailViewModel_Factory create(
            Provider appBuildConfigProvider,
            Provider backendStoreProvider,
            Provider backendNameFormatterProvider,
            Provider destinationArgsProvider,
            Provider productIdentificationProvider,
            Provider productLabelProvider,
            Provider viewModelScopeProvider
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
     * Takes ready instances, so callers can build the view model without any providers.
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
