/*
 * Builds RPCConfigurationResolver objects for Dagger from four providers: key holder, enabled
 * features, key requestor and key util. create() only stores the providers; each get() then asks
 * all four for a value, casts each to its declared type and passes them to newInstance, which
 * constructs a new resolver per call.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor;
import com.meldalio.logbook.common.rpc.api.key.KeyUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RPCConfigurationResolver_Factory implements Factory {
  private final Provider keyHolderProvider;

  private final Provider enabledFeatureProvider;

  private final Provider keyRequestorProvider;

  private final Provider keyUtilProvider;

  private RPCConfigurationResolver_Factory(Provider keyHolderProvider,
      Provider enabledFeatureProvider,
      Provider keyRequestorProvider, Provider keyUtilProvider) {
    this.keyHolderProvider = keyHolderProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.keyRequestorProvider = keyRequestorProvider;
    this.keyUtilProvider = keyUtilProvider;
  }

  @Override
  public RPCConfigurationResolver get() {
    // Providers are read in constructor-argument order and all are queried before construction, so
    // a failing or wrongly typed provider stops the build before any resolver exists.
    return newInstance((KeyHolder) keyHolderProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(),
        (KeyRequestor) keyRequestorProvider.get(), (KeyUtil) keyUtilProvider.get());
  }

  public static RPCConfigurationResolver_Factory create(
      Provider keyHolderProvider,
      Provider enabledFeatureProvider,
      Provider keyRequestorProvider, Provider keyUtilProvider) {
    return new RPCConfigurationResolver_Factory(keyHolderProvider, enabledFeatureProvider, keyRequestorProvider, keyUtilProvider);
  }

  /**
   * Takes the four dependencies directly and skips the providers; get() funnels through here too,
   * so both paths build the resolver the same way.
   */
  public static RPCConfigurationResolver newInstance(KeyHolder keyHolder,
      EnabledFeatureProvider enabledFeatureProvider, KeyRequestor keyRequestor, KeyUtil keyUtil) {
    return new RPCConfigurationResolver(keyHolder, enabledFeatureProvider, keyRequestor, keyUtil);
  }
}
