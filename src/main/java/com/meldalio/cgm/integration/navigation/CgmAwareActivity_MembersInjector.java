package com.meldalio.cgm.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;

import yt.b_2;

import zt.g_2;

/**
 * Fills the two injected fields of a CgmAwareActivity by assigning them directly. Those fields
 * must stay visible to this package; making them private breaks this class.
 */
public final class CgmAwareActivity_MembersInjector implements b_2<CgmAwareActivity> {
  private final g_2<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  private final g_2<LocationAttributeSet> rootLocationAttributeSetProvider;

  private CgmAwareActivity_MembersInjector(
      g_2<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider,
      g_2<LocationAttributeSet> rootLocationAttributeSetProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.rootLocationAttributeSetProvider = rootLocationAttributeSetProvider;
  }

  @Override
  public void injectMembers(CgmAwareActivity instance) {
    // Both values are fetched again on every injectMembers call, destination first, so injecting
    // the same activity twice replaces both fields.
    injectRootDestination(instance, rootDestinationProvider.get());
    injectRootLocationAttributeSet(instance, rootLocationAttributeSetProvider.get());
  }

  public static b_2<CgmAwareActivity> create(
      g_2<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider,
      g_2<LocationAttributeSet> rootLocationAttributeSetProvider) {
    return new CgmAwareActivity_MembersInjector(rootDestinationProvider, rootLocationAttributeSetProvider);
  }

  /**
   * Static so a caller that already holds the value can set it without an injector. A null
   * argument is stored as is.
   */
  public static void injectRootDestination(CgmAwareActivity instance,
      CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }

  public static void injectRootLocationAttributeSet(CgmAwareActivity instance,
      LocationAttributeSet rootLocationAttributeSet) {
    instance.rootLocationAttributeSet = rootLocationAttributeSet;
  }
}
