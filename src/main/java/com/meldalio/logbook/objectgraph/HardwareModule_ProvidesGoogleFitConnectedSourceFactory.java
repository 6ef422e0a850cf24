/*
 * Builds a GoogleFitConnectedServiceProvider by pulling one instance from each of six injected
 * providers and passing them to the static HardwareModule.providesGoogleFitConnectedSource method.
 * Construction only stores the providers, and nothing is resolved until get() runs. Each get()
 * call resolves all six again and calls the module method anew. create() is a static shortcut to
 * the constructor.
 */
package com.meldalio.logbook.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.util.ConnectivityUtil;
import com.meldalio.logbook.ActivityLifeCycleHelper;
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitConnectedServiceProvider;
import com.meldalio.logbook.dataimport.connectedservices.googlefit.GoogleFitService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HardwareModule_ProvidesGoogleFitConnectedSourceFactory implements Factory<GoogleFitConnectedServiceProvider> {
  /**
   * Each provider is asked for its instance only inside get(), once per call.
   */
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GoogleFitService> googleFitServiceProvider;

  private final Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider;

  public HardwareModule_ProvidesGoogleFitConnectedSourceFactory(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider) {
    // These assert statements run only when the JVM has assertions enabled. Otherwise a null
    // provider is stored silently and fails later with a NullPointerException at the first get().
    assert connectivityUtilProvider != null;
    this.connectivityUtilProvider = connectivityUtilProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert googleFitServiceProvider != null;
    this.googleFitServiceProvider = googleFitServiceProvider;
    assert activityLifeCycleHelperProvider != null;
    this.activityLifeCycleHelperProvider = activityLifeCycleHelperProvider;
  }

  @Override
  public GoogleFitConnectedServiceProvider get() {
    // Java evaluates arguments left to right, so the six dependencies are resolved in the order
    // listed, and an exception from any of them stops the call before the module method runs.
    // Because the method is static, no HardwareModule instance is needed.
    GoogleFitConnectedServiceProvider provided = HardwareModule.providesGoogleFitConnectedSource(connectivityUtilProvider.get(), userPreferencesProvider.get(), sharedPreferencesProvider.get(), userSettingsProvider.get(), googleFitServiceProvider.get(), activityLifeCycleHelperProvider.get());
    // A null result becomes an immediate NullPointerException, so callers of get() never receive
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoogleFitConnectedServiceProvider> create(
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<ActivityLifeCycleHelper> activityLifeCycleHelperProvider) {  
    return new HardwareModule_ProvidesGoogleFitConnectedSourceFactory(connectivityUtilProvider, userPreferencesProvider, sharedPreferencesProvider, userSettingsProvider, googleFitServiceProvider, activityLifeCycleHelperProvider);
  }
}
