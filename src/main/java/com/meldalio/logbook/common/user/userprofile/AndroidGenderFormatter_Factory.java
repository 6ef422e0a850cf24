/*
 * Supplies AndroidGenderFormatter instances in the Dagger Factory form. create keeps a Provider of
 * ResourceProvider, and each get takes a value from it and passes it to newInstance, which builds
 * a new formatter.
 */
package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidGenderFormatter_Factory implements Factory {
  private final Provider resourceProvider;

  private AndroidGenderFormatter_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AndroidGenderFormatter get() {
    // The raw result is cast, so a provider of another type throws ClassCastException here.
    return newInstance((ResourceProvider) resourceProvider.get());
  }

  public static AndroidGenderFormatter_Factory create(
      Provider resourceProvider) {
    return new AndroidGenderFormatter_Factory(resourceProvider);
  }

  public static AndroidGenderFormatter newInstance(ResourceProvider resourceProvider) {
    return new AndroidGenderFormatter(resourceProvider);
  }
}
