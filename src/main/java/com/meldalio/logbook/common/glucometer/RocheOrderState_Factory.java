/*
 * Builds RocheOrderState objects for Dagger from seven dependencies: user profile store, enabled
 * features, user preferences, order store, connected glucometer store, glucometer element factory
 * and current date. The factory holds providers, not values, so each get() asks all seven again
 * and constructs a new RocheOrderState. Whether a dependency is shared or new is up to its
 * provider. The static create and newInstance methods are two more entry points: one wraps
 * providers in a new factory, the other skips providers and builds the object from values the
 * caller already has.
 */
package com.meldalio.logbook.common.glucometer;

import com.meldalio.logbook.common.accuchekorder.AccuChekOrderStore;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheOrderState_Factory implements Factory<RocheOrderState> {
  /**
   * Providers are stored unresolved, so building the factory creates no dependency; the first
   * lookups happen in get().
   */
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AccuChekOrderStore> accuChekOrderStoreProvider;

  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  private final Provider<GlucometerElementFactory> glucometerElementFactoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Keeps the seven providers as given, with no null check; a null provider fails only later, when
   * get() calls it.
   */
  public RocheOrderState_Factory(Provider<UserProfileStore> userProfileStoreProvider,
                                 Provider<EnabledFeatureProvider> enabledFeatureProvider,
                                 Provider<UserPreferences> userPreferencesProvider,
                                 Provider<AccuChekOrderStore> accuChekOrderStoreProvider,
                                 Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
                                 Provider<GlucometerElementFactory> glucometerElementFactoryProvider,
                                 Provider<CurrentDateProvider> currentDateProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.accuChekOrderStoreProvider = accuChekOrderStoreProvider;
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
    this.glucometerElementFactoryProvider = glucometerElementFactoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public RocheOrderState get() {
    // Resolves the providers left to right in constructor order, then delegates to newInstance so
    // both paths use the same constructor call; if any provider throws, no RocheOrderState is
    // built.
    return newInstance(userProfileStoreProvider.get(), enabledFeatureProvider.get(), userPreferencesProvider.get(), accuChekOrderStoreProvider.get(), connectedGlucometerStoreProvider.get(), glucometerElementFactoryProvider.get(), currentDateProvider.get());
  }

  /**
   * Same as calling the constructor; every call returns a new factory.
   */
  public static RocheOrderState_Factory create(Provider<UserProfileStore> userProfileStoreProvider,
                                               Provider<EnabledFeatureProvider> enabledFeatureProvider,
                                               Provider<UserPreferences> userPreferencesProvider,
                                               Provider<AccuChekOrderStore> accuChekOrderStoreProvider,
                                               Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
                                               Provider<GlucometerElementFactory> glucometerElementFactoryProvider,
                                               Provider<CurrentDateProvider> currentDateProvider) {
    return new RocheOrderState_Factory(userProfileStoreProvider, enabledFeatureProvider, userPreferencesProvider, accuChekOrderStoreProvider, connectedGlucometerStoreProvider, glucometerElementFactoryProvider, currentDateProvider);
  }

  /**
   * Values are passed by position to the RocheOrderState constructor; all seven types differ, so a
   * wrong order would fail to compile rather than silently swap two dependencies.
   */
  public static RocheOrderState newInstance(UserProfileStore userProfileStore,
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences,
      AccuChekOrderStore accuChekOrderStore, ConnectedGlucometerStore connectedGlucometerStore,
      GlucometerElementFactory glucometerElementFactory, CurrentDateProvider currentDateProvider) {
    return new RocheOrderState(userProfileStore, enabledFeatureProvider, userPreferences, accuChekOrderStore, connectedGlucometerStore, glucometerElementFactory, currentDateProvider);
  }
}
