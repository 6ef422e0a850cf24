/*
 * Produces LegacyDeepLinkDestination objects wired to a DeepLinkCoordinator typed on Activity.
 * get() resolves the coordinator and passes it to newInstance, which calls the constructor, so
 * every get() yields a new destination. create only wraps the provider.
 */
package com.meldalio.logbook.product;

import android.app.Activity;

import com.meldalio.deeplinks.api.DeepLinkCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyDeepLinkDestination_Factory implements Factory<LegacyDeepLinkDestination> {
  private final Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider;

  public LegacyDeepLinkDestination_Factory(
      Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider) {
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
  }

  @Override
  public LegacyDeepLinkDestination get() {
    // The coordinator is fetched when get() runs, not when the factory is built, so the factory
    // can exist before any coordinator has been resolved.
    return newInstance(deepLinkCoordinatorProvider.get());
  }

  public static LegacyDeepLinkDestination_Factory create(
      Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider) {
    return new LegacyDeepLinkDestination_Factory(deepLinkCoordinatorProvider);
  }

  public static LegacyDeepLinkDestination newInstance(
      DeepLinkCoordinator<Activity> deepLinkCoordinator) {
    return new LegacyDeepLinkDestination(deepLinkCoordinator);
  }
}
