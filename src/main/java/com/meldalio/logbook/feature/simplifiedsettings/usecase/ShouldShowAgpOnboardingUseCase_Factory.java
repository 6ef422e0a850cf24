/*
 * Dagger factory that assembles ShouldShowAgpOnboardingUseCase from three providers: the
 * onboarding store, the app activation observer and the user session provider. create stores the
 * providers, and get() pulls one value from each and passes them to newInstance. newInstance calls
 * the constructor, so a fresh use case results from each get().
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowAgpOnboardingUseCase_Factory implements Factory {
  private final Provider agpOnboardingStoreProvider;

  private final Provider appActivationObserverProvider;

  private final Provider userSessionProvider;

  private ShouldShowAgpOnboardingUseCase_Factory(
      Provider agpOnboardingStoreProvider,
      Provider appActivationObserverProvider,
      Provider userSessionProvider) {
    this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ShouldShowAgpOnboardingUseCase get() {
    // Providers are queried left to right on every call. Nothing is cached here, so whether the
    // dependencies are shared depends on how the providers were built.
    return newInstance((AgpOnboardingStore) agpOnboardingStoreProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static ShouldShowAgpOnboardingUseCase_Factory create(
      Provider agpOnboardingStoreProvider,
      Provider appActivationObserverProvider,
      Provider userSessionProvider) {
    return new ShouldShowAgpOnboardingUseCase_Factory(agpOnboardingStoreProvider, appActivationObserverProvider, userSessionProvider);
  }

  public static ShouldShowAgpOnboardingUseCase newInstance(AgpOnboardingStore agpOnboardingStore,
      AppActivationObserver appActivationObserver, UserSessionProvider userSessionProvider) {
    return new ShouldShowAgpOnboardingUseCase(agpOnboardingStore, appActivationObserver, userSessionProvider);
  }
}
