/*
 * Collects thirteen typed sync services into one Iterable<? extends SyncService<? extends
 * SyncSubject>> through SyncModule.providesSyncServices, the list type that
 * SyncModule_ProvidesSyncCoordinatorFactory consumes. Each field is a Provider for a SyncService
 * with its own subject type, and the message, pump-basal and sensor factories in this package
 * yield three of those types. Nothing is resolved in the constructor or create. get() fetches
 * every service in declaration order and hands them all to the module at once. The static method
 * does the same with ready services, and both paths throw NullPointerException when the module
 * returns null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.sync.CoachInformationSyncSubject;
import com.meldalio.android.sync.CoachSyncSubject;
import com.meldalio.android.sync.PumpBasalSyncSubject;
import com.meldalio.common.avatar.AvatarSyncSubject;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.common.legacy.sensormeasurement.SensorMeasurementSyncSubject;
import com.meldalio.logbook.common.bundle.BundleSyncSubject;
import com.meldalio.logbook.common.challenge.ChallengesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject;
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject;
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The wildcard result lets services of different subject types share one iterable; a consumer sees
 * each element only as SyncService<? extends SyncSubject>, so code that needs a specific subject
 * type must use the typed providers instead.
 */
public final class SyncModule_ProvidesSyncServicesFactory implements Factory<Iterable<? extends SyncService<? extends SyncSubject>>> {
  /**
   * The module's providesSyncServices decides how the thirteen services are combined; this factory
   * only supplies them.
   */
  private final SyncModule module;

  /**
   * Each provider field has its own SyncService type argument, so passing providers to the
   * constructor in the wrong position fails to compile instead of silently mixing services.
   */
  private final Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider;

  /**
   * Takes the type SyncModule_ProvidesSensorSyncServiceFactory produces.
   */
  private final Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<ChallengesSyncSubject>> challengesSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserSettingsSyncSubject>> userSettingsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider;

  /**
   * Takes the type SyncModule_ProvidesPumpBasalSyncServiceFactory produces.
   */
  private final Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider;

  /**
   * Yields a SyncService<CoachSyncSubject>, the type SyncModule_ProvidesMessageSyncServiceFactory
   * produces; the module receives it as messageSyncService.
   */
  private final Provider<SyncService<CoachSyncSubject>> messageSyncServiceSyncServiceProvider;

  private final Provider<SyncService<CoachInformationSyncSubject>> coachInformationSyncSubjectSyncServiceProvider;

  /**
   * Yields a SyncService<PayorOfferingSyncSubject>, a sync service like its siblings rather than
   * an HTTP client.
   */
  private final Provider<SyncService<PayorOfferingSyncSubject>> payorOfferingHttpServiceSyncServiceProvider;

  private final Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider;

  private final Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider;

  /**
   * Takes the module and the thirteen providers in the same order as the fields and as the module
   * method's parameters; no provider is invoked, so building the factory builds no service.
   */
  public SyncModule_ProvidesSyncServicesFactory(SyncModule module,
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<ChallengesSyncSubject>> challengesSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserSettingsSyncSubject>> userSettingsSyncSubjectSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachSyncSubject>> messageSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachInformationSyncSubject>> coachInformationSyncSubjectSyncServiceProvider,
      Provider<SyncService<PayorOfferingSyncSubject>> payorOfferingHttpServiceSyncServiceProvider,
      Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider) {
    this.module = module;
    this.logEntrySyncSubjectSyncServiceProvider = logEntrySyncSubjectSyncServiceProvider;
    this.sensorMeasurementSyncSubjectSyncServiceProvider = sensorMeasurementSyncSubjectSyncServiceProvider;
    this.challengesSyncSubjectSyncServiceProvider = challengesSyncSubjectSyncServiceProvider;
    this.userSettingsSyncSubjectSyncServiceProvider = userSettingsSyncSubjectSyncServiceProvider;
    this.historicPrefsSyncSubjectSyncServiceProvider = historicPrefsSyncSubjectSyncServiceProvider;
    this.userPrefsSyncSubjectSyncServiceProvider = userPrefsSyncSubjectSyncServiceProvider;
    this.pumpBasalSyncSubjectSyncServiceProvider = pumpBasalSyncSubjectSyncServiceProvider;
    this.avatarSyncServiceSyncServiceProvider = avatarSyncServiceSyncServiceProvider;
    this.messageSyncServiceSyncServiceProvider = messageSyncServiceSyncServiceProvider;
    this.coachInformationSyncSubjectSyncServiceProvider = coachInformationSyncSubjectSyncServiceProvider;
    this.payorOfferingHttpServiceSyncServiceProvider = payorOfferingHttpServiceSyncServiceProvider;
    this.bundleSyncServiceProvider = bundleSyncServiceProvider;
    this.proSourcesSyncServiceProvider = proSourcesSyncServiceProvider;
  }

