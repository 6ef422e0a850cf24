/*
 * Builds PermissionMessageViewProvider objects from a ResourceProvider: get() reads the stored
 * provider, casts its value and passes it through newInstance to the constructor, yielding a new
 * object on each call.
 */
package com.meldalio.pumpcontrol.feature.permission.message;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionMessageViewProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private PermissionMessageViewProvider_Factory(Provider resourceProvider) {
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

  /**
   * Static, so a caller that already holds a ResourceProvider can build the object without going
   * through a provider.
   */
  public static PermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new PermissionMessageViewProvider(resourceProvider);
  }
}
