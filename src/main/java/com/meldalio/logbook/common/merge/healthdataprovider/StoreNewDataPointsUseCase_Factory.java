/*
 * Creates StoreNewDataPointsUseCase objects around a single Dawn dependency, which is read from
 * its provider on each get and passed straight to the constructor.
 */
package com.meldalio.logbook.common.merge.healthdataprovider;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreNewDataPointsUseCase_Factory implements Factory<StoreNewDataPointsUseCase> {
  private final Provider<Dawn> dawnProvider;

  private StoreNewDataPointsUseCase_Factory(Provider<Dawn> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public StoreNewDataPointsUseCase get() {
    return newInstance(dawnProvider.get());
  }

  /**
   * Unlike the factories without dependencies, each create call builds a new factory bound to the
   * given provider.
   */
  public static StoreNewDataPointsUseCase_Factory create(Provider<Dawn> dawnProvider) {
    return new StoreNewDataPointsUseCase_Factory(dawnProvider);
  }

  public static StoreNewDataPointsUseCase newInstance(Dawn dawn) {
    return new StoreNewDataPointsUseCase(dawn);
  }
}
