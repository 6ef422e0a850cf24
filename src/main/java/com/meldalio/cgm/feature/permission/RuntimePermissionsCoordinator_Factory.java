/*
 * Dagger factory that builds a RuntimePermissionsCoordinator from a PermissionMessageViewProvider.
 * get() pulls a value from the stored provider, casts it from the raw Provider type and passes it
 * to newInstance, so each call constructs a new coordinator.
 */
package com.meldalio.cgm.feature.permission;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.cgm.feature.permission.message.PermissionMessageViewProvider;

public final class RuntimePermissionsCoordinator_Factory implements Factory {
  private final Provider messageViewProvider;

  public RuntimePermissionsCoordinator_Factory(
      Provider messageViewProvider) {
    this.messageViewProvider = messageViewProvider;
  }

  @Override
  public RuntimePermissionsCoordinator get() {
    return newInstance((PermissionMessageViewProvider) messageViewProvider.get());
  }

  public static RuntimePermissionsCoordinator_Factory create(
      Provider messageViewProvider) {
    return new RuntimePermissionsCoordinator_Factory(messageViewProvider);
  }

  public static RuntimePermissionsCoordinator newInstance(
      PermissionMessageViewProvider messageViewProvider) {
    return new RuntimePermissionsCoordinator(messageViewProvider);
  }
}
