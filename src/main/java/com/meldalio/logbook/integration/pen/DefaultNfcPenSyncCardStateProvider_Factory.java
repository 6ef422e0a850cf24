/*
 * Turns a Provider of RalneNexSyncCardStateProvider into DefaultNfcPenSyncCardStateProvider
 * instances. create stores the provider, get resolves it and delegates to newInstance, and
 * newInstance calls the constructor.
 */
package com.meldalio.logbook.integration.pen;

import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds DefaultNfcPenSyncCardStateProvider around the RalneNex sync card state provider, its only
 * dependency.
 */
public final class DefaultNfcPenSyncCardStateProvider_Factory implements Factory<DefaultNfcPenSyncCardStateProvider> {
  private final Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider;

  private DefaultNfcPenSyncCardStateProvider_Factory(
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider) {
    // Assigned once here and never reassigned, since the field is final.
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
  }

  @Override
  public DefaultNfcPenSyncCardStateProvider get() {
    // Builds a new wrapper on each call around whatever instance the provider returns then; if the
    // provider hands back the same object each time, all wrappers share it.
    return newInstance(ralneNexSyncCardStateProvider.get());
  }

  public static DefaultNfcPenSyncCardStateProvider_Factory create(
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider) {
    return new DefaultNfcPenSyncCardStateProvider_Factory(ralneNexSyncCardStateProvider);
  }

  public static DefaultNfcPenSyncCardStateProvider newInstance(
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider) {
    return new DefaultNfcPenSyncCardStateProvider(ralneNexSyncCardStateProvider);
  }
}
