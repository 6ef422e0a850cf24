package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.resources.tools.ResourceProvider;

import Ic.a_2;

import fd.J_2;

import xc.d_2;

/**
 * Supplies the edit-entry ReminderSetListener from a resource provider, the multi-device reminder
 * warning use case and the pediatric mitigation store.
 */
public final class EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory implements d_2 {
  private final a_2 resourceProvider;

  private final a_2 shouldShowMultiDeviceReminderWarningProvider;

  private final a_2 pediatricMitigationStoreProvider;

  public EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(
      a_2 resourceProvider,
      a_2 shouldShowMultiDeviceReminderWarningProvider,
      a_2 pediatricMitigationStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceReminderWarningProvider = shouldShowMultiDeviceReminderWarningProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  /**
   * The three providers are resolved left to right on every call and cast to the companion
   * method's parameter types. A mismatched binding throws ClassCastException here.
   */
  @Override
  public ReminderSetListener get() {
    return providesEditEntryReminderSetListener((ResourceProvider) resourceProvider.get(), (ShouldShowMultiDeviceReminderWarningUseCase) shouldShowMultiDeviceReminderWarningProvider.get(), (PediatricMitigationStore) pediatricMitigationStoreProvider.get());
  }

  public static EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory create(
      a_2 resourceProvider,
      a_2 shouldShowMultiDeviceReminderWarningProvider,
      a_2 pediatricMitigationStoreProvider) {
    return new EditEntryModule_Companion_ProvidesEditEntryReminderSetListenerFactory(resourceProvider, shouldShowMultiDeviceReminderWarningProvider, pediatricMitigationStoreProvider);
  }

  /**
   * The listener comes from the companion method. This factory adds only the J_2.t call before
   * returning it.
   */
  public static ReminderSetListener providesEditEntryReminderSetListener(
      ResourceProvider resourceProvider,
      ShouldShowMultiDeviceReminderWarningUseCase shouldShowMultiDeviceReminderWarning,
      PediatricMitigationStore pediatricMitigationStore) {
    ReminderSetListener listener = EditEntryModule.Companion.providesEditEntryReminderSetListener(resourceProvider, shouldShowMultiDeviceReminderWarning, pediatricMitigationStore);
    J_2.t(listener);
    return listener;
  }
}
