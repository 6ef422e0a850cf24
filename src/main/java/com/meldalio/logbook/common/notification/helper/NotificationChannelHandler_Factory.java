/*
 * Builds a notification channel handler for Dagger. get() asks the stored provider for a
 * ResourceProvider and passes it to newInstance, which calls the handler constructor.
 */
package com.meldalio.logbook.common.notification.helper;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelHandler_Factory implements Factory<NotificationChannelHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  public NotificationChannelHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationChannelHandler get() {
    // Nothing is cached here: every call resolves the provider again and constructs a new handler.
    return newInstance(resourceProvider.get());
  }

  public static NotificationChannelHandler_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationChannelHandler_Factory(resourceProvider);
  }

  public static NotificationChannelHandler newInstance(ResourceProvider resourceProvider) {
    return new NotificationChannelHandler(resourceProvider);
  }
}
