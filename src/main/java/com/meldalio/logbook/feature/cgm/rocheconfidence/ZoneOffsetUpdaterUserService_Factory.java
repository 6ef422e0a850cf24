package com.meldalio.logbook.feature.cgm.rocheconfidence;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds eight providers and resolves them only when get() is called, so each call yields a new
 * service built from whatever the providers return at that moment.
 */
public final class ZoneOffsetUpdaterUserService_Factory implements d_2 {
  private final g_2 connectivityStateProvider;

  private final g_2 therapyConfigurationProvider;

  private final g_2 sessionProvider;

  private final g_2 zoneOffsetListenerProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 appActivationObserverProvider;

  private final g_2 cgmSettingsStoreProvider;

  private final g_2 userPreferencesProvider;

  /**
   * Private, so obtain instances through create(). Every parameter has the same type, so the
   * compiler cannot catch two providers passed in the wrong order.
   */
  private ZoneOffsetUpdaterUserService_Factory(
      g_2 connectivityStateProvider,
      g_2 therapyConfigurationProvider,
      g_2 sessionProvider,
      g_2 zoneOffsetListenerProvider,
      g_2 syncCoordinatorProvider,
      g_2 appActivationObserverProvider,
      g_2 cgmSettingsStoreProvider,
      g_2 userPreferencesProvider) {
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
    // Argument order must match newInstance: connectivity, therapy, session, zone offset listener,
    // sync, activation, CGM settings, preferences. A provider that returns the wrong type fails
    // here with ClassCastException.
    return newInstance((ConnectivityStateProvider) connectivityStateProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get(), (UserSessionProvider) sessionProvider.get(), (ZoneOffsetChangeListener) zoneOffsetListenerProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (AppActivationObserver) appActivationObserverProvider.get(), (CgmSettingsStore) cgmSettingsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static ZoneOffsetUpdaterUserService_Factory create(
      g_2 connectivityStateProvider,
      g_2 therapyConfigurationProvider,
      g_2 sessionProvider,
      g_2 zoneOffsetListenerProvider,
      g_2 syncCoordinatorProvider,
      g_2 appActivationObserverProvider,
      g_2 cgmSettingsStoreProvider,
      g_2 userPreferencesProvider) {
    return new ZoneOffsetUpdaterUserService_Factory(connectivityStateProvider, therapyConfigurationProvider, sessionProvider, zoneOffsetListenerProvider, syncCoordinatorProvider, appActivationObserverProvider, cgmSettingsStoreProvider, userPreferencesProvider);
  }

  /**
   * Builds the service directly from ready instances and skips the providers. The parameter names
   * end in Provider but hold the resolved objects.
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
