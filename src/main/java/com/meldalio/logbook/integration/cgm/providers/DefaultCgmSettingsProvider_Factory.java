/*
 * Makes DefaultCgmSettingsProvider objects backed by a CgmSettingsStore: create records a store
 * provider, each get asks it for a store, and newInstance builds the settings provider around that
 * store.
 */
package com.meldalio.logbook.integration.cgm.providers;

import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCgmSettingsProvider_Factory implements Factory<DefaultCgmSettingsProvider> {
  private final Provider<CgmSettingsStore> cgmSettingsStoreProvider;

  private DefaultCgmSettingsProvider_Factory(
      Provider<CgmSettingsStore> cgmSettingsStoreProvider) {
    this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
  }

  @Override
  public DefaultCgmSettingsProvider get() {
    // The store is fetched at get time, not at create time, so it is looked up once for every
    // settings provider built.
    return newInstance(cgmSettingsStoreProvider.get());
  }

  public static DefaultCgmSettingsProvider_Factory create(
      Provider<CgmSettingsStore> cgmSettingsStoreProvider) {
    return new DefaultCgmSettingsProvider_Factory(cgmSettingsStoreProvider);
  }

  public static DefaultCgmSettingsProvider newInstance(CgmSettingsStore cgmSettingsStore) {
    return new DefaultCgmSettingsProvider(cgmSettingsStore);
  }
}
