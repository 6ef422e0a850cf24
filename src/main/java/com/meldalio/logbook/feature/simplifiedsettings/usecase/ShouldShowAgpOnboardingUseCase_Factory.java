package com.meldalio.logbook.feature.simplifiedsettings.usecase;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new ShouldShowAgpOnboardingUseCase from fresh provider values; no instance
 * is kept.
 */
public final class ShouldShowAgpOnboardingUseCase_Factory implements d_2 {
  private final g_2 agpOnboardingStoreProvider;

  private final g_2 appActivationObserverProvider;

  private final g_2 userSessionProvider;

  private ShouldShowAgpOnboardingUseCase_Factory(
      g_2 agpOnboardingStoreProvider,
      g_2 appActivationObserverProvider,
      g_2 userSessionProvider) {
    this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ShouldShowAgpOnboardingUseCase get() {
    // Casts follow newInstance's parameter order: store, activation observer, session provider.
    // Providers swapped in create fail here with ClassCastException.
    return newInstance((AgpOnboardingStore) agpOnboardingStoreProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }

  public static ShouldShowAgpOnboardingUseCase_Factory create(
      g_2 agpOnboardingStoreProvider,
      g_2 appActivationObserverProvider,
      g_2 userSessionProvider) {
    return new ShouldShowAgpOnboardingUseCase_Factory(agpOnboardingStoreProvider, appActivationObserverProvider, userSessionProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers.
   */
  public static ShouldShowAgpOnboardingUseCase newInstance(AgpOnboardingStore agpOnboardingStore,
      AppActivationObserver appActivationObserver, UserSessionProvider userSessionProvider) {
    return new ShouldShowAgpOnboardingUseCase(agpOnboardingStore, appActivationObserver, userSessionProvider);
  }
}
