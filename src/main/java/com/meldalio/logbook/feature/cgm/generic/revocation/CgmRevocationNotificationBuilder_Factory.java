/*
 * Supplies CgmRevocationNotificationBuilder objects whose only dependency is a ResourceProvider,
 * resolved from a stored provider on each get().
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRevocationNotificationBuilder_Factory implements Factory<CgmRevocationNotificationBuilder> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Private; create() is the sole entry point, and it only keeps the provider.
   */
  private CgmRevocationNotificationBuilder_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CgmRevocationNotificationBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static CgmRevocationNotificationBuilder_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CgmRevocationNotificationBuilder_Factory(resourceProvider);
  }

  /**
   * Lets a caller that holds a ResourceProvider build the notification builder without a factory.
   */
  public static CgmRevocationNotificationBuilder newInstance(ResourceProvider resourceProvider) {
    return new CgmRevocationNotificationBuilder(resourceProvider);
  }
}
