/*
 * Supplies PenConnectionProvider instances from five dependencies: device store, build config,
 * feature provider, the pen connection coordinator destination and resources. create keeps five
 * raw Providers. Each get() resolves them left to right, casts each value and passes them to
 * newInstance.
 */
package com.meldalio.logbook.integration.connectionlist;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenConnectionProvider_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider buildConfigProvider;

  private final Provider enabledFeatureProvider;

  /**
   * get() casts this value to the raw CoordinatorDestination, so the coordinator and argument
   * types that newInstance declares are not checked at that point. An unchecked conversion passes
   * the value on.
   */
  private final Provider ralneNexConnectionProvider;

  private final Provider resourceProvider;

  /**
   * Only stores the Providers. A null one fails with NullPointerException on the first get(), not
   * here.
   */
  private PenConnectionProvider_Factory(Provider deviceStoreProvider,
      Provider buildConfigProvider,
      Provider enabledFeatureProvider,
      Provider ralneNexConnectionProvider,
      Provider resourceProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.ralneNexConnectionProvider = ralneNexConnectionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenConnectionProvider get() {
    return newInstance((DeviceStore) deviceStoreProvider.get(), (AppBuildConfig) buildConfigProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CoordinatorDestination) ralneNexConnectionProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static PenConnectionProvider_Factory create(Provider deviceStoreProvider,
      Provider buildConfigProvider,
      Provider enabledFeatureProvider,
      Provider ralneNexConnectionProvider,
      Provider resourceProvider) {
    // Order here is device store, build config, feature provider, coordinator destination, then
    // resources, matching newInstance. Since all are raw Provider, a swap compiles and surfaces as
    // ClassCastException in get().
    return new PenConnectionProvider_Factory(deviceStoreProvider, buildConfigProvider, enabledFeatureProvider, ralneNexConnectionProvider, resourceProvider);
  }

  /**
   * Callers that already hold all five dependencies can call this directly, without any Provider. Each
   * call builds a new PenConnectionProvider.
   */
  public static PenConnectionProvider newInstance(DeviceStore deviceStore,
      AppBuildConfig buildConfig, EnabledFeatureProvider enabledFeatureProvider,
      CoordinatorDestination<RalneNexConnectionCoordinator, ConnectionDestinationArgs> ralneNexConnectionProvider,
      ResourceProvider resourceProvider) {
    return new PenConnectionProvider(deviceStore, buildConfig, enabledFeatureProvider, ralneNexConnectionProvider, resourceProvider);
  }
}
