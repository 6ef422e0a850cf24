/*
 * Creates PenMergeCandidatesConverter instances for Dagger from four providers. create stores the
 * providers, and get resolves them and hands the values to newInstance, which calls the converter
 * constructor. Each get builds a new converter.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter;
import com.meldalio.logbook.common.logentrytile.TileValueConverter;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenMergeCandidatesConverter_Factory implements Factory<PenMergeCandidatesConverter> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<LogEntryTimePartsFormatter> logEntryTimePartsFormatterProvider;

  private final Provider<ReadonlyEntryTileConverter> readonlyEntryTileConverterProvider;

  private final Provider<TileValueConverter> tileValueConverterProvider;

  /**
   * Parameters follow the converter constructor's order, with the enabled-feature provider last,
   * while its field is declared first. Assignment is by name, so the orders need not match.
   */
  private PenMergeCandidatesConverter_Factory(
      Provider<LogEntryTimePartsFormatter> logEntryTimePartsFormatterProvider,
      Provider<ReadonlyEntryTileConverter> readonlyEntryTileConverterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryTimePartsFormatterProvider = logEntryTimePartsFormatterProvider;
    this.readonlyEntryTileConverterProvider = readonlyEntryTileConverterProvider;
    this.tileValueConverterProvider = tileValueConverterProvider;
  }

  public static PenMergeCandidatesConverter_Factory create(
      Provider<LogEntryTimePartsFormatter> logEntryTimePartsFormatterProvider,
      Provider<ReadonlyEntryTileConverter> readonlyEntryTileConverterProvider,
      Provider<TileValueConverter> tileValueConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // The four parameter types differ, so a swapped argument fails to compile instead of wiring
    // the wrong provider.
    return new PenMergeCandidatesConverter_Factory(logEntryTimePartsFormatterProvider, readonlyEntryTileConverterProvider, tileValueConverterProvider, enabledFeatureProvider);
  }

  /**
   * Builds a converter from already resolved dependencies without providers, in the same argument
   * order the converter constructor takes.
   */
  public static PenMergeCandidatesConverter newInstance(
      LogEntryTimePartsFormatter logEntryTimePartsFormatter,
      ReadonlyEntryTileConverter readonlyEntryTileConverter,
      TileValueConverter tileValueConverter, EnabledFeatureProvider enabledFeatureProvider) {
    return new PenMergeCandidatesConverter(logEntryTimePartsFormatter, readonlyEntryTileConverter, tileValueConverter, enabledFeatureProvider);
  }

  @Override
  public PenMergeCandidatesConverter get() {
    // Providers are resolved only here, on every call, so creating the factory does no dependency
    // work.
    return newInstance(logEntryTimePartsFormatterProvider.get(), readonlyEntryTileConverterProvider.get(), tileValueConverterProvider.get(), enabledFeatureProvider.get());
  }
}
