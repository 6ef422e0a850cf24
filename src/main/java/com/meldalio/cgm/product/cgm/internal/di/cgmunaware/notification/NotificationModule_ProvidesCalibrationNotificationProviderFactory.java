/*
 * Builds a CalibrationNotificationProvider by passing a Context and a Markdown, each taken from
 * its own provider, to NotificationModule.providesCalibrationNotificationProvider. Instances come
 * from create, and get() resolves both dependencies before the module call, then rejects a null
 * result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.cgm.feature.calibration.notification.CalibrationNotificationProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesCalibrationNotificationProviderFactory implements Factory {
  private final NotificationModule module;

  private final Provider contextProvider;

  /**
   * The caller of create decides which Markdown binding backs this provider.
   */
  private final Provider markdownProvider;

  private NotificationModule_ProvidesCalibrationNotificationProviderFactory(
      NotificationModule module, Provider contextProvider,
      Provider markdownProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
  }

  @Override
  public CalibrationNotificationProvider get() {
    // Java evaluates arguments left to right, so Context is resolved before Markdown; each raw
    // result is cast, and a wrong type throws ClassCastException.
    return providesCalibrationNotificationProvider(module, (Context) contextProvider.get(), (Markdown) markdownProvider.get());
  }

  public static NotificationModule_ProvidesCalibrationNotificationProviderFactory create(
      NotificationModule module, Provider contextProvider,
      Provider markdownProvider) {
    return new NotificationModule_ProvidesCalibrationNotificationProviderFactory(module, contextProvider, markdownProvider);
  }

  /**
   * A null module result throws NullPointerException at checkNotNull instead of reaching the
   * caller.
   */
  public static CalibrationNotificationProvider providesCalibrationNotificationProvider(
      NotificationModule instance, Context context, Markdown markdown) {
    CalibrationNotificationProvider provider = instance.providesCalibrationNotificationProvider(context, markdown);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
