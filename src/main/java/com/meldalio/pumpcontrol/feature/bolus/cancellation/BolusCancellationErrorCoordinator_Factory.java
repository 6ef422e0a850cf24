package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper;

import nt.d_2;
import nt.g_2;

/**
 * Each get() reads both providers and returns a new BolusCancellationErrorCoordinator.
 */
public final class BolusCancellationErrorCoordinator_Factory implements d_2 {
  private final g_2 bolusCancellationMessageMapperProvider;

  private final g_2 criticalServiceRunnerProvider;

  private BolusCancellationErrorCoordinator_Factory(
      g_2 bolusCancellationMessageMapperProvider,
      g_2 criticalServiceRunnerProvider) {
    this.bolusCancellationMessageMapperProvider = bolusCancellationMessageMapperProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
  }

  @Override
  public BolusCancellationErrorCoordinator get() {
    return newInstance((BolusCancellationMessageMapper) bolusCancellationMessageMapperProvider.get(), (CriticalServiceRunner) criticalServiceRunnerProvider.get());
  }

  /**
   * The constructor is private, so callers use this method. The providers are only stored here and
   * are not read until get().
   */
  public static BolusCancellationErrorCoordinator_Factory create(
      g_2 bolusCancellationMessageMapperProvider,
      g_2 criticalServiceRunnerProvider) {
    return new BolusCancellationErrorCoordinator_Factory(bolusCancellationMessageMapperProvider, criticalServiceRunnerProvider);
  }

  public static BolusCancellationErrorCoordinator newInstance(
      BolusCancellationMessageMapper bolusCancellationMessageMapper,
      CriticalServiceRunner criticalServiceRunner) {
    return new BolusCancellationErrorCoordinator(bolusCancellationMessageMapper, criticalServiceRunner);
  }
}
