/*
 * Builds NotificationChannelAppService objects for Dagger, passing each one the ResourceProvider
 * that its constructor needs.
 */
package com.meldalio.logbook.common.notification.helper;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelAppService_Factory implements Factory<NotificationChannelAppService> {
  private final Provider<ResourceProvider> resourceProvider;

  public NotificationChannelAppService_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationChannelAppService get() {
    // Asks the provider for a ResourceProvider on every call, so each get constructs a new
    // service.
    return newInstance(resourceProvider.get());
  }

  /**
   * Only wraps the provider; no service is built until get is called.
   */
  public static NotificationChannelAppService_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationChannelAppService_Factory(resourceProvider);
  }

  public static NotificationChannelAppService newInstance(ResourceProvider resourceProvider) {
    return new NotificationChannelAppService(resourceProvider);
  }
}
