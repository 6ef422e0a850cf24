package com.meldalio.cgm.feature.permission;

import Qc.d_2;

import bd.a_2;

import com.meldalio.cgm.feature.permission.message.PermissionMessageViewProvider;

public final class RuntimePermissionsCoordinator_Factory implements d_2 {
  private final a_2 messageViewProvider;

  public RuntimePermissionsCoordinator_Factory(
      a_2 messageViewProvider) {
    this.messageViewProvider = messageViewProvider;
  }

  @Override
  public RuntimePermissionsCoordinator get() {
    // The value from messageViewProvider is cast unchecked, so a wrong type throws
    // ClassCastException here instead of at construction.
    return newInstance((PermissionMessageViewProvider) messageViewProvider.get());
  }

  public static RuntimePermissionsCoordinator_Factory create(
      a_2 messageViewProvider) {
    return new RuntimePermissionsCoordinator_Factory(messageViewProvider);
  }

  /**
   * Builds a new coordinator on every call.
   */
  public static RuntimePermissionsCoordinator newInstance(
      PermissionMessageViewProvider messageViewProvider) {
    return new RuntimePermissionsCoordinator(messageViewProvider);
  }
}
