package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new EditLocationCoordinator. The destination is cast raw, so its
 * AllowLocationAccessCoordinator and Args type arguments go unchecked here.
 */
public final class EditLocationCoordinator_Factory implements d_2 {
  private final g_2 allowLocationAccessProvider;

  private EditLocationCoordinator_Factory(
      g_2 allowLocationAccessProvider) {
    this.allowLocationAccessProvider = allowLocationAccessProvider;
  }

  @Override
  public EditLocationCoordinator get() {
    return newInstance((CoordinatorDestination) allowLocationAccessProvider.get());
  }

  public static EditLocationCoordinator_Factory create(
      g_2 allowLocationAccessProvider) {
    return new EditLocationCoordinator_Factory(allowLocationAccessProvider);
  }

  public static EditLocationCoordinator newInstance(
      CoordinatorDestination<AllowLocationAccessCoordinator, AllowLocationAccessCoordinator.Args> allowLocationAccess) {
    return new EditLocationCoordinator(allowLocationAccess);
  }
}
