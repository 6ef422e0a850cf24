/*
 * Produces the UnifiedHomeScreenUsage by combining an EnabledFeatureStore,
 * UnifiedHomeScreenPreferences, a UserTherapyDeviceStore and a ConnectedPumpStore in the module's
 * providesHomeUsage. The constructor only stores the module and the four providers, so nothing is
 * resolved until get(). get() pulls all four and forwards them to the static providesHomeUsage.
 * Callers that already hold the four objects can use that static method directly; it throws
 * NullPointerException if the module yields null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.home.logic.usage.UnifiedHomeScreenPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeUsageFactory implements Factory<UnifiedHomeScreenUsage> {
  private final HomeModule module;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  /**
   * In providesHomeUsage this value arrives as the parameter named preferences; it is matched by
   * position, second after the feature store.
   */
  private final Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  public HomeModule_ProvidesHomeUsageFactory(HomeModule module,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider) {
    this.module = module;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.unifiedHomeScreenPreferencesProvider = unifiedHomeScreenPreferencesProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
  }

  @Override
  public UnifiedHomeScreenUsage get() {
    // Each get() resolves all four providers in declaration order, whether or not the module uses
    // each one. A failure in any of them, for example the pump store, stops the whole build before
    // the module runs.
    return providesHomeUsage(module, enabledFeatureStoreProvider.get(), unifiedHomeScreenPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), connectedPumpStoreProvider.get());
  }

  public static HomeModule_ProvidesHomeUsageFactory create(HomeModule module,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<ConnectedPumpStore> connectedPumpStoreProvider) {
    return new HomeModule_ProvidesHomeUsageFactory(module, enabledFeatureStoreProvider, unifiedHomeScreenPreferencesProvider, userTherapyDeviceStoreProvider, connectedPumpStoreProvider);
  }

  public static UnifiedHomeScreenUsage providesHomeUsage(HomeModule instance,
      EnabledFeatureStore enabledFeatureStore, UnifiedHomeScreenPreferences preferences,
      UserTherapyDeviceStore userTherapyDeviceStore, ConnectedPumpStore connectedPumpStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeUsage(enabledFeatureStore, preferences, userTherapyDeviceStore, connectedPumpStore));
  }
}
