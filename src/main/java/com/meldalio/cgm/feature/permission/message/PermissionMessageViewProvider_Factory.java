/*
 * Dagger factory that builds a PermissionMessageViewProvider around a ResourceProvider. Each get()
 * asks the stored provider for a ResourceProvider, casts it from the raw Provider type, and
 * constructs a new PermissionMessageViewProvider through newInstance.
 */
package com.meldalio.cgm.feature.permission.message;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.resources.tools.ResourceProvider;

public final class PermissionMessageViewProvider_Factory implements Factory {
  private final Provider resourceProvider;

  public PermissionMessageViewProvider_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PermissionMessageViewProvider get() {
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PermissionMessageViewProvider_Factory create(
      Provider resourceProvider) {
    return new PermissionMessageViewProvider_Factory(resourceProvider);
  }

  public static PermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new PermissionMessageViewProvider(resourceProvider);
  }
}
