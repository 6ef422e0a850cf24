/*
 * Supplies a ReminderSetListener by passing a ResourceProvider and a MultiDeviceUsageDetector to
 * the module's providesEditEntryReminderSetListener. Both are resolved from their providers on
 * every get call, so each call builds a listener from the objects those providers return at that
 * moment.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEditEntryReminderSetListenerFactory implements Factory<ReminderSetListener> {
  private final AppModule module;

  /**
   * Unlike the other fields, this field's name does not end in the word Provider even though it
   * holds a Provider of ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MultiDeviceUsageDetector> multiDeviceDetectorProvider;

  public AppModule_ProvidesEditEntryReminderSetListenerFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceDetectorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.multiDeviceDetectorProvider = multiDeviceDetectorProvider;
  }

  @Override
  public ReminderSetListener get() {
    // The resource source is fetched first, then the multi-device detector, in the same order as
    // the module method's parameters.
    return providesEditEntryReminderSetListener(module, resourceProvider.get(), multiDeviceDetectorProvider.get());
  }

  public static AppModule_ProvidesEditEntryReminderSetListenerFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceDetectorProvider) {
    return new AppModule_ProvidesEditEntryReminderSetListenerFactory(module, resourceProvider, multiDeviceDetectorProvider);
  }

  /**
   * The module result is null-checked; a null listener raises NullPointerException here instead of
   * at the first callback.
   */
  public static ReminderSetListener providesEditEntryReminderSetListener(AppModule instance,
      ResourceProvider resourceProvider, MultiDeviceUsageDetector multiDeviceDetector) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditEntryReminderSetListener(resourceProvider, multiDeviceDetector));
  }
}
