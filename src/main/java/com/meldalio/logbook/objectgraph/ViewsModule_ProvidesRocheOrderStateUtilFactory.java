/*
 * Supplies a RocheOrderStateUtil by resolving UserSettings, UserPreferences and an
 * AccuChekOrderingService and passing them to the static ViewsModule.providesRocheOrderStateUtil
 * method. Construction only stores the three providers, and all three are resolved again on every
 * get() call.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.logbook.hardware.ordering.AccuChekOrderingService;
import com.meldalio.logbook.hardware.ordering.RocheOrderStateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ViewsModule_ProvidesRocheOrderStateUtilFactory implements Factory<RocheOrderStateUtil> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AccuChekOrderingService> accuChekOrderingServiceProvider;

  public ViewsModule_ProvidesRocheOrderStateUtilFactory(
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider stays stored until get()
    // dereferences it and throws a NullPointerException.
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert accuChekOrderingServiceProvider != null;
    this.accuChekOrderingServiceProvider = accuChekOrderingServiceProvider;
  }

  @Override
  public RocheOrderStateUtil get() {
    // Resolution follows the argument list: settings, then preferences, then the ordering service.
    // An exception from any provider aborts the call before the module method runs.
    RocheOrderStateUtil provided = ViewsModule.providesRocheOrderStateUtil(userSettingsProvider.get(), userPreferencesProvider.get(), accuChekOrderingServiceProvider.get());
    // A null from the module becomes a NullPointerException stating the non-@Nullable rule, so
    // injection stops here instead of passing null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RocheOrderStateUtil> create(
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider) {  
    return new ViewsModule_ProvidesRocheOrderStateUtilFactory(userSettingsProvider, userPreferencesProvider, accuChekOrderingServiceProvider);
  }
}
