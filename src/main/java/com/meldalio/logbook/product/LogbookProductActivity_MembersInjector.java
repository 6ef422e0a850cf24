/*
 * Fills the rootDestination field of an already created LogbookProductActivity; injectMembers
 * pulls the destination from the stored provider and delegates to the static
 * injectRootDestination.
 */
package com.meldalio.logbook.product;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class LogbookProductActivity_MembersInjector implements MembersInjector<LogbookProductActivity> {
  private final Provider<CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs>> rootDestinationProvider;

  private LogbookProductActivity_MembersInjector(
      Provider<CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  @Override
  public void injectMembers(LogbookProductActivity instance) {
    // The provider is queried on every call, so injecting twice overwrites the field with whatever
    // the provider returns at that moment.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static MembersInjector<LogbookProductActivity> create(
      Provider<CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs>> rootDestinationProvider) {
    return new LogbookProductActivity_MembersInjector(rootDestinationProvider);
  }

  public static void injectRootDestination(LogbookProductActivity instance,
      CoordinatorDestination<LogbookProductCoordinator, LogbookProductArgs> rootDestination) {
    // Writes the field directly, so it must be visible to this package; nothing checks for null or
    // for a value already set.
    instance.rootDestination = rootDestination;
  }
}
