/*
 * Dagger factory for LogbookDawnIntegrityErrorNotifier: create stores the two providers, get reads
 * both on each call and passes them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.product;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookDawnIntegrityErrorNotifier_Factory implements Factory<LogbookDawnIntegrityErrorNotifier> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  private LogbookDawnIntegrityErrorNotifier_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public LogbookDawnIntegrityErrorNotifier get() {
    // The activity provider is read before the coroutine scope, matching the constructor's
    // parameter order; both are fetched anew on every get.
    return newInstance(currentActivityProvider.get(), uiCoroutineScopeProvider.get());
  }

  public static LogbookDawnIntegrityErrorNotifier_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    return new LogbookDawnIntegrityErrorNotifier_Factory(currentActivityProvider, uiCoroutineScopeProvider);
  }

  public static LogbookDawnIntegrityErrorNotifier newInstance(
      CurrentActivityProvider currentActivityProvider, UiCoroutineScope uiCoroutineScope) {
    // Builds a new notifier on each call with no caching, for callers that already hold both
    // values.
    return new LogbookDawnIntegrityErrorNotifier(currentActivityProvider, uiCoroutineScope);
  }
}
