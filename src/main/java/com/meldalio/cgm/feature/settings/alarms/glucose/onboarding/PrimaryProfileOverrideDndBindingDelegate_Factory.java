package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import com.meldalio.resources.tools.ResourceProvider;

import ys.d_2;
import ys.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryProfileOverrideDndBindingDelegate_Factory implements d_2<PrimaryProfileOverrideDndBindingDelegate> {
  private final g_2<ResourceProvider> resourceProvider;

  private PrimaryProfileOverrideDndBindingDelegate_Factory(
      g_2<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrimaryProfileOverrideDndBindingDelegate get() {
    // The resource provider is requested on each get() call, not once at create().
    return newInstance(resourceProvider.get());
  }

  public static PrimaryProfileOverrideDndBindingDelegate_Factory create(
      g_2<ResourceProvider> resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate_Factory(resourceProvider);
  }

  public static PrimaryProfileOverrideDndBindingDelegate newInstance(
      ResourceProvider resourceProvider) {
    return new PrimaryProfileOverrideDndBindingDelegate(resourceProvider);
  }
}