  @Override
  public Iterable<? extends SyncService<? extends SyncSubject>> get() {
    // All thirteen providers are called on every get(), left to right, so creating the list
    // creates or fetches every sync service even if only one is used later. If any provider
    // throws, the rest are skipped and the module is never called. Null services from providers
    // are not checked here; only the module's returned list is.
    return Preconditions.checkNotNullFromProvides(
        module.providesSyncServices(
            logEntrySyncSubjectSyncServiceProvider.get(),
            sensorMeasurementSyncSubjectSyncServiceProvider.get(),
            challengesSyncSubjectSyncServiceProvider.get(),
            userSettingsSyncSubjectSyncServiceProvider.get(),
            historicPrefsSyncSubjectSyncServiceProvider.get(),
            userPrefsSyncSubjectSyncServiceProvider.get(),
            pumpBasalSyncSubjectSyncServiceProvider.get(),
            avatarSyncServiceSyncServiceProvider.get(),
            messageSyncServiceSyncServiceProvider.get(),
            coachInformationSyncSubjectSyncServiceProvider.get(),
            payorOfferingHttpServiceSyncServiceProvider.get(),
            bundleSyncServiceProvider.get(),
            proSourcesSyncServiceProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the identical argument order.
   */
  public static SyncModule_ProvidesSyncServicesFactory create(SyncModule module,
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<SensorMeasurementSyncSubject>> sensorMeasurementSyncSubjectSyncServiceProvider,
      Provider<SyncService<ChallengesSyncSubject>> challengesSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserSettingsSyncSubject>> userSettingsSyncSubjectSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachSyncSubject>> messageSyncServiceSyncServiceProvider,
      Provider<SyncService<CoachInformationSyncSubject>> coachInformationSyncSubjectSyncServiceProvider,
      Provider<SyncService<PayorOfferingSyncSubject>> payorOfferingHttpServiceSyncServiceProvider,
      Provider<SyncService<BundleSyncSubject>> bundleSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider) {
    return new SyncModule_ProvidesSyncServicesFactory(module, logEntrySyncSubjectSyncServiceProvider, sensorMeasurementSyncSubjectSyncServiceProvider, challengesSyncSubjectSyncServiceProvider, userSettingsSyncSubjectSyncServiceProvider, historicPrefsSyncSubjectSyncServiceProvider, userPrefsSyncSubjectSyncServiceProvider, pumpBasalSyncSubjectSyncServiceProvider, avatarSyncServiceSyncServiceProvider, messageSyncServiceSyncServiceProvider, coachInformationSyncSubjectSyncServiceProvider, payorOfferingHttpServiceSyncServiceProvider, bundleSyncServiceProvider, proSourcesSyncServiceProvider);
  }

  /**
   * Takes already-built services in the same order as get(); parameter names such as
   * messageSyncService and payorOfferingSyncService correspond to the coach and payor-offering
   * subject types.
   */
  public static Iterable<? extends SyncService<? extends SyncSubject>> providesSyncServices(
  SyncModule instance,
      SyncService<LogEntrySyncSubject> logEntrySyncService,
      SyncService<SensorMeasurementSyncSubject> sensorMeasurementSyncService,
      SyncService<ChallengesSyncSubject> challengesSyncService,
      SyncService<UserSettingsSyncSubject> userSettingsSyncService,
      SyncService<HistoricUserPreferencesSyncSubject> historicPrefsSyncService,
      SyncService<UserPrefsSyncSubject> userPrefsSyncService,
      SyncService<PumpBasalSyncSubject> pumpBasalSyncService,
      SyncService<AvatarSyncSubject> avatarSyncService,
      SyncService<CoachSyncSubject> messageSyncService,
      SyncService<CoachInformationSyncSubject> coachInformationSyncService,
      SyncService<PayorOfferingSyncSubject> payorOfferingSyncService,
      SyncService<BundleSyncSubject> bundleSyncService,
      SyncService<ProSourceSyncSubject> proSourcesSyncService) {
    // Only non-null is enforced on the module's result, so an empty iterable passes.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSyncServices(
            logEntrySyncService,
            sensorMeasurementSyncService,
            challengesSyncService,
            userSettingsSyncService,
            historicPrefsSyncService,
            userPrefsSyncService,
            pumpBasalSyncService,
            avatarSyncService,
            messageSyncService,
            coachInformationSyncService,
            payorOfferingSyncService,
            bundleSyncService,
            proSourcesSyncService));
  }
}
