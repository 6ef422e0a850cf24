package com.meldalio.cgm.feature.permission.message;

import Qc.d_2;

import bd.a_2;

import com.meldalio.resources.tools.ResourceProvider;

public final class PermissionMessageViewProvider_Factory implements d_2 {
  private final a_2 resourceProvider;

  public PermissionMessageViewProvider_Factory(a_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PermissionMessageViewProvider get() {
    // Each get() asks resourceProvider again and builds a new PermissionMessageViewProvider; the
    // unchecked cast throws if another type comes back.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static PermissionMessageViewProvider_Factory create(
      a_2 resourceProvider) {
    return new PermissionMessageViewProvider_Factory(resourceProvider);
  }

  public static PermissionMessageViewProvider newInstance(ResourceProvider resourceProvider) {
    return new PermissionMessageViewProvider(resourceProvider);
  }
}
