/*
 * Supplies the ReminderSetListener for edit entry, built by EditEntryModule.Companion from a
 * resource provider, the multi-device reminder warning use case and the pediatric mitigation
 * store. The three providers are stored at construction; get reads each one, casts it and passes
 * the three values in order to the static providesEditEntryReminderSetListener, which calls the
 * companion method and checks its result. Code that already holds the three dependencies can call
 * the static method on its own.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory implements Factory {
  /**
   * All three fields are raw Provider, so mixing them up compiles and shows only as a
   * ClassCastException in get.
   */
  private final Provider resourceProvider;

  private final Provider shouldShowMultiDeviceReminderWarningProvider;

  private final Provider pediatricMitigationStoreProvider;

  public EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(
      Provider resourceProvider,
      Provider shouldShowMultiDeviceReminderWarningProvider,
      Provider pediatricMitigationStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceReminderWarningProvider = shouldShowMultiDeviceReminderWarningProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  /**
   * Each call reads every provider again and calls the companion method again; the factory keeps
   * nothing between calls.
   */
  @Override
  public ReminderSetListener get() {
    return providesEditEntryReminderSetListener((ResourceProvider) resourceProvider.get(), (ShouldShowMultiDeviceReminderWarningUseCase) shouldShowMultiDeviceReminderWarningProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory create(
      Provider resourceProvider,
      Provider shouldShowMultiDeviceReminderWarningProvider,
      Provider pediatricMitigationStoreProvider) {
    return new EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(resourceProvider, shouldShowMultiDeviceReminderWarningProvider, pediatricMitigationStoreProvider);
  }

  /**
   * The listener comes from the companion method. This factory adds only the Preconditions.checkNotNullFromProvides call before
   * returning it.
   */
  public static ReminderSetListener providesEditEntryReminderSetListener(
      ResourceProvider resourceProvider,
      ShouldShowMultiDeviceReminderWarningUseCase shouldShowMultiDeviceReminderWarning,
      PediatricMitigationStore pediatricMitigationStore) {
    // A null listener makes this check throw a NullPointerException, so the method either returns
    // a listener or throws.
    ReminderSetListener listener = EditEntryModule.Companion.providesEditEntryReminderSetListener(resourceProvider, shouldShowMultiDeviceReminderWarning, pediatricMitigationStore);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
