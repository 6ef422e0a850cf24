/*
 * Builds BackgroundTargetRangeSyncListener objects from four injected dependencies: an Android
 * Context, a notification ID factory, a conditional action observer and a default coroutine scope.
 * Construction and create() only capture the four providers. get() resolves them in that order and
 * hands the values to newInstance(), which runs the listener constructor. Every get() call
 * therefore produces a separate listener, while any sharing of the Context, scope or observer is
 * decided by how those providers are bound.
 */
package com.meldalio.logbook.conditionalactions.ui;

import android.content.Context;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundTargetRangeSyncListener_Factory implements Factory<BackgroundTargetRangeSyncListener> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<ConditionalActionObserver> conditionalActionObserverProvider;

  private final Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider;

  /**
   * Only stores the providers; nothing is resolved or validated until get() runs.
   */
  public BackgroundTargetRangeSyncListener_Factory(Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.conditionalActionObserverProvider = conditionalActionObserverProvider;
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
  }

  @Override
  public BackgroundTargetRangeSyncListener get() {
    return newInstance(contextProvider.get(), notificationIdFactoryProvider.get(), conditionalActionObserverProvider.get(), defaultCoroutineScopeProvider.get());
  }

  /**
   * Static entry point that returns a new factory on each call; it is equivalent to the public
   * constructor.
   */
  public static BackgroundTargetRangeSyncListener_Factory create(Provider<Context> contextProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ConditionalActionObserver> conditionalActionObserverProvider,
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider) {
    return new BackgroundTargetRangeSyncListener_Factory(contextProvider, notificationIdFactoryProvider, conditionalActionObserverProvider, defaultCoroutineScopeProvider);
  }

  /**
   * The parameter order must follow the listener constructor exactly, since the arguments are
   * forwarded by position.
   */
  public static BackgroundTargetRangeSyncListener newInstance(Context context,
      NotificationIdFactory notificationIdFactory,
      ConditionalActionObserver conditionalActionObserver,
      DefaultCoroutineScope defaultCoroutineScope) {
    return new BackgroundTargetRangeSyncListener(context, notificationIdFactory, conditionalActionObserver, defaultCoroutineScope);
  }
}
