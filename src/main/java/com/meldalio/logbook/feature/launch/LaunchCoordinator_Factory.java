/*
 * Creates the launch coordinator from a browser destination and a resource provider. get()
 * resolves both stored providers at call time and forwards them to newInstance, which calls the
 * constructor. A new coordinator is built on every get(), so any sharing must come from how the
 * using component scopes this binding.
 */
package com.meldalio.logbook.feature.launch;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LaunchCoordinator_Factory implements Factory<LaunchCoordinator> {
  private final Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LaunchCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.browserDestinationProvider = browserDestinationProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  @SuppressWarnings("ReferenceEquality")
  public LaunchCoordinator get() {
    // Both providers are queried again on each call. A provider that makes new objects therefore
    // gives every coordinator fresh collaborators.
    return newInstance(browserDestinationProvider.get(), resourceProvider.get());
  }

  public static LaunchCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LaunchCoordinator_Factory(browserDestinationProvider, resourceProvider);
  }

  public static LaunchCoordinator newInstance(
      Destination<BrowserDestinationArgs> browserDestination, ResourceProvider resourceProvider) {
    // Takes ready instances, so a coordinator can be built without any provider.
    return new LaunchCoordinator(browserDestination, resourceProvider);
  }
}
