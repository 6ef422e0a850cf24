package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import session.config.JelloContentWrapper;
import session.config.PendingTask;

/**
 * Constructs a new StatsVisibilityHelper per get() from tile preferences, the user therapy store
 * and the therapy configuration.
 */
public final class StatsVisibilityHelper_Factory implements PendingTask {
  /**
   * This field and therapyConfigurationProvider are both wrappers. The same names in newInstance
   * denote the resolved TilePreferencesProvider and TherapyConfigurationProvider.
   */
  private final JelloContentWrapper tilePreferencesProvider;

  private final JelloContentWrapper userTherapyStoreProvider;

  private final JelloContentWrapper therapyConfigurationProvider;

  private StatsVisibilityHelper_Factory(JelloContentWrapper tilePreferencesProvider,
      JelloContentWrapper userTherapyStoreProvider,
      JelloContentWrapper therapyConfigurationProvider) {
    this.tilePreferencesProvider = tilePreferencesProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  public static StatsVisibilityHelper_Factory create(
      JelloContentWrapper tilePreferencesProvider, JelloContentWrapper userTherapyStoreProvider,
      JelloContentWrapper therapyConfigurationProvider) {
    return new StatsVisibilityHelper_Factory(tilePreferencesProvider, userTherapyStoreProvider, therapyConfigurationProvider);
  }

  public static StatsVisibilityHelper newInstance(TilePreferencesProvider tilePreferencesProvider,
      UserTherapyStore userTherapyStore,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new StatsVisibilityHelper(tilePreferencesProvider, userTherapyStore, therapyConfigurationProvider);
  }

  @Override
  public StatsVisibilityHelper get() {
    // The casts fail with ClassCastException if create received the wrappers in another order.
    return newInstance((TilePreferencesProvider) tilePreferencesProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }
}
