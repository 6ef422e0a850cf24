package com.meldalio.logbook.integration.glucosebluetoothimport;

import android.content.Context;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import zt.d_2;
import zt.g_2;

/**
 * Builds a BluetoothImportUserNotifier from ten providers. The view model comes from its own
 * provider, so whether notifiers share one depends only on that provider.
 */
public final class BluetoothImportUserNotifier_Factory implements d_2 {
  private final g_2 contextProvider;

  private final g_2 currentActivityProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 notificationIdFactoryProvider;

  private final g_2 userFeedbackFunnelProvider;

  private final g_2 penIntentFactoryProvider;

  private final g_2 popupActionQueueProvider;

  private final g_2 viewModelProvider;

  private final g_2 userSessionProvider;

  private final g_2 uiCoroutineScopeProvider;

  /**
   * All ten parameters share one type, so the order here, in create() and in get() must stay
   * aligned. A mismatch compiles and only shows up as a ClassCastException at get().
   */
  private BluetoothImportUserNotifier_Factory(g_2 contextProvider,
      g_2 currentActivityProvider,
      g_2 enabledFeatureProvider,
      g_2 notificationIdFactoryProvider,
      g_2 userFeedbackFunnelProvider,
      g_2 penIntentFactoryProvider,
      g_2 popupActionQueueProvider,
      g_2 viewModelProvider,
      g_2 userSessionProvider,
      g_2 uiCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.notificationIdFactoryProvider = notificationIdFactoryProvider;
    this.userFeedbackFunnelProvider = userFeedbackFunnelProvider;
    this.penIntentFactoryProvider = penIntentFactoryProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
    this.viewModelProvider = viewModelProvider;
    this.userSessionProvider = userSessionProvider;
    this.uiCoroutineScopeProvider = uiCoroutineScopeProvider;
  }

  @Override
  public BluetoothImportUserNotifier get() {
    // Returns a fresh notifier on each call. Every provider, the view model's included, is asked
    // again, so this factory caches nothing.
    return newInstance((Context) contextProvider.get(), (CurrentActivityProvider) currentActivityProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (NotificationIdFactory) notificationIdFactoryProvider.get(), (ImportToUserFeedbackFunnel) userFeedbackFunnelProvider.get(), (PenIntentFactory) penIntentFactoryProvider.get(), (PopupActionQueue) popupActionQueueProvider.get(), (BluetoothImportUserNotifierViewModel) viewModelProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get());
  }

  public static BluetoothImportUserNotifier_Factory create(g_2 contextProvider,
      g_2 currentActivityProvider,
      g_2 enabledFeatureProvider,
      g_2 notificationIdFactoryProvider,
      g_2 userFeedbackFunnelProvider,
      g_2 penIntentFactoryProvider,
      g_2 popupActionQueueProvider,
      g_2 viewModelProvider,
      g_2 userSessionProvider,
      g_2 uiCoroutineScopeProvider) {
    return new BluetoothImportUserNotifier_Factory(contextProvider, currentActivityProvider, enabledFeatureProvider, notificationIdFactoryProvider, userFeedbackFunnelProvider, penIntentFactoryProvider, popupActionQueueProvider, viewModelProvider, userSessionProvider, uiCoroutineScopeProvider);
  }

  /**
   * Direct construction from already resolved dependencies, bypassing the providers.
   */
  public static BluetoothImportUserNotifier newInstance(Context context,
      CurrentActivityProvider currentActivityProvider,
      EnabledFeatureProvider enabledFeatureProvider, NotificationIdFactory notificationIdFactory,
      ImportToUserFeedbackFunnel userFeedbackFunnel, PenIntentFactory penIntentFactory,
      PopupActionQueue popupActionQueue, BluetoothImportUserNotifierViewModel viewModel,
      UserSessionProvider userSessionProvider, UiCoroutineScope uiCoroutineScope) {
    return new BluetoothImportUserNotifier(context, currentActivityProvider, enabledFeatureProvider, notificationIdFactory, userFeedbackFunnel, penIntentFactory, popupActionQueue, viewModel, userSessionProvider, uiCoroutineScope);
  }
}
