/*
 * Assembles LaunchInAppReviewFlowUseCase objects from five Dagger providers: current activity,
 * dispatcher, enabled features, an IO coroutine scope and a Play Core ReviewManager. The
 * constructor is private, so the factory is obtained through create(), and it stores the providers
 * without resolving them. Each get() resolves all five in field order and forwards them to
 * newInstance, which calls the use case constructor, so every call produces a new use case.
 */
package com.meldalio.logbook.common.play.store;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchInAppReviewFlowUseCase_Factory implements Factory {
  private final Provider currentActivityProvider;

  private final Provider dispatcherProvider;

  private final Provider enabledFeatureProvider;

  private final Provider ioCoroutineScopeProvider;

  /**
   * Holds the provider for the Play Core ReviewManager; the cast in get() expects exactly that
   * type.
   */
  private final Provider managerProvider;

  private LaunchInAppReviewFlowUseCase_Factory(
      Provider currentActivityProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider,
      Provider ioCoroutineScopeProvider,
      Provider managerProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LaunchInAppReviewFlowUseCase get() {
    // Arguments are evaluated left to right, so the current activity provider is queried first and
    // the review manager last; a wrong type from any provider throws ClassCastException before
    // later providers are asked.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (ReviewManager) managerProvider.get());
  }

  public static LaunchInAppReviewFlowUseCase_Factory create(
      Provider currentActivityProvider,
      Provider dispatcherProvider,
      Provider enabledFeatureProvider,
      Provider ioCoroutineScopeProvider,
      Provider managerProvider) {
    return new LaunchInAppReviewFlowUseCase_Factory(currentActivityProvider, dispatcherProvider, enabledFeatureProvider, ioCoroutineScopeProvider, managerProvider);
  }

  public static LaunchInAppReviewFlowUseCase newInstance(
      CurrentActivityProvider currentActivityProvider, DispatcherProvider dispatcherProvider,
      EnabledFeatureProvider enabledFeatureProvider, IoCoroutineScope ioCoroutineScope,
      ReviewManager manager) {
    return new LaunchInAppReviewFlowUseCase(currentActivityProvider, dispatcherProvider, enabledFeatureProvider, ioCoroutineScope, manager);
  }
}
