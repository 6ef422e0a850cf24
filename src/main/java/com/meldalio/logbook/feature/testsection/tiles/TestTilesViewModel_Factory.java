package com.meldalio.logbook.feature.testsection.tiles;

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
    // Builds a new TestTilesViewModel on each call. Whether the TileConverter is shared depends on
    // the provider's binding.
    return newInstance(tileConverterProvider.get());
  }

  public static TestTilesViewModel_Factory create(Provider<TileConverter> tileConverterProvider) {
    return new TestTilesViewModel_Factory(tileConverterProvider);
  }

  public static TestTilesViewModel newInstance(TileConverter tileConverter) {
    return new TestTilesViewModel(tileConverter);
  }
}
