/*
 * Builds NotificationChannelAppService objects for Dagger. Each get call takes a ResourceProvider
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.notification;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelAppService_Factory implements Factory {
  private final Provider resourceProvider;

  private NotificationChannelAppService_Factory(Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static NotificationChannelAppService_Factory create(
      Provider resourceProvider) {
    return new NotificationChannelAppService_Factory(resourceProvider);
  }

  public static NotificationChannelAppService newInstance(ResourceProvider resourceProvider) {
    return new NotificationChannelAppService(resourceProvider);
  }

  @Override
  public NotificationChannelAppService get() {
    // The provider is read when get is called, not at create. Each service built receives whatever
    // the provider returns at that moment.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
