package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode;

import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningSharedPrefs;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import og.b_2;

import zt.d_2;
import zt.g_2;

public final class DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory implements d_2 {
  private final DarkModeModule module;

  private final g_2 expandedDarkModeWarningSharedPrefsProvider;

  private final g_2 expandedDarkModeWarningConfirmedStateChangedProvider;

  private DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory(DarkModeModule module,
      g_2 expandedDarkModeWarningSharedPrefsProvider,
      g_2 expandedDarkModeWarningConfirmedStateChangedProvider) {
    this.module = module;
    this.expandedDarkModeWarningSharedPrefsProvider = expandedDarkModeWarningSharedPrefsProvider;
    this.expandedDarkModeWarningConfirmedStateChangedProvider = expandedDarkModeWarningConfirmedStateChangedProvider;
  }

  public static DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory create(
      DarkModeModule module, g_2 expandedDarkModeWarningSharedPrefsProvider,
      g_2 expandedDarkModeWarningConfirmedStateChangedProvider) {
    return new DarkModeModule_ProvideExpandedDarkModeWarningStoreFactory(module, expandedDarkModeWarningSharedPrefsProvider, expandedDarkModeWarningConfirmedStateChangedProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies, so callers can build the store
   * without going through this factory's providers.
   */
  public static ExpandedDarkModeWarningStore provideExpandedDarkModeWarningStore(
      DarkModeModule instance,
      ExpandedDarkModeWarningSharedPrefs expandedDarkModeWarningSharedPrefs,
      ExpandedDarkModeWarningConfirmedStateChangedUseCase expandedDarkModeWarningConfirmedStateChangedUseCase) {
    ExpandedDarkModeWarningStore store = instance.provideExpandedDarkModeWarningStore(expandedDarkModeWarningSharedPrefs, expandedDarkModeWarningConfirmedStateChangedUseCase);
    b_2.j(store);
    return store;
  }

  @Override
  public ExpandedDarkModeWarningStore get() {
    // Both dependencies are resolved fresh on each get(), shared prefs first, then the use case,
    // matching the module's parameter order. A cast fails if either provider yields a different
    // type.
    return provideExpandedDarkModeWarningStore(module, (ExpandedDarkModeWarningSharedPrefs) expandedDarkModeWarningSharedPrefsProvider.get(), (ExpandedDarkModeWarningConfirmedStateChangedUseCase) expandedDarkModeWarningConfirmedStateChangedProvider.get());
  }
}
