/*
 * Builds TestTilesViewModel objects through Dagger's Factory interface: the factory keeps a
 * TileConverter provider and, on each get, fetches a converter and passes it to newInstance, which
 * calls the constructor.
 */
package com.meldalio.logbook.feature.testpage.tiles;

import com.meldalio.logbook.common.logentrytile.TileConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestTilesViewModel_Factory implements Factory<TestTilesViewModel> {
  private final Provider<TileConverter> tileConverterProvider;

  public TestTilesViewModel_Factory(Provider<TileConverter> tileConverterProvider) {
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public TestTilesViewModel get() {
    return newInstance(tileConverterProvider.get());
  }

  public static TestTilesViewModel_Factory create(Provider<TileConverter> tileConverterProvider) {
    return new TestTilesViewModel_Factory(tileConverterProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a converter can build a view model
   * directly.
   */
  public static TestTilesViewModel newInstance(TileConverter tileConverter) {
    return new TestTilesViewModel(tileConverter);
  }
}
