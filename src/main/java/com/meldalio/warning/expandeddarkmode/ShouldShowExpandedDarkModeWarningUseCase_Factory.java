/*
 * Dagger factory for ShouldShowExpandedDarkModeWarningUseCase. It needs five dependencies: the
 * system dark-mode check, the app activation observer, the warning store, the
 * confirmed-state-change use case and the Android version check. create keeps the five providers
 * unresolved. get reads each one, casts it to its expected type and passes the results to
 * newInstance, which calls the constructor with them in the same order. Callers that already hold
 * the five dependencies can call newInstance directly and skip the providers.
 */
package com.meldalio.warning.expandeddarkmode;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowExpandedDarkModeWarningUseCase_Factory implements Factory {
  /**
   * The five providers are stored in constructor order. Each get calls every one of them exactly
   * once, in the order they are declared here.
   */
  private final Provider isSystemInDarkModeProvider;

  private final Provider appActivationObserverProvider;

  private final Provider expandedDarkModeWarningStoreProvider;

  private final Provider expandedDarkModeWarningConfirmedStateChangedProvider;

  private final Provider androidVersionSupportsExpandedDarkModeProvider;

  /**
   * Private, so instances come only through create.
   */
  private ShouldShowExpandedDarkModeWarningUseCase_Factory(
      Provider isSystemInDarkModeProvider,
      Provider appActivationObserverProvider,
      Provider expandedDarkModeWarningStoreProvider,
      Provider expandedDarkModeWarningConfirmedStateChangedProvider,
      Provider androidVersionSupportsExpandedDarkModeProvider) {
    this.isSystemInDarkModeProvider = isSystemInDarkModeProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.expandedDarkModeWarningStoreProvider = expandedDarkModeWarningStoreProvider;
    this.expandedDarkModeWarningConfirmedStateChangedProvider = expandedDarkModeWarningConfirmedStateChangedProvider;
    this.androidVersionSupportsExpandedDarkModeProvider = androidVersionSupportsExpandedDarkModeProvider;
  }

  @Override
  public ShouldShowExpandedDarkModeWarningUseCase get() {
    // The casts are unchecked because the providers are raw types. A provider bound to the wrong
    // type therefore throws ClassCastException here, not at create.
    return newInstance((IsSystemInDarkModeUseCase) isSystemInDarkModeProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (ExpandedDarkModeWarningStore) expandedDarkModeWarningStoreProvider.get(), (ExpandedDarkModeWarningConfirmedStateChangedUseCase) expandedDarkModeWarningConfirmedStateChangedProvider.get(), (AndroidVersionSupportsExpandedDarkModeUseCase) androidVersionSupportsExpandedDarkModeProvider.get());
  }

  public static ShouldShowExpandedDarkModeWarningUseCase_Factory create(
      Provider isSystemInDarkModeProvider,
      Provider appActivationObserverProvider,
      Provider expandedDarkModeWarningStoreProvider,
      Provider expandedDarkModeWarningConfirmedStateChangedProvider,
      Provider androidVersionSupportsExpandedDarkModeProvider) {
    return new ShouldShowExpandedDarkModeWarningUseCase_Factory(isSystemInDarkModeProvider, appActivationObserverProvider, expandedDarkModeWarningStoreProvider, expandedDarkModeWarningConfirmedStateChangedProvider, androidVersionSupportsExpandedDarkModeProvider);
  }

  /**
   * The two store-related parameters have different types, so passing them in swapped order fails
   * to compile instead of building a miswired use case.
   */
  public static ShouldShowExpandedDarkModeWarningUseCase newInstance(
      IsSystemInDarkModeUseCase isSystemInDarkMode, AppActivationObserver appActivationObserver,
      ExpandedDarkModeWarningStore expandedDarkModeWarningStore,
      ExpandedDarkModeWarningConfirmedStateChangedUseCase expandedDarkModeWarningConfirmedStateChanged,
      AndroidVersionSupportsExpandedDarkModeUseCase androidVersionSupportsExpandedDarkMode) {
    // Builds a new use case on every call. Sharing is decided by the providers supplying the
    // dependencies, not by this factory.
    return new ShouldShowExpandedDarkModeWarningUseCase(isSystemInDarkMode, appActivationObserver, expandedDarkModeWarningStore, expandedDarkModeWarningConfirmedStateChanged, androidVersionSupportsExpandedDarkMode);
  }
}
