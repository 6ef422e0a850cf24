/*
 * Sets the Picasso and connectivity-state fields of an existing CoachInfoActivity. Each of its two
 * Providers is read once per injectMembers call, and the values are written through the static
 * methods below.
 */
package com.meldalio.logbook.coach;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CoachInfoActivity_MembersInjector implements MembersInjector<CoachInfoActivity> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  public CoachInfoActivity_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.picassoProvider = picassoProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  public static MembersInjector<CoachInfoActivity> create(Provider<Picasso> picassoProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new CoachInfoActivity_MembersInjector(picassoProvider, connectivityStateProvider);
  }

  @Override
  public void injectMembers(CoachInfoActivity instance) {
    injectPicasso(instance, picassoProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
  }

  /**
   * Carries the same AuthorizedPicasso qualifier as CoachFragment's injector, so both screens are
   * fed from the same named Picasso binding rather than an unqualified one.
   */
  @Named("AuthorizedPicasso")
  public static void injectPicasso(CoachInfoActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConnectivityStateProvider(CoachInfoActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }
}
