package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationNotificationProvider;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper;

import nt.d_2;
import nt.g_2;

/**
 * Three providers feed one module call. Since create takes them all as g_2, mixing up mapper,
 * context and markdown compiles and fails only as ClassCastException in get.
 */
public final class NotificationModule_ProvidesBolusCancellationNotificationProviderFactory implements d_2 {
  private final NotificationModule module;

  private final g_2 mapperProvider;

  private final g_2 contextProvider;

  private final g_2 markdownProvider;

  private NotificationModule_ProvidesBolusCancellationNotificationProviderFactory(
      NotificationModule module, g_2 mapperProvider,
      g_2 contextProvider, g_2 markdownProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public BolusCancellationNotificationProvider get() {
    return providesBolusCancellationNotificationProvider(module,
        (BolusCancellationMessageMapper) mapperProvider.get(), (Context) contextProvider.get(),
        (Markdown) markdownProvider.get());
  }

  public static NotificationModule_ProvidesBolusCancellationNotificationProviderFactory create(
      NotificationModule module, g_2 mapperProvider,
      g_2 contextProvider, g_2 markdownProvider) {
    return new NotificationModule_ProvidesBolusCancellationNotificationProviderFactory(module, mapperProvider, contextProvider, markdownProvider);
  }

  /**
   * Static entry point for callers that already hold the arguments. It bypasses the providers and
   * casts, so argument types are checked at compile time here.
   */
  public static BolusCancellationNotificationProvider providesBolusCancellationNotificationProvider(
      NotificationModule instance, BolusCancellationMessageMapper mapper, Context context,
      Markdown markdown) {
    BolusCancellationNotificationProvider provider = instance.providesBolusCancellationNotificationProvider(mapper, context, markdown);
    hz.g_2.n(provider);
    return provider;
  }
}
