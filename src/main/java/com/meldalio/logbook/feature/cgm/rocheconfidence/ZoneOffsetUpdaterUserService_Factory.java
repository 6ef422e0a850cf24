/*
 * Supplies ZoneOffsetUpdaterUserService instances to Dagger from eight providers, covering
 * connectivity state, therapy configuration, the user session, zone offset changes, sync, app
 * activation, CGM settings and user preferences. create stores the providers. get() resolves each
 * one and passes the results to newInstance, which calls the service constructor. Nothing is
 * cached here, so every get() call builds a new service, though the dependencies it receives may
 * be shared if their providers return shared objects.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZoneOffsetUpdaterUserService_Factory implements Factory {
  /**
   * The eight Provider fields are raw types, so their results are cast in get(). Any type mismatch
   * surfaces only there, as a ClassCastException.
   */
  private final Provider connectivityStateProvider;

  private final Provider therapyConfigurationProvider;

  private final Provider sessionProvider;

  private final Provider zoneOffsetListenerProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider appActivationObserverProvider;

  private final Provider cgmSettingsStoreProvider;

  private final Provider userPreferencesProvider;

  /**
   * The constructor is private, so instances come only from create. The parameter order here is
   * the order that the fields, get() and newInstance all follow.
   */
  private ZoneOffsetUpdaterUserService_Factory(
      Provider connectivityStateProvider,
      Provider therapyConfigurationProvider,
      Provider sessionProvider,
      Provider zoneOffsetListenerProvider,
      Provider syncCoordinatorProvider,
      Provider appActivationObserverProvider,
      Provider cgmSettingsStoreProvider,
      Provider userPreferencesProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.sessionProvider = sessionProvider;
    this.zoneOffsetListenerProvider = zoneOffsetListenerProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.cgmSettingsStoreProvider = cgmSettingsStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ZoneOffsetUpdaterUserService get() {
    // Providers are resolved left to right in constructor order, so a provider with side effects
    // on get runs in that sequence on each call.
    return newInstance((ConnectivityStateProvider) connectivityStateProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (UserSessionProvider) sessionProvider.get(), (ZoneOffsetChangeListener) zoneOffsetListenerProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (CgmSettingsStore) cgmSettingsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  /**
   * This is the only public way to obtain the factory. It stores the providers and resolves none
   * of them.
   */
  public static ZoneOffsetUpdaterUserService_Factory create(
      Provider connectivityStateProvider,
      Provider therapyConfigurationProvider,
      Provider sessionProvider,
      Provider zoneOffsetListenerProvider,
      Provider syncCoordinatorProvider,
      Provider appActivationObserverProvider,
      Provider cgmSettingsStoreProvider,
      Provider userPreferencesProvider) {
    return new ZoneOffsetUpdaterUserService_Factory(connectivityStateProvider, therapyConfigurationProvider, sessionProvider, zoneOffsetListenerProvider, syncCoordinatorProvider, appActivationObserverProvider, cgmSettingsStoreProvider, userPreferencesProvider);
  }

  /**
   * Despite their names, these parameters are the resolved dependencies, not providers.
   * newInstance lets callers build the service without going through providers at all.
   */
  public static ZoneOffsetUpdaterUserService newInstance(
      ConnectivityStateProvider connectivityStateProvider,
      TherapyConfigurationProvider therapyConfigurationProvider,
      UserSessionProvider sessionProvider, ZoneOffsetChangeListener zoneOffsetListenerProvider,
      SyncCoordinator syncCoordinatorProvider, AppActivationObserver appActivationObserverProvider,
      CgmSettingsStore cgmSettingsStoreProvider, UserPreferences userPreferences) {
    return new ZoneOffsetUpdaterUserService(connectivityStateProvider, therapyConfigurationProvider, sessionProvider, zoneOffsetListenerProvider, syncCoordinatorProvider, appActivationObserverProvider, cgmSettingsStoreProvider, userPreferences);
  }
}
