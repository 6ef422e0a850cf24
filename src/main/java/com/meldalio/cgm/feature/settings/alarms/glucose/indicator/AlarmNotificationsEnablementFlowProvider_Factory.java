/*
 * Supplies AlarmNotificationsEnablementFlowProvider instances to Dagger. The factory combines an
 * AppActivationObserver with an AreNotificationsEnabledUseCase: get asks each stored provider for
 * a value and hands both to newInstance, which calls the constructor. The two providers are fixed
 * once create has built the factory.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmNotificationsEnablementFlowProvider_Factory implements Factory<AlarmNotificationsEnablementFlowProvider> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  private AlarmNotificationsEnablementFlowProvider_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
  }

  @Override
  public AlarmNotificationsEnablementFlowProvider get() {
    // The observer is resolved before the use case because Java evaluates arguments left to right.
    // A new flow provider object is built on every call, whether or not the two dependencies are
    // shared.
    return newInstance(appActivationObserverProvider.get(), areNotificationsEnabledUseCaseProvider.get());
  }

  public static AlarmNotificationsEnablementFlowProvider_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider) {
    return new AlarmNotificationsEnablementFlowProvider_Factory(appActivationObserverProvider, areNotificationsEnabledUseCaseProvider);
  }

  public static AlarmNotificationsEnablementFlowProvider newInstance(
      AppActivationObserver appActivationObserver,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase) {
    // Argument order matches the constructor: the activation observer first, then the
    // notifications-enabled use case.
    return new AlarmNotificationsEnablementFlowProvider(appActivationObserver, areNotificationsEnabledUseCase);
  }
}
