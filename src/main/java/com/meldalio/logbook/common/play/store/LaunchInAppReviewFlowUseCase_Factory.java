package com.meldalio.logbook.common.play.store;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import tf.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Five providers are held and all are read on every get(), so each call produces a new
 * LaunchInAppReviewFlowUseCase with no caching.
 */
public final class LaunchInAppReviewFlowUseCase_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  private final g_2 dispatcherProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 managerProvider;

  private LaunchInAppReviewFlowUseCase_Factory(
      g_2 currentActivityProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 managerProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LaunchInAppReviewFlowUseCase get() {
    // The argument order here, in create and in newInstance must match the constructor: activity,
    // dispatcher, enabled features, IO scope, manager. A provider yielding the wrong type throws
    // ClassCastException at its cast.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (b_2) managerProvider.get());
  }

  public static LaunchInAppReviewFlowUseCase_Factory create(
      g_2 currentActivityProvider,
      g_2 dispatcherProvider,
      g_2 enabledFeatureProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 managerProvider) {
    return new LaunchInAppReviewFlowUseCase_Factory(currentActivityProvider, dispatcherProvider, enabledFeatureProvider, ioCoroutineScopeProvider, managerProvider);
  }

  /**
   * Static path that skips the providers; callers pass already resolved values.
   */
  public static LaunchInAppReviewFlowUseCase newInstance(
      CurrentActivityProvider currentActivityProvider, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider, IoCoroutineScope ioCoroutineScope,
      b_2 manager) {
    return new LaunchInAppReviewFlowUseCase(currentActivityProvider, dispatcherProvider, enabledFeatureProvider, ioCoroutineScope, manager);
  }
}
