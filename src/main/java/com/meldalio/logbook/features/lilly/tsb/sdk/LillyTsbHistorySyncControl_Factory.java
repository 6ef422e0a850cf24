/*
 * Supplies LillyTsbHistorySyncControl instances, each built around the TsbSyncProvider that the
 * held provider returns at the moment get is called.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk;

import com.meldalio.logbook.features.lilly.tsb.sync.TsbSyncProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbHistorySyncControl_Factory implements Factory<LillyTsbHistorySyncControl> {
  private final Provider<TsbSyncProvider> tsbSyncProvider;

  public LillyTsbHistorySyncControl_Factory(Provider<TsbSyncProvider> tsbSyncProvider) {
    this.tsbSyncProvider = tsbSyncProvider;
  }

  @Override
  public LillyTsbHistorySyncControl get() {
    // Whether instances share one TsbSyncProvider depends on what the bound provider returns on
    // each get.
    return newInstance(tsbSyncProvider.get());
  }

  public static LillyTsbHistorySyncControl_Factory create(
      Provider<TsbSyncProvider> tsbSyncProvider) {
    return new LillyTsbHistorySyncControl_Factory(tsbSyncProvider);
  }

  public static LillyTsbHistorySyncControl newInstance(TsbSyncProvider tsbSyncProvider) {
    return new LillyTsbHistorySyncControl(tsbSyncProvider);
  }
}
