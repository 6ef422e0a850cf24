package com.meldalio.logbook.common.legacy.navigation.android;

import com.meldalio.async.coroutine.DispatcherProvider;

import zt.d_2;
import zt.g_2;

public final class DefaultNavigationFlowEventPubSub_Factory implements d_2 {
  private final g_2 dispatcherProvider;

  private DefaultNavigationFlowEventPubSub_Factory(
      g_2 dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultNavigationFlowEventPubSub get() {
    // The dispatcher source is read on each get(), so every new pub-sub receives whatever
    // DispatcherProvider that source yields at that moment.
    return newInstance((DispatcherProvider) dispatcherProvider.get());
  }

  public static DefaultNavigationFlowEventPubSub_Factory create(
      g_2 dispatcherProvider) {
    return new DefaultNavigationFlowEventPubSub_Factory(dispatcherProvider);
  }

  public static DefaultNavigationFlowEventPubSub newInstance(DispatcherProvider dispatcherProvider) {
    return new DefaultNavigationFlowEventPubSub(dispatcherProvider);
  }
}
