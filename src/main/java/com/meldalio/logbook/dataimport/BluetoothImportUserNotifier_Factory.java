/*
 * Supplies BluetoothImportUserNotifier objects from ten stored providers. The constructor only
 * records the providers, and nothing is resolved until get(). At that point get() reads each
 * provider once and passes the ten values to newInstance, which calls the notifier constructor
 * with them unchanged. No instance is cached here, so any sharing of the notifier or its view
 * model comes from how the supplied providers behave. One of the inputs is
 * BluetoothImportUserNotifierViewModel, so building a notifier also builds or fetches that view
 * model through its own provider.
 */
package com.meldalio.logbook.dataimport;

import android.content.Context;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.notification.NotificationIdFactory;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.dataimport.glucometers.glucoseimport.BluetoothImportUserNotifierViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BluetoothImportUserNotifier_Factory implements Factory<BluetoothImportUserNotifier> {
  /**
   * The factory holds only a provider for the Android Context, not a Context itself, so the
   * Context is resolved on every get() call like each other dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<NotificationIdFactory> notificationIdFactoryProvider;

  private final Provider<ImportToUserFeedbackFunnel> userFeedbackFunnelProvider;

  private final Provider<PenIntentFactory> penIntentFactoryProvider;

  private final Provider<PopupActionQueue> popupActionQueueProvider;

  /**
   * Supplies the view model passed as the eighth constructor argument. Its own construction takes
   * seven further dependencies, as its factory shows, so each get() here can fan out into that
   * wider build.
   */
  private final Provider<BluetoothImportUserNotifierViewModel> viewModelProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UiCoroutineScope> uiCoroutineScopeProvider;

  public BluetoothImportUserNotifier_Factory(Provider<Context> contextProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ImportToUserFeedbackFunnel> userFeedbackFunnelProvider,
      Provider<PenIntentFactory> penIntentFactoryProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<BluetoothImportUserNotifierViewModel> viewModelProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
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
    // Each provider's get() is called exactly once per invocation, left to right in
    // constructor-parameter order. If any provider throws, the exception propagates and no
    // notifier is created.
    return newInstance(contextProvider.get(), currentActivityProvider.get(), enabledFeatureProvider.get(), notificationIdFactoryProvider.get(), userFeedbackFunnelProvider.get(), penIntentFactoryProvider.get(), popupActionQueueProvider.get(), viewModelProvider.get(), userSessionProvider.get(), uiCoroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor that performs no extra checks, so null providers are
   * stored as given and only fail when get() dereferences them.
   */
  public static BluetoothImportUserNotifier_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<NotificationIdFactory> notificationIdFactoryProvider,
      Provider<ImportToUserFeedbackFunnel> userFeedbackFunnelProvider,
      Provider<PenIntentFactory> penIntentFactoryProvider,
      Provider<PopupActionQueue> popupActionQueueProvider,
      Provider<BluetoothImportUserNotifierViewModel> viewModelProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UiCoroutineScope> uiCoroutineScopeProvider) {
    return new BluetoothImportUserNotifier_Factory(contextProvider, currentActivityProvider, enabledFeatureProvider, notificationIdFactoryProvider, userFeedbackFunnelProvider, penIntentFactoryProvider, popupActionQueueProvider, viewModelProvider, userSessionProvider, uiCoroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold all ten resolved dependencies,
   * bypassing the providers entirely and forwarding the values in the constructor's parameter
   * order.
   */
  public static BluetoothImportUserNotifier newInstance(Context context,
      CurrentActivityProvider currentActivityProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      NotificationIdFactory notificationIdFactory, ImportToUserFeedbackFunnel userFeedbackFunnel,
      PenIntentFactory penIntentFactory, PopupActionQueue popupActionQueue,
      BluetoothImportUserNotifierViewModel viewModel, UserSessionProvider userSessionProvider,
      UiCoroutineScope uiCoroutineScope) {
    return new BluetoothImportUserNotifier(context, currentActivityProvider, enabledFeatureProvider, notificationIdFactory, userFeedbackFunnel, penIntentFactory, popupActionQueue, viewModel, userSessionProvider, uiCoroutineScope);
  }
}
