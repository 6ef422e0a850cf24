/*
 * Sets four dependency fields on a CoachInfoActivity that already exists. The constructor or
 * create() stores the sources. injectMembers(Object) casts its argument and forwards to the typed
 * overload, which fetches each dependency and hands it to a static method that assigns exactly one
 * field.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

/**
 * Holds no reference to any activity, so one injector can fill many activities; each activity gets
 * whatever its Provider sources return at the time of injection.
 */
public final class CoachInfoActivity_MembersInjector implements MembersInjector {
  private final Provider imageLoaderProvider;

  private final Provider connectivityStateProvider;

  private final Provider coachStoreProvider;

  private final Provider resourceProvider;

  public CoachInfoActivity_MembersInjector(Provider imageLoaderProvider,
      Provider connectivityStateProvider, Provider coachStoreProvider,
      Provider resourceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector create(Provider imageLoaderProvider,
      Provider connectivityStateProvider, Provider coachStoreProvider,
      Provider resourceProvider) {
    return new CoachInfoActivity_MembersInjector(imageLoaderProvider, connectivityStateProvider, coachStoreProvider, resourceProvider);
  }

  /**
   * An argument that is not a CoachInfoActivity fails its cast with ClassCastException before any
   * Provider is read.
   */
  public void injectMembers(Object instance) {
    injectMembers((CoachInfoActivity) instance);
  }

  /**
   * All four Provider sources are read again on each call. A null result is stored as is, because
   * nothing checks it.
   */
  public void injectMembers(CoachInfoActivity instance) {
    // The order is image loader, connectivity, coach store, then resources; a Provider that throws
    // leaves the earlier fields assigned and the later ones untouched.
    injectImageLoader(instance, (AnonymousImageLoader) imageLoaderProvider.get());
    injectConnectivityStateProvider(instance, (ConnectivityStateProvider) connectivityStateProvider.get());
    injectCoachStore(instance, (CoachStore) coachStoreProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  /**
   * The static setters overwrite the field without checks and rely on the activity fields being
   * reachable from this package.
   */
  public static void injectCoachStore(CoachInfoActivity instance, CoachStore coachStore) {
    instance.coachStore = coachStore;
  }

  public static void injectConnectivityStateProvider(CoachInfoActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectImageLoader(CoachInfoActivity instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourceProvider(CoachInfoActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
