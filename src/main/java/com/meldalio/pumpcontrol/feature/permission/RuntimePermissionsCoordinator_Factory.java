package com.meldalio.pumpcontrol.feature.permission;

import com.meldalio.pumpcontrol.feature.permission.message.PermissionMessageViewProvider;

import nt.d_2;
import nt.g_2;

public final class RuntimePermissionsCoordinator_Factory implements d_2 {
  private final g_2 messageViewProvider;

  private RuntimePermissionsCoordinator_Factory(
      g_2 messageViewProvider) {
    this.messageViewProvider = messageViewProvider;
  }

  @Override
  public RuntimePermissionsCoordinator get() {
    // Each call builds a new coordinator from whatever the provider returns at that moment. A
    // value of the wrong type throws ClassCastException.
    return newInstance((PermissionMessageViewProvider) messageViewProvider.get());
  }

  public static RuntimePermissionsCoordinator_Factory create(
      g_2 messageViewProvider) {
    return new RuntimePermissionsCoordinator_Factory(messageViewProvider);
  }

  public static RuntimePermissionsCoordinator newInstance(
      PermissionMessageViewProvider messageViewProvider) {
    return new RuntimePermissionsCoordinator(messageViewProvider);
  }
}
