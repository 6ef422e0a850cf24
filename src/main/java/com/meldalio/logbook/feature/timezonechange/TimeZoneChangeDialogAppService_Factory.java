/*
 * Supplies TimeZoneChangeDialogAppService to Dagger. The constructor stores seven Providers, one
 * per service dependency. get() resolves each of them and feeds the results through newInstance,
 * which calls the service constructor with the same seven values in the same order. create is a
 * static equivalent of the constructor. Nothing is cached: the factory holds only the providers,
 * so whether the service or its dependencies are shared depends on what those providers return.
 */
package com.meldalio.logbook.feature.timezonechange;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

public final class TimeZoneChangeDialogAppService_Factory implements Factory<TimeZoneChangeDialogAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * Despite its name, this field wraps a CurrentTimeProvider in a Provider, and get() must be
   * called on it to reach the time source.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<TimezoneChangeListener> timezoneChangeListenerProvider;

  private final Provider<TimezoneDialogDataStore> timeZoneDialogStoreProvider;

  private final Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider;

  /**
   * Same pattern as currentTimeProvider: this is a Provider of UserSessionProvider, which is
   * unwrapped in get().
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  @Override
  public TimeZoneChangeDialogAppService get() {
    // All seven providers are resolved eagerly, left to right, each time this runs. The service
    // therefore never receives a Provider, and every dependency must be obtainable at construction
    // time.
    return newInstance(appActivationObserverProvider.get(), currentTimeProvider.get(), deviceStoreProvider.get(), timezoneChangeListenerProvider.get(), timeZoneDialogStoreProvider.get(), timezoneDialogDisplayerProvider.get(), userSessionProvider.get());
  }

  /**
   * Keep the parameters in the same order as in create, because create forwards its arguments here
   * by position.
   */
  public TimeZoneChangeDialogAppService_Factory(Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<DeviceStore> deviceStoreProvider,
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

  /**
   * Only forwards to the constructor, so callers can use either one.
   */
  public static TimeZoneChangeDialogAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<CurrentTimeProvider> currentTimeProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<TimezoneChangeListener> timezoneChangeListenerProvider,
      Provider<TimezoneDialogDataStore> timeZoneDialogStoreProvider,
      Provider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new TimeZoneChangeDialogAppService_Factory(appActivationObserverProvider, currentTimeProvider, deviceStoreProvider, timezoneChangeListenerProvider, timeZoneDialogStoreProvider, timezoneDialogDisplayerProvider, userSessionProvider);
  }

  /**
   * Parameter order mirrors the service constructor. currentTimeProvider and userSessionProvider
   * are resolved instances here, not Provider wrappers, despite their names.
   */
  public static TimeZoneChangeDialogAppService newInstance(
      AppActivationObserver appActivationObserver, CurrentTimeProvider currentTimeProvider,
      DeviceStore deviceStore, TimezoneChangeListener timezoneChangeListener,
      TimezoneDialogDataStore timeZoneDialogStore, TimezoneDialogDisplayer timezoneDialogDisplayer,
      UserSessionProvider userSessionProvider) {
    return new TimeZoneChangeDialogAppService(appActivationObserver, currentTimeProvider, deviceStore, timezoneChangeListener, timeZoneDialogStore, timezoneDialogDisplayer, userSessionProvider);
  }
}
