/*
 * Supplies BolusCancellationErrorCoordinator instances to Dagger. create keeps providers for the
 * message mapper and the critical service runner. get resolves both and passes them to
 * newInstance, which calls the constructor with them in the same order.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCancellationErrorCoordinator_Factory implements Factory {
  private final Provider bolusCancellationMessageMapperProvider;

  private final Provider criticalServiceRunnerProvider;

  private BolusCancellationErrorCoordinator_Factory(
      Provider bolusCancellationMessageMapperProvider,
      Provider criticalServiceRunnerProvider) {
    this.bolusCancellationMessageMapperProvider = bolusCancellationMessageMapperProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
  }

  @Override
  public BolusCancellationErrorCoordinator get() {
    // Both providers are resolved on every call, mapper first and runner second; a provider that
    // returns the wrong type fails here with ClassCastException.
    return newInstance((BolusCancellationMessageMapper) bolusCancellationMessageMapperProvider.get(), (CriticalServiceRunner) criticalServiceRunnerProvider.get());
  }

  public static BolusCancellationErrorCoordinator_Factory create(
      Provider bolusCancellationMessageMapperProvider,
      Provider criticalServiceRunnerProvider) {
    return new BolusCancellationErrorCoordinator_Factory(bolusCancellationMessageMapperProvider, criticalServiceRunnerProvider);
  }

  public static BolusCancellationErrorCoordinator newInstance(
      BolusCancellationMessageMapper bolusCancellationMessageMapper,
      CriticalServiceRunner criticalServiceRunner) {
    return new BolusCancellationErrorCoordinator(bolusCancellationMessageMapper, criticalServiceRunner);
  }
}
