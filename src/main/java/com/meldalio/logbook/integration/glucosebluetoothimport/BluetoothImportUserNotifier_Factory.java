/*
 * Supplies BluetoothImportUserNotifier objects to Dagger from ten providers. They cover an Android
 * Context, the current activity, enabled features, notification ids, a feedback funnel, pen
 * intents, a popup queue, the notifier's view model, the user session and a UI coroutine scope.
 * create stores the providers. get() resolves each one, casts it and hands the ten values to
 * newInstance, which calls the notifier constructor in the same order.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothImportUserNotifier_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Despite its name, this field is a Dagger Provider, and get() on it returns a
   * CurrentActivityProvider. The same pattern holds for enabledFeatureProvider and
   * userSessionProvider.
   */
  private final Provider currentActivityProvider;

  private final Provider enabledFeatureProvider;

  private final Provider notificationIdFactoryProvider;

  private final Provider userFeedbackFunnelProvider;

  private final Provider penIntentFactoryProvider;

  private final Provider popupActionQueueProvider;

  /**
   * Each get() asks this provider once. Whether notifiers share a view model therefore depends on
   * how this provider is bound, not on this factory.
   */
  private final Provider viewModelProvider;

  private final Provider userSessionProvider;

  private final Provider uiCoroutineScopeProvider;

  /**
   * All ten parameters share the raw Provider type, so swapping two arguments still compiles. The
   * mistake only shows as a ClassCastException when get() casts the value.
   */
  private BluetoothImportUserNotifier_Factory(Provider contextProvider,
      Provider currentActivityProvider,
      Provider enabledFeatureProvider,
      Provider notificationIdFactoryProvider,
      Provider userFeedbackFunnelProvider,
      Provider penIntentFactoryProvider,
      Provider popupActionQueueProvider,
      Provider viewModelProvider,
      Provider userSessionProvider,
      Provider uiCoroutineScopeProvider) {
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
    // Providers are queried left to right in field order, and each call builds a new notifier. A
    // provider that throws stops the call before the constructor runs.
    return newInstance((Context) contextProvider.get(), (CurrentActivityProvider) currentActivityProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (NotificationIdFactory) notificationIdFactoryProvider.get(), (ImportToUserFeedbackFunnel) userFeedbackFunnelProvider.get(), (PenIntentFactory) penIntentFactoryProvider.get(), (PopupActionQueue) popupActionQueueProvider.get(), (BluetoothImportUserNotifierViewModel) viewModelProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UiCoroutineScope) uiCoroutineScopeProvider.get());
  }

  public static BluetoothImportUserNotifier_Factory create(Provider contextProvider,
      Provider currentActivityProvider,
      Provider enabledFeatureProvider,
      Provider notificationIdFactoryProvider,
      Provider userFeedbackFunnelProvider,
      Provider penIntentFactoryProvider,
      Provider popupActionQueueProvider,
      Provider viewModelProvider,
      Provider userSessionProvider,
      Provider uiCoroutineScopeProvider) {
    return new BluetoothImportUserNotifier_Factory(contextProvider, currentActivityProvider, enabledFeatureProvider, notificationIdFactoryProvider, userFeedbackFunnelProvider, penIntentFactoryProvider, popupActionQueueProvider, viewModelProvider, userSessionProvider, uiCoroutineScopeProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding the objects can build a notifier
   * without providers. Argument order matches the field order above.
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
