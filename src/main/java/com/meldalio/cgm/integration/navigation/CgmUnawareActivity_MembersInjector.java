/*
 * Assigns the single root destination of a CgmUnawareActivity. injectMembers takes one value from
 * the provider and passes it to the public static setter, which writes the activity's
 * rootDestination field directly. The destination is typed with a generic Coordinator and
 * EmptyDestinationArgs, so unlike the CGM-aware activity no concrete coordinator type and no
 * location attribute set are involved.
 */
package com.meldalio.cgm.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.Coordinator;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmUnawareActivity_MembersInjector implements MembersInjector<CgmUnawareActivity> {
  private final Provider<CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs>> rootDestinationProvider;

  private CgmUnawareActivity_MembersInjector(
      Provider<CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  @Override
  public void injectMembers(CgmUnawareActivity instance) {
    // The provider is asked again on every injectMembers call, so injecting the same activity
    // twice may store a different object.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static MembersInjector<CgmUnawareActivity> create(
      Provider<CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs>> rootDestinationProvider) {
    return new CgmUnawareActivity_MembersInjector(rootDestinationProvider);
  }

  public static void injectRootDestination(CgmUnawareActivity instance,
      CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
