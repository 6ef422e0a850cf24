/*
 * Assembles a ReminderSetListener by passing three dependencies to
 * EditEntryModule.providesEditEntryReminderSetListener: a ResourceProvider, a
 * ShouldShowMultiDeviceReminderWarningUseCase and a PediatricMitigationStore. Each dependency sits
 * behind its own Provider and is resolved only inside get(). The static helper takes values that
 * are already resolved and null-checks the module's result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase;
import com.meldalio.logbook.feature.editentry.reminder.ReminderSetListener;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEntryModule_ProvidesEditEntryReminderSetListenerFactory implements Factory<ReminderSetListener> {
  private final EditEntryModule module;

  /**
   * Its get() returns a ResourceProvider instance, which is passed on as a dependency rather than
   * used here.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider;

  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  public EditEntryModule_ProvidesEditEntryReminderSetListenerFactory(EditEntryModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.shouldShowMultiDeviceReminderWarningProvider = shouldShowMultiDeviceReminderWarningProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  @Override
  public ReminderSetListener get() {
    // Java evaluates arguments left to right, so the three Providers are queried in this order:
    // resources, then the warning use case, then the mitigation store. All are queried before the
    // module method runs. A Provider that throws stops the call before any listener is built.
    return providesEditEntryReminderSetListener(module, resourceProvider.get(), shouldShowMultiDeviceReminderWarningProvider.get(), pediatricMitigationStoreProvider.get());
  }

  public static EditEntryModule_ProvidesEditEntryReminderSetListenerFactory create(
      EditEntryModule module, Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowMultiDeviceReminderWarningUseCase> shouldShowMultiDeviceReminderWarningProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    return new EditEntryModule_ProvidesEditEntryReminderSetListenerFactory(module, resourceProvider, shouldShowMultiDeviceReminderWarningProvider, pediatricMitigationStoreProvider);
  }

  /**
   * Values are forwarded positionally, so this parameter order must match the module method's
   * signature exactly.
   */
  public static ReminderSetListener providesEditEntryReminderSetListener(EditEntryModule instance,
      ResourceProvider resourceProvider,
      ShouldShowMultiDeviceReminderWarningUseCase shouldShowMultiDeviceReminderWarningUseCase,
      PediatricMitigationStore pediatricMitigationStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditEntryReminderSetListener(resourceProvider, shouldShowMultiDeviceReminderWarningUseCase, pediatricMitigationStore));
  }
}
