/*
 * Builds DvgEnterCodeVisibility objects for Dagger from an EnabledFeatureStore. create wraps the
 * store Provider, and get asks it for a store and passes that to newInstance, which calls the
 * constructor, so each get makes a new DvgEnterCodeVisibility.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DvgEnterCodeVisibility_Factory implements Factory<DvgEnterCodeVisibility> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  public DvgEnterCodeVisibility_Factory(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public DvgEnterCodeVisibility get() {
    return newInstance(enabledFeatureStoreProvider.get());
  }

  public static DvgEnterCodeVisibility_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    return new DvgEnterCodeVisibility_Factory(enabledFeatureStoreProvider);
  }

  /**
   * Static entry for building the object directly from a store already at hand, without a
   * Provider.
   */
  public static DvgEnterCodeVisibility newInstance(EnabledFeatureStore enabledFeatureStore) {
    return new DvgEnterCodeVisibility(enabledFeatureStore);
  }
}
