/*
 * Wires DefaultShouldSyncBeforeLogoutUseCase for Dagger in the same pattern as the logout factory.
 * Seven providers are stored at construction, and get() resolves each one and passes the results
 * positionally to newInstance, which calls the use case constructor. create is the static
 * equivalent of the constructor, and newInstance lets callers supply the seven objects directly.
 */
package com.meldalio.logbook.logout;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.dao.MessagesDAO;
import com.meldalio.common.avatar.AvatarStore;
import com.meldalio.logbook.common.dawn.unsafe.UnsafeLorneLin;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.HasUnsyncedRPMDataUseCase;
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory is stateless apart from its final provider fields and keeps no built instance, so
 * each get() produces a fresh use case.
 */
public final class DefaultShouldSyncBeforeLogoutUseCase_Factory implements Factory<DefaultShouldSyncBeforeLogoutUseCase> {
  private final Provider<DataService> dataServiceProvider;

  /**
   * Supplies the UnsafeLorneLin instance. The field name leaves out the Unsafe prefix of the type.
   */
  private final Provider<UnsafeLorneLin> lorneLinProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies a MessagesDAO, which newInstance receives under the name messageRepo.
   */
  private final Provider<MessagesDAO> messageRepoProvider;

  /**
   * The generic name storageProvider covers the BolusCalculatorTraceabilityStorage dependency,
   * which newInstance receives as storage.
   */
  private final Provider<BolusCalculatorTraceabilityStorage> storageProvider;

  private final Provider<AvatarStore> avatarStoreProvider;

  private final Provider<HasUnsyncedRPMDataUseCase> hasUnsyncedRPMDataProvider;

  /**
   * Stores the providers unresolved. None of the seven is called until get(), and a null one fails
   * there rather than here.
   */
  public DefaultShouldSyncBeforeLogoutUseCase_Factory(Provider<DataService> dataServiceProvider,
      Provider<UnsafeLorneLin> lorneLinProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MessagesDAO> messageRepoProvider,
      Provider<BolusCalculatorTraceabilityStorage> storageProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<HasUnsyncedRPMDataUseCase> hasUnsyncedRPMDataProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.lorneLinProvider = lorneLinProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.storageProvider = storageProvider;
    this.avatarStoreProvider = avatarStoreProvider;
    this.hasUnsyncedRPMDataProvider = hasUnsyncedRPMDataProvider;
  }

  @Override
  public DefaultShouldSyncBeforeLogoutUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in field order. An
    // exception from one stops the remaining calls, and no use case is returned.
    return newInstance(dataServiceProvider.get(), lorneLinProvider.get(), userPreferencesProvider.get(), messageRepoProvider.get(), storageProvider.get(), avatarStoreProvider.get(), hasUnsyncedRPMDataProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order, with no
   * extra checks.
   */
  public static DefaultShouldSyncBeforeLogoutUseCase_Factory create(
      Provider<DataService> dataServiceProvider, Provider<UnsafeLorneLin> lorneLinProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MessagesDAO> messageRepoProvider,
      Provider<BolusCalculatorTraceabilityStorage> storageProvider,
      Provider<AvatarStore> avatarStoreProvider,
      Provider<HasUnsyncedRPMDataUseCase> hasUnsyncedRPMDataProvider) {
    return new DefaultShouldSyncBeforeLogoutUseCase_Factory(dataServiceProvider, lorneLinProvider, userPreferencesProvider, messageRepoProvider, storageProvider, avatarStoreProvider, hasUnsyncedRPMDataProvider);
  }

  /**
   * The seven parameter types are all different, so swapping two arguments here or in the
   * constructor call is a compile error rather than a silent mix-up.
   */
  public static DefaultShouldSyncBeforeLogoutUseCase newInstance(DataService dataService,
      UnsafeLorneLin lorneLin, UserPreferences userPreferences, MessagesDAO messageRepo,
      BolusCalculatorTraceabilityStorage storage, AvatarStore avatarStore,
      HasUnsyncedRPMDataUseCase hasUnsyncedRPMData) {
    return new DefaultShouldSyncBeforeLogoutUseCase(dataService, lorneLin, userPreferences, messageRepo, storage, avatarStore, hasUnsyncedRPMData);
  }
}
