package com.meldalio.logbook.common.notification;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new NotificationChannelAppService from the held ResourceProvider on every get.
 */
public final class NotificationChannelAppService_Factory implements d_2 {
  private final g_2 resourceProvider;

  private NotificationChannelAppService_Factory(g_2 resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static NotificationChannelAppService_Factory create(
      g_2 resourceProvider) {
    return new NotificationChannelAppService_Factory(resourceProvider);
  }

  public static NotificationChannelAppService newInstance(ResourceProvider resourceProvider) {
    return new NotificationChannelAppService(resourceProvider);
  }

  @Override
  public NotificationChannelAppService get() {
    // Fails with ClassCastException if the held value does not yield a ResourceProvider.
    return newInstance((ResourceProvider) resourceProvider.get());
  }
}
