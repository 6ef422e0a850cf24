/*
 * Assembles an ExpandedDarkModeWarningStore for Dagger from two dependencies: the shared-prefs
 * object and the confirmed-state-changed use case. get() pulls one value from each injected
 * provider, casts it, and passes both to the module's provideExpandedDarkModeWarningStore method.
 * The static helper does the work and can be called directly with concrete arguments.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode;

import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningSharedPrefs;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory implements Factory {
  private final DarkModeModule module;

  /**
   * Supplies the ExpandedDarkModeWarningSharedPrefs argument, read again on each get() call and
   * cast without a prior type check.
   */
  private final Provider expandedDarkModeWarningSharedPrefsProvider;

  /**
   * Supplies the ExpandedDarkModeWarningConfirmedStateChangedUseCase argument, also read on each
   * get() call.
   */
  private final Provider expandedDarkModeWarningConfirmedStateChangedProvider;

  private DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory(DarkModeModule module,
      Provider expandedDarkModeWarningSharedPrefsProvider,
      Provider expandedDarkModeWarningConfirmedStateChangedProvider) {
    this.module = module;
    this.expandedDarkModeWarningSharedPrefsProvider = expandedDarkModeWarningSharedPrefsProvider;
    this.expandedDarkModeWarningConfirmedStateChangedProvider = expandedDarkModeWarningConfirmedStateChangedProvider;
  }

  public static DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory create(
      DarkModeModule module, Provider expandedDarkModeWarningSharedPrefsProvider,
      Provider expandedDarkModeWarningConfirmedStateChangedProvider) {
    return new DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory(module, expandedDarkModeWarningSharedPrefsProvider, expandedDarkModeWarningConfirmedStateChangedProvider);
  }

  public static ExpandedDarkModeWarningStore provideExpandedDarkModeWarningStore(
      DarkModeModule instance,
      ExpandedDarkModeWarningSharedPrefs expandedDarkModeWarningSharedPrefs,
      ExpandedDarkModeWarningConfirmedStateChangedUseCase expandedDarkModeWarningConfirmedStateChangedUseCase) {
    // Argument order matters: the shared prefs come first and the use case second, matching the
    // module method's parameters.
    ExpandedDarkModeWarningStore store = instance.provideExpandedDarkModeWarningStore(expandedDarkModeWarningSharedPrefs, expandedDarkModeWarningConfirmedStateChangedUseCase);
    // A null store from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }

  @Override
  public ExpandedDarkModeWarningStore get() {
    // Both providers are read before the module is called, so a failing provider or a wrong type
    // stops the call before the module runs.
    return provideExpandedDarkModeWarningStore(module, (ExpandedDarkModeWarningSharedPrefs) expandedDarkModeWarningSharedPrefsProvider.get(), (ExpandedDarkModeWarningConfirmedStateChangedUseCase) expandedDarkModeWarningConfirmedStateChangedProvider.get());
  }
}
