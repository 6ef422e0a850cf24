/*
 * Assembles LogEntryListAdapterFactory objects from seven Provider sources, which it holds until
 * get resolves them all in one pass. create ties each provider to a constructor argument by
 * position only, and newInstance does the same construction from values already in hand. The order
 * in which the fields are declared does not follow that positional order, so only the constructor
 * assignments show the mapping.
 */
package com.meldalio.logbook.ui.component.logentrylist;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.ui.components.cards.CardViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies LogEntryListAdapterFactory instances from seven Provider sources.
 */
public final class LogEntryListAdapterFactory_Factory implements Factory {
    private final Provider cardViewModelProvider;
    private final Provider enabledFeatureProvider;
    private final Provider imageLoaderProvider;
    private final Provider getTileRightMarginUseCaseProvider;
    private final Provider glucoseConcentrationZoneColorsProvider;
    private final Provider statisticsEnabledProvider;
    private final Provider tileValueConverterProvider;

    /**
     * Positions map as converter, image loader, enabled features, statistics use case,
     * right-margin use case, zone colors, card view model. Every parameter is a raw Provider, so
     * swapping two of them compiles but breaks at get.
     */
    private LogEntryListAdapterFactory_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.tileValueConverterProvider = provider;
        this.imageLoaderProvider = provider2;
        this.enabledFeatureProvider = provider3;
        this.statisticsEnabledProvider = provider4;
        this.getTileRightMarginUseCaseProvider = provider5;
        this.glucoseConcentrationZoneColorsProvider = provider6;
        this.cardViewModelProvider = provider7;
    }

    @Override
    public LogEntryListAdapterFactory get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order and each call yields a fresh factory. A provider of the wrong type shows up here
        // as ClassCastException.
        return newInstance((TileValueConverter) this.tileValueConverterProvider.get(), (AuthorizedImageLoader) this.imageLoaderProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (StatisticsEnabledUseCase) this.statisticsEnabledProvider.get(), (GetTileRightMarginUseCase) this.getTileRightMarginUseCaseProvider.get(), (GlucoseConcentrationZoneColors) this.glucoseConcentrationZoneColorsProvider.get(), (CardViewModel) this.cardViewModelProvider.get());
    }

    /**
     * Creating the factory does not touch the providers, so none of them needs to be ready until
     * get runs.
     */
    public static LogEntryListAdapterFactory_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new LogEntryListAdapterFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Parameters pass straight to the constructor in the same order, so callers that already hold
     * the dependencies can skip the providers.
     */
    public static LogEntryListAdapterFactory newInstance(TileValueConverter tileValueConverter, AuthorizedImageLoader authorizedImageLoader, EnabledFeatureProvider enabledFeatureProvider2, StatisticsEnabledUseCase statisticsEnabledUseCase, GetTileRightMarginUseCase getTileRightMarginUseCase, GlucoseConcentrationZoneColors glucoseConcentrationZoneColors, CardViewModel cardViewModel) {
        return new LogEntryListAdapterFactory(tileValueConverter, authorizedImageLoader, enabledFeatureProvider2, statisticsEnabledUseCase, getTileRightMarginUseCase, glucoseConcentrationZoneColors, cardViewModel);
    }
}
