/*
 * Supplies the ReminderSetListener for entry editing from three dependencies: a resource provider,
 * the use case that decides whether to show a multi-device reminder warning, and a pediatric
 * mitigation store. get resolves the three providers and passes them to the static
 * providesEditEntryReminderSetListener, which calls the companion method of EditEntryModule and
 * rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory implements Factory<ReminderSetListener> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Yields the use case object rather than a precomputed answer; what the listener does with it is
   * decided inside EditEntryModule.
   */
  private final Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider;

  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  private EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceReminderWarningProvider = shouldShowMultiDeviceReminderWarningProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ReminderSetListener get() {
    // Providers are resolved in argument order each time; if any of the three throws, no listener
    // is built.
    return providesEditEntryReminderSetListener(resourceProvider.get(), shouldShowMultiDeviceReminderWarningProvider.get(), pediatricMitigationStoreProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    return new EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(resourceProvider, shouldShowMultiDeviceReminderWarningProvider, pediatricMitigationStoreProvider);
  }

  /**
   * Static form for callers that already hold all three values; the arguments go to the module in
   * the same order.
   */
  public static ReminderSetListener providesEditEntryReminderSetListener(
      ResourceProvider resourceProvider,
      ShouldShowMultiDeviceReminderWarningUseCase shouldShowMultiDeviceReminderWarningUseCase,
      PediatricMitigationStore pediatricMitigationStore) {
    ReminderSetListener listener = EditEntryModule.Companion.providesEditEntryReminderSetListener(resourceProvider, shouldShowMultiDeviceReminderWarningUseCase, pediatricMitigationStore);
    // A null listener fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
