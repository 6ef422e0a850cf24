/*
 * Builds RuntimePermissionsCoordinator objects. create() stores a provider of
 * PermissionMessageViewProvider, and each get() takes one value from it, casts it and passes it to
 * newInstance, which calls the constructor, so every get() returns a new coordinator.
 */
package com.meldalio.pumpcontrol.feature.permission;

import com.meldalio.pumpcontrol.feature.permission.message.PermissionMessageViewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RuntimePermissionsCoordinator_Factory implements Factory {
  private final Provider messageViewProvider;

  private RuntimePermissionsCoordinator_Factory(
      Provider messageViewProvider) {
    this.messageViewProvider = messageViewProvider;
  }

  @Override
  public RuntimePermissionsCoordinator get() {
    // A value of another type throws ClassCastException here, not in create().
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
