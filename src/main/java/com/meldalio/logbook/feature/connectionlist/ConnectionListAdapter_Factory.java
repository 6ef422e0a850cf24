/*
 * Builds ConnectionListAdapter instances for Dagger: get() pulls a ResourceProvider from the
 * stored provider and hands it to the adapter constructor through newInstance, so every get() call
 * constructs a new adapter.
 */
package com.meldalio.logbook.feature.connectionlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.resources.tools.ResourceProvider;

public final class ConnectionListAdapter_Factory implements Factory {
  private final Provider resourceProvider;

  public ConnectionListAdapter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static ConnectionListAdapter_Factory create(Provider resourceProvider) {
    return new ConnectionListAdapter_Factory(resourceProvider);
  }

  public static ConnectionListAdapter newInstance(ResourceProvider resourceProvider) {
    return new ConnectionListAdapter(resourceProvider);
  }

  @Override
  public ConnectionListAdapter get() {
    // The cast assumes the provider yields a ResourceProvider; any other object fails here with
    // ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
