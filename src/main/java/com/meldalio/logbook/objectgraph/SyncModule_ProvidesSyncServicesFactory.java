/*
 * Supplies the dependency graph with one Iterable of sync services, built from a SyncModule and
 * twelve providers, each supplying a SyncService for a different SyncSubject type. The constructor
 * or create stores the module and the providers. Each get() resolves every provider once and hands
 * the twelve services to the static providesSyncServices. That method delegates to the module's
 * method of the same name and rejects a null result. Nothing is cached here, so every get() asks
 * all providers again and calls the module again, and the module alone decides the order and
 * contents of the returned Iterable.
 */
package com.meldalio.logbook.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.meldalio.android.sync.service.PumpBasalSyncSubject;
import com.meldalio.common.avatar.AvatarSyncSubject;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.logbook.common.bundle.BundleSyncSubject;
import com.meldalio.logbook.common.coach.CoachMessagesSyncSubject;
import com.meldalio.logbook.common.coach.CoachSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject;
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject;
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject;

/**
 * Implements Dagger's Factory so the graph can obtain the combined collection through get(). The
 * wildcard element type lets services over different SyncSubject subtypes share one Iterable.
 */
public final class SyncModule_ProvidesSyncServicesFactory implements Factory<Iterable<SyncService<? extends SyncSubject>>> {
  /**
   * The module whose providesSyncServices method builds the collection. It is passed along
   * unchanged on every get() and never replaced after construction.
   */
  private final SyncModule module;

  /**
   * Each of the twelve provider fields from here on supplies one typed service and is read only
   * inside get(), once per call. Because each has a distinct SyncSubject type argument, a provider
   * passed in the wrong position fails to compile instead of wiring the wrong service.
   */
  private final Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider;

  private final Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider;

  private final Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider;

  private final Provider<SyncService<CoachMessagesSyncSubject>> messageSyncServiceSyncServiceProvider;

  private final Provider<SyncService<CoachSyncSubject>> coachSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider;

  private final Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider;

  private final Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider;

  /**
   * Stores the module and providers exactly as given, with no null checks. A null provider would
   * only show up later, as a NullPointerException when get() calls it.
   */
  public SyncModule_ProvidesSyncServicesFactory(SyncModule module,
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachMessagesSyncSubject>> messageSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachSyncSubject>> coachSyncSubjectSyncServiceProvider,
      Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    this.module = module;
    this.logEntrySyncSubjectSyncServiceProvider = logEntrySyncSubjectSyncServiceProvider;
    this.sensorMeasurementSyncSubjectSyncServiceProvider = sensorMeasurementSyncSubjectSyncServiceProvider;
    this.userSyncSubjectStoreSyncServiceProvider = userSyncSubjectStoreSyncServiceProvider;
    this.historicPrefsSyncSubjectSyncServiceProvider = historicPrefsSyncSubjectSyncServiceProvider;
    this.userPrefsSyncSubjectSyncServiceProvider = userPrefsSyncSubjectSyncServiceProvider;
    this.pumpBasalSyncSubjectSyncServiceProvider = pumpBasalSyncSubjectSyncServiceProvider;
    this.avatarSyncServiceSyncServiceProvider = avatarSyncServiceSyncServiceProvider;
    this.messageSyncServiceSyncServiceProvider = messageSyncServiceSyncServiceProvider;
    this.coachSyncSubjectSyncServiceProvider = coachSyncSubjectSyncServiceProvider;
    this.bundleSyncServiceProvider = bundleSyncServiceProvider;
    this.proSourcesSyncServiceProvider = proSourcesSyncServiceProvider;
    this.accuChekOrderSyncServiceProvider = accuChekOrderSyncServiceProvider;
  }

  @Override
  public Iterable<SyncService<? extends SyncSubject>> get() {
    // Java evaluates these arguments left to right, so the log entry provider is asked first and
    // the AccuChek order provider last. If one provider throws, the providers after it are never
    // asked and the module method is not reached.
    return providesSyncServices(module, logEntrySyncSubjectSyncServiceProvider.get(), sensorMeasurementSyncSubjectSyncServiceProvider.get(), userSyncSubjectStoreSyncServiceProvider.get(), historicPrefsSyncSubjectSyncServiceProvider.get(), userPrefsSyncSubjectSyncServiceProvider.get(), pumpBasalSyncSubjectSyncServiceProvider.get(), avatarSyncServiceSyncServiceProvider.get(), messageSyncServiceSyncServiceProvider.get(), coachSyncSubjectSyncServiceProvider.get(), bundleSyncServiceProvider.get(), proSourcesSyncServiceProvider.get(), accuChekOrderSyncServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same thirteen arguments in the
   * same order. Keeping both signatures aligned matters because the positions are matched by type.
   */
  public static SyncModule_ProvidesSyncServicesFactory create(SyncModule module,
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachMessagesSyncSubject>> messageSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachSyncSubject>> coachSyncSubjectSyncServiceProvider,
      Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    return new SyncModule_ProvidesSyncServicesFactory(module, logEntrySyncSubjectSyncServiceProvider, sensorMeasurementSyncSubjectSyncServiceProvider, userSyncSubjectStoreSyncServiceProvider, historicPrefsSyncSubjectSyncServiceProvider, userPrefsSyncSubjectSyncServiceProvider, pumpBasalSyncSubjectSyncServiceProvider, avatarSyncServiceSyncServiceProvider, messageSyncServiceSyncServiceProvider, coachSyncSubjectSyncServiceProvider, bundleSyncServiceProvider, proSourcesSyncServiceProvider, accuChekOrderSyncServiceProvider);
  }

  /**
   * Can be called without a factory instance when the services are already in hand. It keeps the
   * module call and the null check together, so get() and direct callers get the same checked
   * result.
   */
  public static Iterable<SyncService<? extends SyncSubject>> providesSyncServices(
      SyncModule instance, SyncService<LogEntrySyncSubject> logEntrySyncService,
      SyncService<SensorMeasurementSyncSubject> sensorMeasurementSyncService,
      SyncService<UserStoreSyncSubject> userSyncSubjectStoreService,
      SyncService<HistoricUserPreferencesSyncSubject> historicPrefsSyncService,
      SyncService<UserPrefsSyncSubject> userPrefsSyncService,
      SyncService<PumpBasalSyncSubject> pumpBasalSyncService,
      SyncService<AvatarSyncSubject> avatarSyncService,
      SyncService<CoachMessagesSyncSubject> messageSyncService,
      SyncService<CoachSyncSubject> coachSyncService, SyncService<BundleSyncSubject> bundleSyncService,
      SyncService<ProSourceSyncSubject> proSourcesSyncService,
      SyncService<AccuChekOrderSyncSubject> accuChekOrderSyncService) {
    // The argument order mirrors the module method's parameter list. Every position has its own
    // SyncSubject type, so an accidental swap is rejected at compile time rather than passing a
    // service under the wrong type.
    Iterable<SyncService<? extends SyncSubject>> services = instance.providesSyncServices(logEntrySyncService, sensorMeasurementSyncService, userSyncSubjectStoreService, historicPrefsSyncService, userPrefsSyncService, pumpBasalSyncService, avatarSyncService, messageSyncService, coachSyncService, bundleSyncService, proSourcesSyncService, accuChekOrderSyncService);
    // Dagger's check throws a NullPointerException if the module returned null, so consumers never
    // receive a null Iterable. An empty Iterable is not null and passes unchanged.
    Preconditions.checkNotNullFromProvides(services);
    return services;
  }
}
