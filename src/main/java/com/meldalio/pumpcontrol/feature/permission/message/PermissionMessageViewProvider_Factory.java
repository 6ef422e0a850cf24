package com.meldalio.pumpcontrol.feature.permission.message;

import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

public final class PermissionMessageViewProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private PermissionMessageViewProvider_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PermissionMessageViewProvider get() {
    // Each call builds a new PermissionMessageViewProvider from the provider's current value. A
    // value that is not a ResourceProvider throws ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PermissionMessageViewProvider_Factory create(
      g_2 resourceProvider) {
    return new PermissionMessageViewProvider_Factory(resourceProvider);
  }

  public static PermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new PermissionMessageViewProvider(resourceProvider);
  }
}
