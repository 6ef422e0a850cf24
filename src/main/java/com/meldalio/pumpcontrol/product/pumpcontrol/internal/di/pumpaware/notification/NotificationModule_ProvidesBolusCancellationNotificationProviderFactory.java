/*
 * Builds a BolusCancellationNotificationProvider through NotificationModule from a
 * BolusCancellationMessageMapper, an Android Context and a Markdown instance. get resolves the
 * three providers in parameter order and delegates to the static
 * providesBolusCancellationNotificationProvider, which makes the module call and rejects a null
 * result. Nothing is cached, so every get returns whatever a fresh module call produces.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification;

import android.content.Context;

import com.meldalio.markup.markdown.Markdown;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationNotificationProvider;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Three providers feed one module call. Since create takes them all as Provider, mixing up mapper,
 * context and markdown compiles and fails only as ClassCastException in get.
 */
public final class NotificationModule_ProvidesBolusCancellationNotificationProviderFactory implements Factory {
  private final NotificationModule module;

  /**
   * Expected to yield a BolusCancellationMessageMapper, the module's first argument.
   */
  private final Provider mapperProvider;

  private final Provider contextProvider;

  private final Provider markdownProvider;

  /**
   * Stores the providers without calling them, so none of the three values is resolved until get
   * runs.
   */
  private NotificationModule_ProvidesBolusCancellationNotificationProviderFactory(
      NotificationModule module, Provider mapperProvider,
      Provider contextProvider, Provider markdownProvider) {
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
      NotificationModule module, Provider mapperProvider,
      Provider contextProvider, Provider markdownProvider) {
    return new NotificationModule_ProvidesBolusCancellationNotificationProviderFactory(module, mapperProvider, contextProvider, markdownProvider);
  }

  public static BolusCancellationNotificationProvider providesBolusCancellationNotificationProvider(
      NotificationModule instance, BolusCancellationMessageMapper mapper, Context context,
      Markdown markdown) {
    BolusCancellationNotificationProvider provider = instance.providesBolusCancellationNotificationProvider(mapper, context, markdown);
    // Throws NullPointerException when the module returns null, so a caller of either get or the
    // static method never receives null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
