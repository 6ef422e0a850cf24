/*
 * Builds TimeZoneChangeDialogUserService objects for Dagger from seven dependencies: the app
 * activation observer, current time, device store, time zone change listener, dialog data store,
 * dialog displayer and user session. The dialog data store and dialog displayer have their own
 * factories in this package. create() keeps one provider per dependency, get() reads all of them,
 * and newInstance passes the values to the constructor in the same order.
 */
package com.meldalio.logbook.feature.timezonechange;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeZoneChangeDialogUserService_Factory implements Factory<TimeZoneChangeDialogUserService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * This field and userSessionProvider are named like the types they supply, but they are
   * providers of providers: get() returns a CurrentTimeProvider or UserSessionProvider object, not
   * a time or a session.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<TimezoneChangeListener> timezoneChangeListenerProvider;

  /**
   * Holds the TimezoneDialogDataStore provider despite its shorter name.
   */
  private final Provider<TimezoneDialogDataStore> timeZoneDialogStoreProvider;

  private final Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private TimeZoneChangeDialogUserService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<TimezoneChangeListener> timezoneChangeListenerProvider,
      Provider<TimezoneDialogDataStore> timeZoneDialogStoreProvider,
      Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.timezoneChangeListenerProvider = timezoneChangeListenerProvider;
    this.timeZoneDialogStoreProvider = timeZoneDialogStoreProvider;
    this.timezoneDialogDisplayerProvider = timezoneDialogDisplayerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TimeZoneChangeDialogUserService get() {
    // All seven providers are read on each call, in constructor order, so each get() builds a new
    // service. Whether the providers return shared or fresh objects depends on their bindings.
    return newInstance(appActivationObserverProvider.get(), currentTimeProvider.get(), deviceStoreProvider.get(), timezoneChangeListenerProvider.get(), timeZoneDialogStoreProvider.get(), timezoneDialogDisplayerProvider.get(), userSessionProvider.get());
  }

  public static TimeZoneChangeDialogUserService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<TimezoneChangeListener> timezoneChangeListenerProvider,
      Provider<TimezoneDialogDataStore> timeZoneDialogStoreProvider,
      Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new TimeZoneChangeDialogUserService_Factory(appActivationObserverProvider, currentTimeProvider, deviceStoreProvider, timezoneChangeListenerProvider, timeZoneDialogStoreProvider, timezoneDialogDisplayerProvider, userSessionProvider);
  }

  /**
   * The parameter order must match the TimeZoneChangeDialogUserService constructor. create(), the
   * private constructor and get() repeat it, so a new dependency means updating all four.
   */
  public static TimeZoneChangeDialogUserService newInstance(
      AppActivationObserver appActivationObserver, CurrentTimeProvider currentTimeProvider,
      DeviceStore deviceStore, TimezoneChangeListener timezoneChangeListener,
      TimezoneDialogDataStore timeZoneDialogDataStore,
      TimezoneDialogDisplayer timezoneDialogDisplayer,
      UserSessionProvider userSessionProvider) {
    return new TimeZoneChangeDialogUserService(appActivationObserver, currentTimeProvider, deviceStore, timezoneChangeListener, timeZoneDialogDataStore, timezoneDialogDisplayer, userSessionProvider);
  }
}
