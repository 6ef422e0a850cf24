/*
 * Assembles ShouldShowForceUpdateUseCase from four dependencies: an app activation observer,
 * enabled feature flags, IsGlobalForceUpdateRequiredUseCase and the user session provider. create
 * stores the providers, get resolves all four in declaration order each time it runs, and
 * newInstance forwards them by position to the use case constructor. The global update check
 * arrives through a provider of the same type that IsGlobalForceUpdateRequiredUseCase_Factory
 * yields.
 */
package com.meldalio.logbook.feature.forceupdate;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowForceUpdateUseCase_Factory implements Factory<ShouldShowForceUpdateUseCase> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * MeldaLioForceLoginViewModel also depends on EnabledFeatureProvider, and whether both share one
   * instance depends only on the provider supplied.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * This provider is resolved on each get(), so each ShouldShowForceUpdateUseCase receives
   * whatever instance it returns at that moment.
   */
  private final Provider<IsGlobalForceUpdateRequiredUseCase> isGlobalForceUpdateRequiredProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private ShouldShowForceUpdateUseCase_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IsGlobalForceUpdateRequiredUseCase> isGlobalForceUpdateRequiredProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.isGlobalForceUpdateRequiredProvider = isGlobalForceUpdateRequiredProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ShouldShowForceUpdateUseCase get() {
    return newInstance(appActivationObserverProvider.get(), enabledFeatureProvider.get(), isGlobalForceUpdateRequiredProvider.get(), userSessionProvider.get());
  }

  public static ShouldShowForceUpdateUseCase_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IsGlobalForceUpdateRequiredUseCase> isGlobalForceUpdateRequiredProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ShouldShowForceUpdateUseCase_Factory(appActivationObserverProvider, enabledFeatureProvider, isGlobalForceUpdateRequiredProvider, userSessionProvider);
  }

  public static ShouldShowForceUpdateUseCase newInstance(
      AppActivationObserver appActivationObserverProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      IsGlobalForceUpdateRequiredUseCase isGlobalForceUpdateRequiredProvider,
      UserSessionProvider userSessionProvider) {
    // The argument order must match the use case constructor: observer, feature provider, global
    // check, session provider.
    return new ShouldShowForceUpdateUseCase(appActivationObserverProvider, enabledFeatureProvider, isGlobalForceUpdateRequiredProvider, userSessionProvider);
  }
}
