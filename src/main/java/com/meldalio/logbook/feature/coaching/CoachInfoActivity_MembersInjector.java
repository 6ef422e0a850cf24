package com.meldalio.logbook.feature.coaching;

import Ic.a_2;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.resources.tools.ResourceProvider;

import wc.b_2;

/**
 * Fills four fields of an existing CoachInfoActivity. It takes a CoachStore and no view model.
 */
public final class CoachInfoActivity_MembersInjector implements b_2 {
  private final a_2 imageLoaderProvider;

  private final a_2 connectivityStateProvider;

  private final a_2 coachStoreProvider;

  private final a_2 resourceProvider;

  public CoachInfoActivity_MembersInjector(a_2 imageLoaderProvider,
      a_2 connectivityStateProvider, a_2 coachStoreProvider,
      a_2 resourceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.coachStoreProvider = coachStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  public static b_2 create(a_2 imageLoaderProvider,
      a_2 connectivityStateProvider, a_2 coachStoreProvider,
      a_2 resourceProvider) {
    return new CoachInfoActivity_MembersInjector(imageLoaderProvider, connectivityStateProvider, coachStoreProvider, resourceProvider);
  }

  /**
   * Anything other than a CoachInfoActivity throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((CoachInfoActivity) instance);
  }

  /**
   * All four a_2 sources are read again on each call. A null result is stored as is, because
   * nothing checks it.
   */
  public void injectMembers(CoachInfoActivity instance) {
    injectImageLoader(instance, (AnonymousImageLoader) imageLoaderProvider.get());
    injectConnectivityStateProvider(instance, (ConnectivityStateProvider) connectivityStateProvider.get());
    injectCoachStore(instance, (CoachStore) coachStoreProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  /**
   * Direct field writes require the activity's fields to stay visible from this package.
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
