package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryNotificationProvider;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper;

import nt.d_2;
import nt.g_2;

/**
 * Same shape as the cancellation factory but with BolusDeliveryMessageMapper. Each get pulls a
 * fresh mapper, context and markdown and asks the module again.
 */
public final class NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory implements d_2 {
  private final NotificationModule module;

  private final g_2 mapperProvider;

  private final g_2 contextProvider;

  private final g_2 markdownProvider;

  private NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory(
      NotificationModule module, g_2 mapperProvider,
      g_2 contextProvider, g_2 markdownProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public BolusDeliveryNotificationProvider get() {
    // Casts are checked in parameter order, mapper first, so a miswired context provider fails
    // only after the mapper provider has already run.
    return providesBolusDeliveryNotificationProvider(module, (BolusDeliveryMessageMapper) mapperProvider.get(),
        (Context) contextProvider.get(), (Markdown) markdownProvider.get());
  }

  public static NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory create(
      NotificationModule module, g_2 mapperProvider,
      g_2 contextProvider, g_2 markdownProvider) {
    return new NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory(module, mapperProvider, contextProvider, markdownProvider);
  }

  public static BolusDeliveryNotificationProvider providesBolusDeliveryNotificationProvider(
      NotificationModule instance, BolusDeliveryMessageMapper mapper, Context context,
      Markdown markdown) {
    BolusDeliveryNotificationProvider provider = instance.providesBolusDeliveryNotificationProvider(mapper, context, markdown);
    hz.g_2.n(provider);
    return provider;
  }
}
