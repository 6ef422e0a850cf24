/*
 * Builds ForegroundTargetRangeSyncListener objects from a current-activity provider, a conditional
 * action observer and a default coroutine scope. The factory captures three providers and resolves
 * them only when get() is called. It passes the results by position through newInstance() to the
 * listener constructor, so each get() yields a new listener.
 */
package com.meldalio.logbook.conditionalactions.ui;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundTargetRangeSyncListener_Factory implements Factory<ForegroundTargetRangeSyncListener> {
  /**
   * Holds a provider of CurrentActivityProvider, not the activity itself; get() calls it to obtain
   * the CurrentActivityProvider instance that is passed to the listener.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<ConditionalActionObserver> conditionalActionObserverProvider;

  private final Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider;

  public ForegroundTargetRangeSyncListener_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.conditionalActionObserverProvider = conditionalActionObserverProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
  }

  /**
   * Resolves the current-activity provider, the observer and the scope in that order. An exception
   * from any provider propagates, and no listener is built.
   */
  @Override
  public ForegroundTargetRangeSyncListener get() {
    return newInstance(currentActivityProvider.get(), conditionalActionObserverProvider.get(), defaultCoroutineScopeProvider.get());
  }

  public static ForegroundTargetRangeSyncListener_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    return new ForegroundTargetRangeSyncListener_Factory(currentActivityProvider, conditionalActionObserverProvider, defaultCoroutineScopeProvider);
  }

  /**
   * Callable directly when all three dependencies are already available.
   */
  public static ForegroundTargetRangeSyncListener newInstance(
      CurrentActivityProvider currentActivityProvider,
      ConditionalActionObserver conditionalActionObserver,
      DefaultCoroutineScope defaultCoroutineScope) {
    return new ForegroundTargetRangeSyncListener(currentActivityProvider, conditionalActionObserver, defaultCoroutineScope);
  }
}
