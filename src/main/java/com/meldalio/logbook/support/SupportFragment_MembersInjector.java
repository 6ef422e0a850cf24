/*
 * Injects three fields into a SupportFragment. The sync coordinator is stored through
 * BaseFragment_MembersInjector's static helper, while the resource provider and the
 * destination-args provider are set by this class's own static methods. injectMembers resolves
 * each provider once per call and writes the fields in that order.
 */
package com.meldalio.logbook.support;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.base.BaseFragment_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider;

  public SupportFragment_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<SupportFragmentArgs>> argsProvider) {
    return new SupportFragment_MembersInjector(syncCoordinatorProvider, resourceProvider, argsProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // The sync coordinator belongs to the base fragment type, so its assignment is delegated to
    // the base fragment's injector rather than written here.
    BaseFragment_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectResourceProvider(SupportFragment instance,
      ResourceProvider resourceProvider) {
    // Both static setters write package-visible fields directly. Each can be called on its own to
    // set one dependency without touching the others.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(SupportFragment instance,
      DestinationArgsProvider<SupportFragmentArgs> argsProvider) {
    // What gets stored is the DestinationArgsProvider object itself, not arguments that have
    // already been read from it.
    instance.argsProvider = argsProvider;
  }
}
