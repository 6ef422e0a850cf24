/*
 * Dagger factory producing TestTilesViewModel from a ReadonlyEntryTileConverter and an
 * EnabledFeatureProvider. get reads both providers on each call and passes them to newInstance,
 * and create is the static way to build the factory from the two providers.
 */
package com.meldalio.logbook.feature.testsection.tiles;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestTilesViewModel_Factory implements Factory<TestTilesViewModel> {
  private final Provider<ReadonlyEntryTileConverter> tileConverterProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public TestTilesViewModel_Factory(Provider<ReadonlyEntryTileConverter> tileConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // The providers are only stored here, so nothing is resolved until the first get.
    this.tileConverterProvider = tileConverterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public TestTilesViewModel get() {
    // Builds a new TestTilesViewModel on each call. Whether the converter is shared depends on
    // the provider's binding.
    return newInstance(tileConverterProvider.get(), enabledFeatureProvider.get());
  }

  public static TestTilesViewModel_Factory create(Provider<ReadonlyEntryTileConverter> tileConverterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new TestTilesViewModel_Factory(tileConverterProvider, enabledFeatureProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, converter before feature provider.
   */
  public static TestTilesViewModel newInstance(ReadonlyEntryTileConverter tileConverter,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new TestTilesViewModel(tileConverter, enabledFeatureProvider);
  }
}
