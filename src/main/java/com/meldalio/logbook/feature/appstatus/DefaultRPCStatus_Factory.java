/*
 * Supplies DefaultRPCStatus for Dagger: on each get call it resolves the feature provider and the
 * key holder provider and passes them, in that order, to newInstance.
 */
package com.meldalio.logbook.feature.appstatus;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRPCStatus_Factory implements Factory {
  private final Provider featureProvider;

  private final Provider keyHolderProvider;

  private DefaultRPCStatus_Factory(Provider featureProvider,
      Provider keyHolderProvider) {
    this.featureProvider = featureProvider;
    this.keyHolderProvider = keyHolderProvider;
  }

  @Override
  public DefaultRPCStatus get() {
    // Both providers are resolved again on every call, so each get returns a new DefaultRPCStatus.
    // The casts fail if a provider yields another type.
    return newInstance((EnabledFeatureProvider) featureProvider.get(), (KeyHolder) keyHolderProvider.get());
  }

  public static DefaultRPCStatus_Factory create(
      Provider featureProvider,
      Provider keyHolderProvider) {
    return new DefaultRPCStatus_Factory(featureProvider, keyHolderProvider);
  }

  public static DefaultRPCStatus newInstance(EnabledFeatureProvider featureProvider,
      KeyHolder keyHolder) {
    return new DefaultRPCStatus(featureProvider, keyHolder);
  }
}
