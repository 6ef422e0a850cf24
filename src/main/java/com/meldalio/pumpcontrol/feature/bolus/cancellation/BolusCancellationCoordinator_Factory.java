/*
 * Supplies BolusCancellationCoordinator instances to Dagger from six providers. create only stores
 * the providers, and nothing is resolved until get is called. get calls each provider once per
 * call in constructor order, casts the raw result to the parameter type and passes the values to
 * newInstance. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.pumpcontrol.common.criticalservicerunner.CriticalServiceRunner;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BolusCancellationCoordinator_Factory implements Factory {
  /**
   * Every provider field is raw, so element types are checked only by the casts in get.
   */
  private final Provider nonCancellableScopeProvider;

  private final Provider errorCoordinatorProvider;

  private final Provider bolusCancellationFlowFactoryProvider;

  private final Provider bolusCancellationMessageMapperProvider;

  private final Provider criticalServiceRunnerProvider;

  /**
   * Supplies the BolusCancellationNotificationProvider. Despite its name, this field is a Provider
   * that wraps that type.
   */
  private final Provider notificationProvider;

  private BolusCancellationCoordinator_Factory(
      Provider nonCancellableScopeProvider,
      Provider errorCoordinatorProvider,
      Provider bolusCancellationFlowFactoryProvider,
      Provider bolusCancellationMessageMapperProvider,
      Provider criticalServiceRunnerProvider,
      Provider notificationProvider) {
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.errorCoordinatorProvider = errorCoordinatorProvider;
    this.bolusCancellationFlowFactoryProvider = bolusCancellationFlowFactoryProvider;
    this.bolusCancellationMessageMapperProvider = bolusCancellationMessageMapperProvider;
    this.criticalServiceRunnerProvider = criticalServiceRunnerProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public BolusCancellationCoordinator get() {
    // All six providers are resolved anew on each call, so whether instances are shared depends on
    // how each provider is scoped. The error coordinator is cast to a raw CoordinatorDestination,
    // so its type arguments are not checked at run time.
    return newInstance((CoroutineScope) nonCancellableScopeProvider.get(), (CoordinatorDestination) errorCoordinatorProvider.get(), (BolusCancellationFlowFactory) bolusCancellationFlowFactoryProvider.get(), (BolusCancellationMessageMapper) bolusCancellationMessageMapperProvider.get(), (CriticalServiceRunner) criticalServiceRunnerProvider.get(), (BolusCancellationNotificationProvider) notificationProvider.get());
  }

  public static BolusCancellationCoordinator_Factory create(
      Provider nonCancellableScopeProvider,
      Provider errorCoordinatorProvider,
      Provider bolusCancellationFlowFactoryProvider,
      Provider bolusCancellationMessageMapperProvider,
      Provider criticalServiceRunnerProvider,
      Provider notificationProvider) {
    return new BolusCancellationCoordinator_Factory(nonCancellableScopeProvider, errorCoordinatorProvider, bolusCancellationFlowFactoryProvider, bolusCancellationMessageMapperProvider, criticalServiceRunnerProvider, notificationProvider);
  }

  /**
   * Expects a destination typed for BolusCancellationErrorCoordinator with
   * BolusCancellationErrorArgs. The raw value from get reaches this parameter without that check.
   */
  public static BolusCancellationCoordinator newInstance(
      CoroutineScope nonCancellableScope,
      CoordinatorDestination<BolusCancellationErrorCoordinator, BolusCancellationErrorArgs> errorCoordinator,
      BolusCancellationFlowFactory bolusCancellationFlowFactory,
      BolusCancellationMessageMapper bolusCancellationMessageMapper,
      CriticalServiceRunner criticalServiceRunner, BolusCancellationNotificationProvider notificationProvider) {
    return new BolusCancellationCoordinator(nonCancellableScope, errorCoordinator, bolusCancellationFlowFactory, bolusCancellationMessageMapper, criticalServiceRunner, notificationProvider);
  }
}
