package com.meldalio.logbook.feature.pro;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.pro.ProArgs;

import yt.b_2;

import zt.g_2;

/**
 * Injects the root coordinator destination into the rootDestination field of ProActivity.
 */
public final class ProActivity_MembersInjector implements b_2<ProActivity> {
  private final g_2<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider;

  private ProActivity_MembersInjector(
      g_2<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static b_2<ProActivity> create(
      g_2<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider) {
    return new ProActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ProActivity instance) {
    // The destination comes from a get() call on each injection and is not kept by the injector.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(ProActivity instance,
      CoordinatorDestination<ProCoordinator, ProArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
