package com.meldalio.ui.components.therapygraph.activity;

import zt.d_2;
import zt.g_2;

/**
 * Builds an ActivitySectionProvider from whatever the stored style supplier returns, creating a
 * new one on every get() call.
 */
public final class ActivitySectionProvider_Factory implements d_2 {
  private final g_2 activitySectionStyleProvider;

  private ActivitySectionProvider_Factory(
      g_2 activitySectionStyleProvider) {
    this.activitySectionStyleProvider = activitySectionStyleProvider;
  }

  public static ActivitySectionProvider_Factory create(
      g_2 activitySectionStyleProvider) {
    return new ActivitySectionProvider_Factory(activitySectionStyleProvider);
  }

  public static ActivitySectionProvider newInstance(
      ActivitySectionStyleProvider activitySectionStyleProvider) {
    return new ActivitySectionProvider(activitySectionStyleProvider);
  }

  @Override
  public ActivitySectionProvider get() {
    // The cast throws ClassCastException if the supplier yields anything other than an
    // ActivitySectionStyleProvider.
    return newInstance((ActivitySectionStyleProvider) activitySectionStyleProvider.get());
  }
}
