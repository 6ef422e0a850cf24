/*
 * Builds ActivitySectionProvider objects for Dagger. create stores a Provider of the style
 * provider. Each get call asks that Provider for a style provider and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.meldalio.ui.components.therapygraph.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivitySectionProvider_Factory implements Factory {
  private final Provider activitySectionStyleProvider;

  private ActivitySectionProvider_Factory(
      Provider activitySectionStyleProvider) {
    this.activitySectionStyleProvider = activitySectionStyleProvider;
  }

  public static ActivitySectionProvider_Factory create(
      Provider activitySectionStyleProvider) {
    return new ActivitySectionProvider_Factory(activitySectionStyleProvider);
  }

  public static ActivitySectionProvider newInstance(
      ActivitySectionStyleProvider activitySectionStyleProvider) {
    return new ActivitySectionProvider(activitySectionStyleProvider);
  }

  @Override
  public ActivitySectionProvider get() {
    // The cast is needed because the field is a raw Provider; a binding that yields another type
    // fails here with ClassCastException.
    return newInstance((ActivitySectionStyleProvider) activitySectionStyleProvider.get());
  }
}
