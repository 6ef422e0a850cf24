package com.meldalio.logbook.ui.component.logentrylist;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase;
import com.meldalio.ui.components.cards.CardViewModel;

import zt.d_2;
import zt.g_2;

/**
 * Supplies LogEntryListAdapterFactory instances from seven g_2 sources.
 */
public final class LogEntryListAdapterFactory_Factory implements d_2 {
    private final g_2 cardViewModelProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 imageLoaderProvider;
    private final g_2 getTileRightMarginUseCaseProvider;
    private final g_2 glucoseConcentrationZoneColorsProvider;
    private final g_2 statisticsEnabledProvider;
    private final g_2 tileValueConverterProvider;

    /**
     * Fields are declared alphabetically, but arguments are stored in newInstance order:
     * converter, image loader, feature provider, statistics, margin use case, zone colors, card
     * view model. Swapping two still compiles and only fails at get, as a ClassCastException.
     */
    private LogEntryListAdapterFactory_Factory(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6, g_2 provider7) {
        this.tileValueConverterProvider = provider;
        this.imageLoaderProvider = provider2;
        this.enabledFeatureProvider = provider3;
        this.statisticsEnabledProvider = provider4;
        this.getTileRightMarginUseCaseProvider = provider5;
        this.glucoseConcentrationZoneColorsProvider = provider6;
        this.cardViewModelProvider = provider7;
    }

    /**
     * Each call pulls every source again and constructs a fresh adapter factory. No instance is
     * kept.
     */
    @Override
    public LogEntryListAdapterFactory get() {
        return newInstance((TileValueConverter) this.tileValueConverterProvider.get(), (AuthorizedImageLoader) this.imageLoaderProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (StatisticsEnabledUseCase) this.statisticsEnabledProvider.get(), (GetTileRightMarginUseCase) this.getTileRightMarginUseCaseProvider.get(), (GlucoseConcentrationZoneColors) this.glucoseConcentrationZoneColorsProvider.get(), (CardViewModel) this.cardViewModelProvider.get());
    }

    /**
     * Providers must be passed in the same order the constructor stores them.
     */
    public static LogEntryListAdapterFactory_Factory create(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6, g_2 provider7) {
        return new LogEntryListAdapterFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static LogEntryListAdapterFactory newInstance(TileValueConverter tileValueConverter, AuthorizedImageLoader authorizedImageLoader, EnabledFeatureProvider enabledFeatureProvider2, StatisticsEnabledUseCase statisticsEnabledUseCase, GetTileRightMarginUseCase getTileRightMarginUseCase, GlucoseConcentrationZoneColors glucoseConcentrationZoneColors, CardViewModel cardViewModel) {
        return new LogEntryListAdapterFactory(tileValueConverter, authorizedImageLoader, enabledFeatureProvider2, statisticsEnabledUseCase, getTileRightMarginUseCase, glucoseConcentrationZoneColors, cardViewModel);
    }
}
