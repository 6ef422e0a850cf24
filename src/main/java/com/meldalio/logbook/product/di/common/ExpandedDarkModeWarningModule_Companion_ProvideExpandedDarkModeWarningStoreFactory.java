/*
 * Supplies an ExpandedDarkModeWarningStore by fetching a Context and an
 * ExpandedDarkModeWarningConfirmedStateChangedUseCase from their providers and handing both to
 * ExpandedDarkModeWarningModule.Companion. Each get() resolves the two providers in order, then
 * goes through the static method, which checks the result for null.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory implements Factory<ExpandedDarkModeWarningStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ExpandedDarkModeWarningConfirmedStateChangedUseCase> expandedDarkModeWarningConfirmedStateChangedProvider;

  private ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory(
      Provider<Context> contextProvider,
      Provider<ExpandedDarkModeWarningConfirmedStateChangedUseCase> expandedDarkModeWarningConfirmedStateChangedProvider) {
    this.contextProvider = contextProvider;
    this.expandedDarkModeWarningConfirmedStateChangedProvider = expandedDarkModeWarningConfirmedStateChangedProvider;
  }

  @Override
  public ExpandedDarkModeWarningStore get() {
    return provideExpandedDarkModeWarningStore(contextProvider.get(), expandedDarkModeWarningConfirmedStateChangedProvider.get());
  }

  /**
   * This is the only way to build the factory, because the constructor is private, and it only
   * stores the providers without calling them.
   */
  public static ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory create(
      Provider<Context> contextProvider,
      Provider<ExpandedDarkModeWarningConfirmedStateChangedUseCase> expandedDarkModeWarningConfirmedStateChangedProvider) {
    return new ExpandedDarkModeWarningModule_Companion_ProvideExpandedDarkModeWarningStoreFactory(contextProvider, expandedDarkModeWarningConfirmedStateChangedProvider);
  }

  public static ExpandedDarkModeWarningStore provideExpandedDarkModeWarningStore(Context context,
      ExpandedDarkModeWarningConfirmedStateChangedUseCase expandedDarkModeWarningConfirmedStateChangedUseCase) {
    // The context is passed through unchanged; how long the store keeps it is decided by the
    // companion method.
    ExpandedDarkModeWarningStore store = ExpandedDarkModeWarningModule.Companion.provideExpandedDarkModeWarningStore(context, expandedDarkModeWarningConfirmedStateChangedUseCase);
    // A null store from the companion method ends here with a NullPointerException instead of
    // reaching callers.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
