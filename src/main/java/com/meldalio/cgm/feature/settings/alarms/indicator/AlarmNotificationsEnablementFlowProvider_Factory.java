/*
 * Builds AlarmNotificationsEnablementFlowProvider from an AppActivationObserver and an
 * AreNotificationsEnabledUseCase. The factory keeps a Provider for each; get() resolves both,
 * observer first, and hands them to newInstance, which passes them to the constructor in that same
 * order. create() and the public constructor are equivalent ways to build the factory.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNotificationsEnablementFlowProvider_Factory implements Factory<AlarmNotificationsEnablementFlowProvider> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  public AlarmNotificationsEnablementFlowProvider_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
  }

  @Override
  public AlarmNotificationsEnablementFlowProvider get() {
    // Both providers are queried anew on each call, so whether instances are shared is decided by
    // their scoping.
    return newInstance(appActivationObserverProvider.get(), areNotificationsEnabledUseCaseProvider.get());
  }

  public static AlarmNotificationsEnablementFlowProvider_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider) {
    return new AlarmNotificationsEnablementFlowProvider_Factory(appActivationObserverProvider, areNotificationsEnabledUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the flow provider without going
   * through Provider lookups.
   */
  public static AlarmNotificationsEnablementFlowProvider newInstance(
      AppActivationObserver appActivationObserver,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase) {
    return new AlarmNotificationsEnablementFlowProvider(appActivationObserver, areNotificationsEnabledUseCase);
  }
}
