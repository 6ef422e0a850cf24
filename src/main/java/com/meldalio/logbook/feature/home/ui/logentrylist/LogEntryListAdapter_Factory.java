/*
 * Supplies LogEntryListAdapter objects from five providers: tile value converter, authorized image
 * loader, enabled-feature provider, statistics-enabled use case and the tile right-margin use
 * case. The factory stores the providers and, on every get(), resolves each once in that order and
 * hands the values to newInstance, which forwards them unchanged to the adapter's constructor. The
 * static create method is only a shortcut to the constructor.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.common.statistics.StatisticsEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListAdapter_Factory implements Factory<LogEntryListAdapter> {
  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<StatisticsEnabledUseCase> statisticsEnabledProvider;

  private final Provider<GetTileRightMarginUseCase> getTileRightMarginUseCaseProvider;

  public LogEntryListAdapter_Factory(Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider,
      Provider<GetTileRightMarginUseCase> getTileRightMarginUseCaseProvider) {
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.statisticsEnabledProvider = statisticsEnabledProvider;
    this.getTileRightMarginUseCaseProvider = getTileRightMarginUseCaseProvider;
  }

  @Override
  public LogEntryListAdapter get() {
    // Nothing is cached: two get() calls give two adapters, and whether they share the same
    // converter, image loader or use cases is decided by the providers, not by this class.
    return newInstance(tileValueConverterProvider.get(), imageLoaderProvider.get(), enabledFeatureProvider.get(), statisticsEnabledProvider.get(), getTileRightMarginUseCaseProvider.get());
  }

  public static LogEntryListAdapter_Factory create(
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<StatisticsEnabledUseCase> statisticsEnabledProvider,
      Provider<GetTileRightMarginUseCase> getTileRightMarginUseCaseProvider) {
    return new LogEntryListAdapter_Factory(tileValueConverterProvider, imageLoaderProvider, enabledFeatureProvider, statisticsEnabledProvider, getTileRightMarginUseCaseProvider);
  }

  /**
   * The five values are passed positionally to the adapter's constructor; because all five types
   * differ, a mismatch between this order and the constructor's fails to compile rather than
   * routing a dependency to the wrong parameter.
   */
  public static LogEntryListAdapter newInstance(TileValueConverter tileValueConverter,
      AuthorizedImageLoader imageLoader, EnabledFeatureProvider enabledFeatureProvider,
      StatisticsEnabledUseCase statisticsEnabledUseCase,
      GetTileRightMarginUseCase getTileRightMarginUseCase) {
    return new LogEntryListAdapter(tileValueConverter, imageLoader, enabledFeatureProvider, statisticsEnabledUseCase, getTileRightMarginUseCase);
  }
}
