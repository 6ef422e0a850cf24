/*
 * Supplies GetDayHeaderStatsUseCase instances, wiring in a tiled stats provider, a user therapy
 * store and a therapy configuration provider. The three Provider fields are captured once at
 * construction and read on every get(), which forwards their current values to newInstance().
 * newInstance() can also be called directly with ready objects to bypass the providers.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.dayheader;

import com.meldalio.logbook.common.statistics.TiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDayHeaderStatsUseCase_Factory implements Factory<GetDayHeaderStatsUseCase> {
  private final Provider<TiledStatsProvider> tiledStatsProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  public GetDayHeaderStatsUseCase_Factory(Provider<TiledStatsProvider> tiledStatsProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.tiledStatsProvider = tiledStatsProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public GetDayHeaderStatsUseCase get() {
    // The injected providers are only dereferenced here, so a null provider passed to the
    // constructor surfaces as a NullPointerException at this call rather than at construction.
    return newInstance(tiledStatsProvider.get(), userTherapyStoreProvider.get(), therapyConfigurationProvider.get());
  }

  public static GetDayHeaderStatsUseCase_Factory create(
      Provider<TiledStatsProvider> tiledStatsProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new GetDayHeaderStatsUseCase_Factory(tiledStatsProvider, userTherapyStoreProvider, therapyConfigurationProvider);
  }

  public static GetDayHeaderStatsUseCase newInstance(TiledStatsProvider tiledStatsProvider,
      UserTherapyStore userTherapyStore, TherapyConfigurationProvider therapyConfigurationProvider) {
    return new GetDayHeaderStatsUseCase(tiledStatsProvider, userTherapyStore, therapyConfigurationProvider);
  }
}
