/*
 * Builds DataConnectionsAdapter instances for Dagger, handing each new adapter the
 * ResourceProvider that the stored provider returns at that moment.
 */
package com.meldalio.logbook.dataconnections.connectionslist;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataConnectionsAdapter_Factory implements Factory<DataConnectionsAdapter> {
  private final Provider<ResourceProvider> resourceProvider;

  public DataConnectionsAdapter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DataConnectionsAdapter get() {
    // Each call asks the provider again, so whether adapters share one ResourceProvider depends on
    // how that binding is scoped.
    return newInstance(resourceProvider.get());
  }

  public static DataConnectionsAdapter_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DataConnectionsAdapter_Factory(resourceProvider);
  }

  public static DataConnectionsAdapter newInstance(ResourceProvider resourceProvider) {
    return new DataConnectionsAdapter(resourceProvider);
  }
}
