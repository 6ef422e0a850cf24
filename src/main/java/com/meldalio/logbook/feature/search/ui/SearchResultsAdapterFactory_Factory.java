/*
 * Builds SearchResultsAdapterFactory instances for Dagger from eleven providers. They cover tile
 * value conversion, image loading, enabled features, glucose zone colors, graph limit lines,
 * markers, out-of-bounds indicators, activity sections, graph data conversion, coroutine
 * dispatchers and time formatting. create stores the providers, get reads one value from each, and
 * newInstance passes the eleven values to the SearchResultsAdapterFactory constructor. Position is
 * the only link between providers and constructor parameters, so the same order runs through the
 * constructor, create, get and newInstance.
 */
package com.meldalio.logbook.feature.search.ui;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase;
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.time.format.api.TimeFormatter;
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchResultsAdapterFactory_Factory implements Factory<SearchResultsAdapterFactory> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when get runs,
   * not when the factory is created.
   */
  private final Provider<TileValueConverter> tileValueConverterProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider;

  private final Provider<LimitLineProvider> limitLineProvider;

  private final Provider<GraphMarkerConverter> graphMarkerConverterProvider;

  private final Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

  private final Provider<ActivitySectionProvider> activitySectionProvider;

  private final Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Private, so instances come only from create; each parameter is stored unchanged in its
   * matching field.
   */
  private SearchResultsAdapterFactory_Factory(Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider,
      Provider<LimitLineProvider> limitLineProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ActivitySectionProvider> activitySectionProvider,
      Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.tileValueConverterProvider = tileValueConverterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
    this.limitLineProvider = limitLineProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
    this.activitySectionProvider = activitySectionProvider;
    this.convertToDataSetsProvider = convertToDataSetsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public SearchResultsAdapterFactory get() {
    // Every get call queries all eleven providers in field order and builds a new factory; whether
    // the dependencies are shared across calls depends on each provider's scope.
    return newInstance(tileValueConverterProvider.get(), imageLoaderProvider.get(), enabledFeatureProvider.get(), glucoseConcentrationZoneColorsProvider.get(), limitLineProvider.get(), graphMarkerConverterProvider.get(), outOfBoundsIndicatorProvider.get(), activitySectionProvider.get(), convertToDataSetsProvider.get(), dispatcherProvider.get(), timeFormatterProvider.get());
  }

  /**
   * create does no work beyond storing the providers, so a provider that fails only shows it at
   * the first get call.
   */
  public static SearchResultsAdapterFactory_Factory create(
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GlucoseConcentrationZoneColors> glucoseConcentrationZoneColorsProvider,
      Provider<LimitLineProvider> limitLineProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ActivitySectionProvider> activitySectionProvider,
      Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new SearchResultsAdapterFactory_Factory(tileValueConverterProvider, imageLoaderProvider, enabledFeatureProvider, glucoseConcentrationZoneColorsProvider, limitLineProvider, graphMarkerConverterProvider, outOfBoundsIndicatorProvider, activitySectionProvider, convertToDataSetsProvider, dispatcherProvider, timeFormatterProvider);
  }

  /**
   * newInstance skips the providers, letting a caller build the adapter factory directly from
   * values it already holds.
   */
  public static SearchResultsAdapterFactory newInstance(TileValueConverter tileValueConverter,
      AuthorizedImageLoader imageLoader, EnabledFeatureProvider enabledFeatureProvider,
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors,
      LimitLineProvider limitLineProvider, GraphMarkerConverter graphMarkerConverter,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider,
      ActivitySectionProvider activitySectionProvider,
      ConvertTherapyGraphDataToDataSetsUseCase convertToDataSets, DispatcherProvider dispatcherProvider,
      TimeFormatter timeFormatter) {
    // Arguments are passed by position, so reordering parameters in any of these methods must be
    // done everywhere at once; two swapped parameters of the same type would still compile but
    // hand the wrong dependency to the constructor.
    return new SearchResultsAdapterFactory(tileValueConverter, imageLoader, enabledFeatureProvider, glucoseConcentrationZoneColors, limitLineProvider, graphMarkerConverter, outOfBoundsIndicatorProvider, activitySectionProvider, convertToDataSets, dispatcherProvider, timeFormatter);
  }
}
