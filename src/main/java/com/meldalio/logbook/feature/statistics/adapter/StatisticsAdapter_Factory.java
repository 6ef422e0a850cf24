/*
 * Builds StatisticsAdapter instances for Dagger from eleven dependency providers. create() only
 * stores the providers. Each get() reads every provider once, casts each value to its dependency
 * type and passes the set to newInstance(), which calls the StatisticsAdapter constructor. Code
 * that already holds the resolved objects can call newInstance() directly and skip the providers.
 */
package com.meldalio.logbook.feature.statistics.adapter;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter;
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter;
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider;
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider;
import com.meldalio.logbook.feature.statistics.DurationFormatter;
import com.meldalio.logbook.feature.statistics.graph.ProvideStatsTargetRangeUseCase;
import com.meldalio.logbook.feature.statistics.graph.ProvideTimeSectionsUseCase;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatisticsAdapter_Factory implements Factory {
  /**
   * Every field holds an untyped Provider, so the real type is checked only by the cast in get().
   * A provider wired to the wrong slot is not caught when the factory is built, only when the
   * first instance is requested.
   */
  private final Provider resourceProvider;

  private final Provider durationFormatterProvider;

  private final Provider datasetStyleProvider;

  private final Provider graphMarkerConverterProvider;

  private final Provider groupedMarkerConverterProvider;

  private final Provider outOfBoundsIndicatorProvider;

  private final Provider provideStatsTargetRangeProvider;

  private final Provider provideTimeSectionsProvider;

  private final Provider glucoseConcentrationZoneColorsProvider;

  private final Provider pixelConverterProvider;

  /**
   * This field is the Provider that yields an EnabledFeatureProvider, not the
   * EnabledFeatureProvider itself; the shared name refers to the dependency it supplies.
   */
  private final Provider enabledFeatureProvider;

  /**
   * Only create() can construct this class. All eleven parameters share the type Provider, so swapping
   * two of them still compiles. Keep the order in step with create(), get() and newInstance().
   */
  private StatisticsAdapter_Factory(
      Provider resourceProvider,
      Provider durationFormatterProvider,
      Provider datasetStyleProvider,
      Provider graphMarkerConverterProvider,
      Provider groupedMarkerConverterProvider,
      Provider outOfBoundsIndicatorProvider,
      Provider provideStatsTargetRangeProvider,
      Provider provideTimeSectionsProvider,
      Provider glucoseConcentrationZoneColorsProvider,
      Provider pixelConverterProvider,
      Provider enabledFeatureProvider) {
    // No null checks are made here, so a null provider shows up only as a NullPointerException on
    // the first get().
    this.resourceProvider = resourceProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.datasetStyleProvider = datasetStyleProvider;
    this.graphMarkerConverterProvider = graphMarkerConverterProvider;
    this.groupedMarkerConverterProvider = groupedMarkerConverterProvider;
    this.outOfBoundsIndicatorProvider = outOfBoundsIndicatorProvider;
    this.provideStatsTargetRangeProvider = provideStatsTargetRangeProvider;
    this.provideTimeSectionsProvider = provideTimeSectionsProvider;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public StatisticsAdapter get() {
    // The providers are read left to right in constructor order, once each per call. This class
    // caches nothing, so every get() returns a new StatisticsAdapter even when the providers hand
    // back the same dependency objects.
    return newInstance((ResourceProvider) resourceProvider.get(), (DurationFormatter) durationFormatterProvider.get(), (DataSetStyleProvider) datasetStyleProvider.get(), (GraphMarkerConverter) graphMarkerConverterProvider.get(), (GroupedMarkerConverter) groupedMarkerConverterProvider.get(), (OutOfBoundsIndicatorProvider) outOfBoundsIndicatorProvider.get(), (ProvideStatsTargetRangeUseCase) provideStatsTargetRangeProvider.get(), (ProvideTimeSectionsUseCase) provideTimeSectionsProvider.get(), (GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get(), (PixelConverter) pixelConverterProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * The arguments are passed straight through by position to the private constructor, so their
   * order here decides which field each provider lands in.
   */
  public static StatisticsAdapter_Factory create(Provider resourceProvider,
      Provider durationFormatterProvider,
      Provider datasetStyleProvider,
      Provider graphMarkerConverterProvider,
      Provider groupedMarkerConverterProvider,
      Provider outOfBoundsIndicatorProvider,
      Provider provideStatsTargetRangeProvider,
      Provider provideTimeSectionsProvider,
      Provider glucoseConcentrationZoneColorsProvider,
      Provider pixelConverterProvider,
      Provider enabledFeatureProvider) {
    return new StatisticsAdapter_Factory(resourceProvider, durationFormatterProvider, datasetStyleProvider, graphMarkerConverterProvider, groupedMarkerConverterProvider, outOfBoundsIndicatorProvider, provideStatsTargetRangeProvider, provideTimeSectionsProvider, glucoseConcentrationZoneColorsProvider, pixelConverterProvider, enabledFeatureProvider);
  }

  /**
   * Takes already resolved dependencies, with no provider lookup or casting. get() delegates here,
   * so a change to the StatisticsAdapter constructor needs matching edits only in this call and in
   * the casts in get().
   */
  public static StatisticsAdapter newInstance(ResourceProvider resourceProvider,
      DurationFormatter durationFormatter, DataSetStyleProvider datasetStyleProvider,
      GraphMarkerConverter graphMarkerConverter,
      GroupedMarkerConverter groupedMarkerConverter,
      OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider,
      ProvideStatsTargetRangeUseCase provideStatsTargetRangeUseCase,
      ProvideTimeSectionsUseCase provideTimeSectionsUseCase,
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors,
      PixelConverter pixelConverter, EnabledFeatureProvider enabledFeatureProvider) {
    return new StatisticsAdapter(resourceProvider, durationFormatter, datasetStyleProvider, graphMarkerConverter, groupedMarkerConverter, outOfBoundsIndicatorProvider, provideStatsTargetRangeUseCase, provideTimeSectionsUseCase, glucoseConcentrationZoneColors, pixelConverter, enabledFeatureProvider);
  }
}
