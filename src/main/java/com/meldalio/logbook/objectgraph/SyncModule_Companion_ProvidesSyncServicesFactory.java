/*
 * Supplies Dagger with an Iterable of sync services, one for each of nine sync subjects: log
 * entries, sensor measurements, user store, historic user preferences, user preferences, pump
 * basal, avatar, pro sources and an order subject. Each service comes from its own typed provider
 * held in a field. get resolves all nine in that fixed order and hands them to
 * SyncModule.Companion.providesSyncServices, which builds the Iterable, and a null result is
 * rejected before it reaches the caller.
 */
package com.meldalio.logbook.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.android.sync.service.PumpBasalSyncSubject;
import com.meldalio.common.avatar.AvatarSyncSubject;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject;
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject;

public final class SyncModule_Companion_ProvidesSyncServicesFactory implements Factory<Iterable<SyncService<? extends SyncSubject>>> {
  /**
   * The generic type on each provider ties it to one sync subject, and all nine types differ, so
   * passing providers to create or the constructor in the wrong order would not compile.
   */
  private final Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider;

  private final Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider;

  private final Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider;

  private final Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider;

  private final Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider;

  /**
   * Only stores the nine providers; none is resolved here, so building this factory builds no sync
   * service.
   */
  public SyncModule_Companion_ProvidesSyncServicesFactory(
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    // Assignments follow the parameter order, and each final field stays fixed after construction.
    this.logEntrySyncSubjectSyncServiceProvider = logEntrySyncSubjectSyncServiceProvider;
    this.sensorMeasurementSyncSubjectSyncServiceProvider = sensorMeasurementSyncSubjectSyncServiceProvider;
    this.userSyncSubjectStoreSyncServiceProvider = userSyncSubjectStoreSyncServiceProvider;
    this.historicPrefsSyncSubjectSyncServiceProvider = historicPrefsSyncSubjectSyncServiceProvider;
    this.userPrefsSyncSubjectSyncServiceProvider = userPrefsSyncSubjectSyncServiceProvider;
    this.pumpBasalSyncSubjectSyncServiceProvider = pumpBasalSyncSubjectSyncServiceProvider;
    this.avatarSyncServiceSyncServiceProvider = avatarSyncServiceSyncServiceProvider;
    this.proSourcesSyncServiceProvider = proSourcesSyncServiceProvider;
    this.accuChekOrderSyncServiceProvider = accuChekOrderSyncServiceProvider;
  }

  @Override
  public Iterable<SyncService<? extends SyncSubject>> get() {
    // Because all nine providers are resolved on each call, the module is asked for a new Iterable
    // every time; whether the services inside are shared depends on their providers' scopes.
    return providesSyncServices(logEntrySyncSubjectSyncServiceProvider.get(), sensorMeasurementSyncSubjectSyncServiceProvider.get(), userSyncSubjectStoreSyncServiceProvider.get(), historicPrefsSyncSubjectSyncServiceProvider.get(), userPrefsSyncSubjectSyncServiceProvider.get(), pumpBasalSyncSubjectSyncServiceProvider.get(), avatarSyncServiceSyncServiceProvider.get(), proSourcesSyncServiceProvider.get(), accuChekOrderSyncServiceProvider.get());
  }

  /**
   * Static creation path that takes the providers in the same order as the constructor and
   * forwards them to it.
   */
  public static SyncModule_Companion_ProvidesSyncServicesFactory create(
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    return new SyncModule_Companion_ProvidesSyncServicesFactory(logEntrySyncSubjectSyncServiceProvider, sensorMeasurementSyncSubjectSyncServiceProvider, userSyncSubjectStoreSyncServiceProvider, historicPrefsSyncSubjectSyncServiceProvider, userPrefsSyncSubjectSyncServiceProvider, pumpBasalSyncSubjectSyncServiceProvider, avatarSyncServiceSyncServiceProvider, proSourcesSyncServiceProvider, accuChekOrderSyncServiceProvider);
  }

  /**
   * Takes services that are already resolved, so code holding the nine services can build the
   * collection without a factory or providers.
   */
  public static Iterable<SyncService<? extends SyncSubject>> providesSyncServices(
      SyncService<LogEntrySyncSubject> logEntrySyncSubjectSyncService,
      SyncService<SensorMeasurementSyncSubject> sensorMeasurementSyncSubjectSyncService,
      SyncService<UserStoreSyncSubject> userSyncSubjectStoreSyncService,
      SyncService<HistoricUserPreferencesSyncSubject> historicPrefsSyncSubjectSyncService,
      SyncService<UserPrefsSyncSubject> userPrefsSyncSubjectSyncService,
      SyncService<PumpBasalSyncSubject> pumpBasalSyncSubjectSyncService,
      SyncService<AvatarSyncSubject> avatarSyncServiceSyncService,
      SyncService<ProSourceSyncSubject> proSourcesSyncService,
      SyncService<AccuChekOrderSyncSubject> accuChekOrderSyncService) {
    // Argument order matches the module method's parameter list; the order of the services inside
    // the Iterable, and so the order a consumer sees while iterating, is decided by the module,
    // not here.
    Iterable<SyncService<? extends SyncSubject>> syncServices = SyncModule.Companion.providesSyncServices(logEntrySyncSubjectSyncService, sensorMeasurementSyncSubjectSyncService, userSyncSubjectStoreSyncService, historicPrefsSyncSubjectSyncService, userPrefsSyncSubjectSyncService, pumpBasalSyncSubjectSyncService, avatarSyncServiceSyncService, proSourcesSyncService, accuChekOrderSyncService);
    // Throws if the module returned null; an empty Iterable would still pass, since only null is
    // checked.
    Preconditions.checkNotNullFromProvides(syncServices);
    // The Iterable the module returned goes back to the caller as the same object.
    return syncServices;
  }
}
