/*
 * Supplies DefaultNavigationFlowEventPubSub objects built around a DispatcherProvider; create()
 * captures the provider, and each get() resolves it and constructs a new pub-sub instance through
 * newInstance.
 */
package com.meldalio.logbook.common.legacy.navigation.android;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNavigationFlowEventPubSub_Factory implements Factory {
  private final Provider dispatcherProvider;

  private DefaultNavigationFlowEventPubSub_Factory(
      Provider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultNavigationFlowEventPubSub get() {
    // Every call creates a separate pub-sub object; whether callers share one depends on how this
    // factory is bound, not on this method.
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }

  public static DefaultNavigationFlowEventPubSub_Factory create(
      Provider dispatcherProvider) {
    return new DefaultNavigationFlowEventPubSub_Factory(dispatcherProvider);
  }

  public static DefaultNavigationFlowEventPubSub newInstance(DispatcherProvider dispatcherProvider) {
    return new DefaultNavigationFlowEventPubSub(dispatcherProvider);
  }
}
