/*
 * Builds HistoricalStatsAdapter instances for Dagger from eight providers of its constructor
 * dependencies: resources, marker conversion, out-of-bounds indicators, visible hour lines, blood
 * glucose limit lines, initial graph data, time sections and time section text size. create wraps
 * the providers in a factory, get resolves each provider and delegates to newInstance, and
 * newInstance calls the adapter constructor. No adapter is cached, so each get call builds a new
 * one from whatever the providers return at that moment.
 */
package com.meldalio.logbook.feature.statistics.historicalstats;

import com.meldalio.logbook.common.graph.InitialGraphDataProvider;
import com.meldalio.logbook.common.graph.limitlines.ProvideBloodGlucoseLimitLinesUseCase;
import com.meldalio.logbook.common.graph.limitlines.ProvideVisibleHourLinesUseCase;
import com.meldalio.logbook.common.graph.limitlines.stats.ProvideTimeSectionsUseCase;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.mpchart.TimeSectionTextSizeProvider;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoricalStatsAdapter_Factory implements Factory<HistoricalStatsAdapter> {
  // Providers rather than resolved values are stored so that no dependency is obtained until get
  // is called, and each call to get asks them again.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GraphMarkerConverter> graphMarkerConverterProvider;

  private final Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider;

  private final Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider;

  private final Provider<ProvideBloodGlucoseLimitLinesUseCase> provideBloodGlucoseLimitLinesProvider;

  private final Provider<InitialGraphDataProvider> initialGraphDataProvider;

  private final Provider<ProvideTimeSectionsUseCase> provideTimeSectionsProvider;

  private final Provider<TimeSectionTextSizeProvider> timeSectionTextSizeProvider;

  public HistoricalStatsAdapter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<ProvideBloodGlucoseLimitLinesUseCase> provideBloodGlucoseLimitLinesProvider,
      Provider<InitialGraphDataProvider> initialGraphDataProvider,
      Provider<ProvideTimeSectionsUseCase> provideTimeSectionsProvider,
      Provider<TimeSectionTextSizeProvider> timeSectionTextSizeProvider) {
    this.resourceProvider = resourceProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
    this.provideVisibleHourLinesProvider = provideVisibleHourLinesProvider;
    this.provideBloodGlucoseLimitLinesProvider = provideBloodGlucoseLimitLinesProvider;
    this.initialGraphDataProvider = initialGraphDataProvider;
    this.provideTimeSectionsProvider = provideTimeSectionsProvider;
    this.timeSectionTextSizeProvider = timeSectionTextSizeProvider;
  }

  // Calls each provider's get in the same order as the adapter constructor's parameters, so any
  // failure in one provider stops construction before the adapter exists.
  @Override
  public HistoricalStatsAdapter get() {
    return newInstance(resourceProvider.get(), graphMarkerConverterProvider.get(), outOfBoundsIndicatorProvider.get(), provideVisibleHourLinesProvider.get(), provideBloodGlucoseLimitLinesProvider.get(), initialGraphDataProvider.get(), provideTimeSectionsProvider.get(), timeSectionTextSizeProvider.get());
  }

  // Equivalent to the public constructor; it only forwards the eight providers unchanged, in the
  // same order.
  public static HistoricalStatsAdapter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GraphMarkerConverter> graphMarkerConverterProvider,
      Provider<OutOfBoundsIndicatorProvider> outOfBoundsIndicatorProvider,
      Provider<ProvideVisibleHourLinesUseCase> provideVisibleHourLinesProvider,
      Provider<ProvideBloodGlucoseLimitLinesUseCase> provideBloodGlucoseLimitLinesProvider,
      Provider<InitialGraphDataProvider> initialGraphDataProvider,
      Provider<ProvideTimeSectionsUseCase> provideTimeSectionsProvider,
      Provider<TimeSectionTextSizeProvider> timeSectionTextSizeProvider) {
    return new HistoricalStatsAdapter_Factory(resourceProvider, graphMarkerConverterProvider, outOfBoundsIndicatorProvider, provideVisibleHourLinesProvider, provideBloodGlucoseLimitLinesProvider, initialGraphDataProvider, provideTimeSectionsProvider, timeSectionTextSizeProvider);
  }

  // Lets callers that already hold resolved dependencies build an adapter without going through
  // providers, and get reuses it so construction happens in one place. Every argument type is
  // distinct, so a mismatched order with the adapter constructor fails to compile instead of
  // silently swapping arguments.
  public static HistoricalStatsAdapter newInstance(ResourceProvider resourceProvider,
      GraphMarkerConverter graphMarkerConverter,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider,
      ProvideVisibleHourLinesUseCase provideVisibleHourLinesUseCase,
      ProvideBloodGlucoseLimitLinesUseCase provideBloodGlucoseLimitLinesUseCase,
      InitialGraphDataProvider initialGraphDataProvider,
      ProvideTimeSectionsUseCase provideTimeSectionsUseCase,
      TimeSectionTextSizeProvider timeSectionTextSizeProvider) {
    return new HistoricalStatsAdapter(resourceProvider, graphMarkerConverter, outOfBoundsIndicatorProvider, provideVisibleHourLinesUseCase, provideBloodGlucoseLimitLinesUseCase, initialGraphDataProvider, provideTimeSectionsUseCase, timeSectionTextSizeProvider);
  }
}
