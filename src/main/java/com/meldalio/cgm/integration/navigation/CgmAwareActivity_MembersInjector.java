/*
 * Fills the two navigation fields of an already-constructed CgmAwareActivity from Dagger
 * providers. injectMembers asks each provider for a value and hands it to the matching static
 * setter, which assigns the activity field directly. Because the setters write fields rather than
 * going through a constructor, those fields must stay visible to this package. Call injectMembers
 * after the activity exists and before anything reads either field.
 */
package com.meldalio.cgm.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmAwareActivity_MembersInjector implements MembersInjector<CgmAwareActivity> {
  private final Provider<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  private final Provider<LocationAttributeSet> rootLocationAttributeSetProvider;

  private CgmAwareActivity_MembersInjector(
      Provider<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider,
      Provider<LocationAttributeSet> rootLocationAttributeSetProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.rootLocationAttributeSetProvider = rootLocationAttributeSetProvider;
  }

  @Override
  public void injectMembers(CgmAwareActivity instance) {
    // Providers are queried at injection time in this order. Whether each get() returns a shared
    // or a fresh object depends on the binding behind the provider, not on this class.
    injectRootDestination(instance, rootDestinationProvider.get());
    injectRootLocationAttributeSet(instance, rootLocationAttributeSetProvider.get());
  }

  public static MembersInjector<CgmAwareActivity> create(
      Provider<CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs>> rootDestinationProvider,
      Provider<LocationAttributeSet> rootLocationAttributeSetProvider) {
    return new CgmAwareActivity_MembersInjector(rootDestinationProvider, rootLocationAttributeSetProvider);
  }

  public static void injectRootDestination(CgmAwareActivity instance,
      CoordinatorDestination<CgmAwareCoordinator, EmptyDestinationArgs> rootDestination) {
    // Public and static so the assignment can run without an injector instance; it does a plain
    // field write with no check, so a null argument is stored as is.
    instance.rootDestination = rootDestination;
  }

  public static void injectRootLocationAttributeSet(CgmAwareActivity instance,
      LocationAttributeSet rootLocationAttributeSet) {
    instance.rootLocationAttributeSet = rootLocationAttributeSet;
  }
}
