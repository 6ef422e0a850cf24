/*
 * Builds CgmRevocationNotificationHandler objects from an Android Context and a
 * CgmRevocationNotificationBuilder. Each is held as a provider until get() resolves it and passes
 * it to newInstance.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmRevocationNotificationHandler_Factory implements Factory<CgmRevocationNotificationHandler> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to match what CgmRevocationNotificationBuilder_Factory implements, so that factory can
   * be passed here.
   */
  private final Provider<CgmRevocationNotificationBuilder> notificationBuilderProvider;

  private CgmRevocationNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<CgmRevocationNotificationBuilder> notificationBuilderProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public CgmRevocationNotificationHandler get() {
    // Context is resolved first, then the notification builder, following Java's left-to-right
    // argument order.
    return newInstance(contextProvider.get(), notificationBuilderProvider.get());
  }

  public static CgmRevocationNotificationHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<CgmRevocationNotificationBuilder> notificationBuilderProvider) {
    return new CgmRevocationNotificationHandler_Factory(contextProvider, notificationBuilderProvider);
  }

  public static CgmRevocationNotificationHandler newInstance(Context context,
      CgmRevocationNotificationBuilder notificationBuilder) {
    return new CgmRevocationNotificationHandler(context, notificationBuilder);
  }
}
