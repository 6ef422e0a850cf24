/*
 * Builds a BolusDeliveryNotificationProvider through NotificationModule from a
 * BolusDeliveryMessageMapper, an Android Context and a Markdown instance. It has the same shape as
 * the cancellation factory beside it, and only the mapper and result types differ. get resolves
 * the three providers and delegates to the static providesBolusDeliveryNotificationProvider, which
 * calls the module and rejects a null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryNotificationProvider;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory implements Factory {
  private final NotificationModule module;

  /**
   * Must yield a BolusDeliveryMessageMapper. Passing the cancellation mapper's provider compiles
   * because the type is raw Provider, but the cast in get then throws ClassCastException.
   */
  private final Provider mapperProvider;

  private final Provider contextProvider;

  private final Provider markdownProvider;

  private NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory(
      NotificationModule module, Provider mapperProvider,
      Provider contextProvider, Provider markdownProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public BolusDeliveryNotificationProvider get() {
    return providesBolusDeliveryNotificationProvider(module, (BolusDeliveryMessageMapper) mapperProvider.get(),
        (Context) contextProvider.get(), (Markdown) markdownProvider.get());
  }

  public static NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory create(
      NotificationModule module, Provider mapperProvider,
      Provider contextProvider, Provider markdownProvider) {
    return new NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory(module, mapperProvider, contextProvider, markdownProvider);
  }

  public static BolusDeliveryNotificationProvider providesBolusDeliveryNotificationProvider(
      NotificationModule instance, BolusDeliveryMessageMapper mapper, Context context,
      Markdown markdown) {
    BolusDeliveryNotificationProvider provider = instance.providesBolusDeliveryNotificationProvider(mapper, context, markdown);
    // A null from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
