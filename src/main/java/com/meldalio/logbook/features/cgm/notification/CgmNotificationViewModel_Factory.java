/*
 * Constructs CgmNotificationViewModel from eleven collaborators: the event bus, the CGM
 * repository, system and connectivity state, sync state, glucose formatting and storage,
 * resources, sync-delay tracking and two reminder use cases. create stores the providers, get
 * resolves all of them per call, and newInstance passes them positionally to the constructor. The
 * same view model type is requested by the foreground service logic factory and the notification
 * view factory, so sharing between them depends entirely on the binding.
 */
package com.meldalio.logbook.features.cgm.notification;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.sync.state.SyncStateProvider;
import com.meldalio.logbook.features.cgm.notification.tracking.CgmSyncDelayTrackingUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmNotificationViewModel_Factory implements Factory<CgmNotificationViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CgmRepo> cgmRepoProvider;

  /**
   * Holds a provider of an AutoTimeSettingsProvider, so get yields the settings provider object
   * itself, not a settings value; the same applies to the connectivity, sync state and resource
   * fields below.
   */
  private final Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<SyncStateProvider> syncStateProvider;

  private final Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CgmSyncDelayTrackingUseCase> cgmSyncDelayTrackingUseCaseProvider;

  /**
   * The field name drops the UseCase suffix, but it still yields a
   * ShouldShowReminderSettingWarningUseCase, which is passed tenth to the constructor.
   */
  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  private final Provider<CanScheduleReminderUseCase> canScheduleReminderProvider;

  /**
   * All eleven providers are stored untouched; none is called here, so construction of the factory
   * cannot fail because of a dependency.
   */
  public CgmNotificationViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<CgmRepo> cgmRepoProvider,
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncStateProvider> syncStateProvider,
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSyncDelayTrackingUseCase> cgmSyncDelayTrackingUseCaseProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cgmRepoProvider = cgmRepoProvider;
    this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.syncStateProvider = syncStateProvider;
    this.glucoseConcentrationUserFormatterProvider = glucoseConcentrationUserFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.resourceProvider = resourceProvider;
    this.cgmSyncDelayTrackingUseCaseProvider = cgmSyncDelayTrackingUseCaseProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
    this.canScheduleReminderProvider = canScheduleReminderProvider;
  }

  @Override
  public CgmNotificationViewModel get() {
    // Every provider is resolved on each call, in constructor order, so one get can trigger
    // building several collaborators if they are not bound as shared instances.
    return newInstance(eventBusProvider.get(), cgmRepoProvider.get(), autoTimeSettingsProvider.get(), connectivityStateProvider.get(), syncStateProvider.get(), glucoseConcentrationUserFormatterProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), resourceProvider.get(), cgmSyncDelayTrackingUseCaseProvider.get(), shouldShowReminderSettingWarningProvider.get(), canScheduleReminderProvider.get());
  }

  /**
   * Only forwards to the constructor, which keeps provider wiring in one static entry point and
   * adds no caching of its own.
   */
  public static CgmNotificationViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CgmRepo> cgmRepoProvider,
      Provider<AutoTimeSettingsProvider> autoTimeSettingsProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncStateProvider> syncStateProvider,
      Provider<GlucoseConcentrationUserFormatter> glucoseConcentrationUserFormatterProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSyncDelayTrackingUseCase> cgmSyncDelayTrackingUseCaseProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider) {
    return new CgmNotificationViewModel_Factory(eventBusProvider, cgmRepoProvider, autoTimeSettingsProvider, connectivityStateProvider, syncStateProvider, glucoseConcentrationUserFormatterProvider, glucoseConcentrationMeasurementStoreProvider, resourceProvider, cgmSyncDelayTrackingUseCaseProvider, shouldShowReminderSettingWarningProvider, canScheduleReminderProvider);
  }

  /**
   * All eleven parameter types differ, so if the view model constructor changes its argument
   * order, this call stops compiling instead of passing values to the wrong slot. Both this method
   * and get must be updated together with that constructor.
   */
  public static CgmNotificationViewModel newInstance(EventBus eventBus, CgmRepo cgmRepo,
      AutoTimeSettingsProvider autoTimeSettingsProvider,
      ConnectivityStateProvider connectivityStateProvider, SyncStateProvider syncStateProvider,
      GlucoseConcentrationUserFormatter glucoseConcentrationUserFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      ResourceProvider resourceProvider,
      CgmSyncDelayTrackingUseCase cgmSyncDelayTrackingUseCase,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarningUseCase,
      CanScheduleReminderUseCase canScheduleReminderUseCase) {
    return new CgmNotificationViewModel(eventBus, cgmRepo, autoTimeSettingsProvider, connectivityStateProvider, syncStateProvider, glucoseConcentrationUserFormatter, glucoseConcentrationMeasurementStore, resourceProvider, cgmSyncDelayTrackingUseCase, shouldShowReminderSettingWarningUseCase, canScheduleReminderUseCase);
  }
}
