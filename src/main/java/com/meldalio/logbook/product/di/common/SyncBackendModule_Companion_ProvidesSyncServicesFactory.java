/*
 * Gathers eight SyncService instances, one per sync subject type, into a single Iterable of
 * SyncService<? extends SyncSubject> through SyncBackendModule.Companion.providesSyncServices.
 * Each service arrives through its own provider, and get() always reads all eight together. A
 * failure building any one of them therefore prevents the whole collection from being produced.
 * This code only checks that the returned iterable is not null, so the module alone decides its
 * order, length and contents.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.android.sync.service.PumpBasalSyncSubject;
import com.meldalio.common.avatar.AvatarSyncSubject;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.HistoricUserPreferencesSyncSubject;
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject;
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject;
import com.meldalio.logbook.feature.pro.state.ProSourceSyncSubject;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class SyncBackendModule_Companion_ProvidesSyncServicesFactory implements Factory<Iterable<SyncService<? extends SyncSubject>>> {
  private final Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider;

  /**
   * Same type as the service produced by the historic preferences factory in this document.
   */
  private final Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider;

  private final Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider;

  private final Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider;

  private final Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider;

  /**
   * Adding a subject type means adding a field, a constructor parameter, a create parameter, a
   * static-method parameter and the matching module parameter. All of them must sit in the same
   * position, since every call here passes arguments by position.
   */
  private SyncBackendModule_Companion_ProvidesSyncServicesFactory(
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    this.logEntrySyncSubjectSyncServiceProvider = logEntrySyncSubjectSyncServiceProvider;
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
    // The eight providers are read in the exact order of providesSyncServices' parameters, and a
    // fresh iterable is requested from the module on each call. An exception from any provider
    // aborts before the module runs, so no partial collection is ever returned.
    return providesSyncServices(logEntrySyncSubjectSyncServiceProvider.get(), userSyncSubjectStoreSyncServiceProvider.get(), historicPrefsSyncSubjectSyncServiceProvider.get(), userPrefsSyncSubjectSyncServiceProvider.get(), pumpBasalSyncSubjectSyncServiceProvider.get(), avatarSyncServiceSyncServiceProvider.get(), proSourcesSyncServiceProvider.get(), accuChekOrderSyncServiceProvider.get());
  }

  public static SyncBackendModule_Companion_ProvidesSyncServicesFactory create(
      Provider<SyncService<LogEntrySyncSubject>> logEntrySyncSubjectSyncServiceProvider,
      Provider<SyncService<UserStoreSyncSubject>> userSyncSubjectStoreSyncServiceProvider,
      Provider<SyncService<HistoricUserPreferencesSyncSubject>> historicPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<UserPrefsSyncSubject>> userPrefsSyncSubjectSyncServiceProvider,
      Provider<SyncService<PumpBasalSyncSubject>> pumpBasalSyncSubjectSyncServiceProvider,
      Provider<SyncService<AvatarSyncSubject>> avatarSyncServiceSyncServiceProvider,
      Provider<SyncService<ProSourceSyncSubject>> proSourcesSyncServiceProvider,
      Provider<SyncService<AccuChekOrderSyncSubject>> accuChekOrderSyncServiceProvider) {
    return new SyncBackendModule_Companion_ProvidesSyncServicesFactory(logEntrySyncSubjectSyncServiceProvider, userSyncSubjectStoreSyncServiceProvider, historicPrefsSyncSubjectSyncServiceProvider, userPrefsSyncSubjectSyncServiceProvider, pumpBasalSyncSubjectSyncServiceProvider, avatarSyncServiceSyncServiceProvider, proSourcesSyncServiceProvider, accuChekOrderSyncServiceProvider);
  }

  /**
   * Each parameter has its own SyncService type argument, so the compiler rejects a service passed
   * in the wrong slot. At run time those type arguments are erased.
   */
  public static Iterable<SyncService<? extends SyncSubject>> providesSyncServices(
      SyncService<LogEntrySyncSubject> logEntrySyncSubjectSyncService,
      SyncService<UserStoreSyncSubject> userStoreSyncSubjectSyncService,
      SyncService<HistoricUserPreferencesSyncSubject> historicPrefsSyncSubjectSyncService,
      SyncService<UserPrefsSyncSubject> userPrefsSyncSubjectSyncService,
      SyncService<PumpBasalSyncSubject> pumpBasalSyncSubjectSyncService,
      SyncService<AvatarSyncSubject> avatarSyncService,
      SyncService<ProSourceSyncSubject> proSourcesSyncService,
      SyncService<AccuChekOrderSyncSubject> accuChekOrderSyncService) {
    // Only the iterable reference is checked for null. The elements inside it are not inspected
    // here.
    Iterable<SyncService<? extends SyncSubject>> syncServices = SyncBackendModule.Companion.providesSyncServices(logEntrySyncSubjectSyncService, userStoreSyncSubjectSyncService, historicPrefsSyncSubjectSyncService, userPrefsSyncSubjectSyncService, pumpBasalSyncSubjectSyncService, avatarSyncService, proSourcesSyncService, accuChekOrderSyncService);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(syncServices);
    return syncServices;
  }
}
