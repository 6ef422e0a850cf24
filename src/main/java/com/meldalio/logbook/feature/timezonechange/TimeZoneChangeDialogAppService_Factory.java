package com.meldalio.logbook.feature.timezonechange;

import inject.DependencyProvider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import factory.Factory;

/**
 * Supplies TimeZoneChangeDialogAppService with its seven dependencies. Every get() constructs a
 * new service, so any state that several services must share has to live in the injected objects.
 */
public final class TimeZoneChangeDialogAppService_Factory implements Factory<TimeZoneChangeDialogAppService> {
  private final DependencyProvider<AppActivationObserver> appActivationObserverProvider;

  private final DependencyProvider<CurrentTimeProvider> currentTimeProvider;

  private final DependencyProvider<DeviceStore> deviceStoreProvider;

  private final DependencyProvider<TimezoneChangeListener> timezoneChangeListenerProvider;

  private final DependencyProvider<TimezoneDialogDataStore> timeZoneDialogStoreProvider;

  private final DependencyProvider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider;

  private final DependencyProvider<UserSessionProvider> userSessionProvider;

  @Override
  public TimeZoneChangeDialogAppService get() {
    // All seven providers are resolved on every call, left to right. If one throws, construction
    // stops and the later providers are not asked.
    return newInstance(appActivationObserverProvider.get(), currentTimeProvider.get(), deviceStoreProvider.get(), timezoneChangeListenerProvider.get(), timeZoneDialogStoreProvider.get(), timezoneDialogDisplayerProvider.get(), userSessionProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get(), so creating the factory does not
   * touch any dependency.
   */
  public TimeZoneChangeDialogAppService_Factory(DependencyProvider<AppActivationObserver> appActivationObserverProvider,
      DependencyProvider<CurrentTimeProvider> currentTimeProvider, DependencyProvider<DeviceStore> deviceStoreProvider,
      DependencyProvider<TimezoneChangeListener> timezoneChangeListenerProvider,
      DependencyProvider<TimezoneDialogDataStore> timeZoneDialogStoreProvider,
      DependencyProvider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      DependencyProvider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.timezoneChangeListenerProvider = timezoneChangeListenerProvider;
    this.timeZoneDialogStoreProvider = timeZoneDialogStoreProvider;
    this.timezoneDialogDisplayerProvider = timezoneDialogDisplayerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static TimeZoneChangeDialogAppService_Factory create(
      DependencyProvider<AppActivationObserver> appActivationObserverProvider,
      DependencyProvider<CurrentTimeProvider> currentTimeProvider, DependencyProvider<DeviceStore> deviceStoreProvider,
      DependencyProvider<TimezoneChangeListener> timezoneChangeListenerProvider,
      DependencyProvider<TimezoneDialogDataStore> timeZoneDialogStoreProvider,
      DependencyProvider<TimezoneDialogDisplayer> timezoneDialogDisplayerProvider,
      DependencyProvider<UserSessionProvider> userSessionProvider) {
    return new TimeZoneChangeDialogAppService_Factory(appActivationObserverProvider, currentTimeProvider, deviceStoreProvider, timezoneChangeListenerProvider, timeZoneDialogStoreProvider, timezoneDialogDisplayerProvider, userSessionProvider);
  }

  /**
   * Parameter order mirrors the service constructor. currentTimeProvider and userSessionProvider
   * are resolved instances here, not DependencyProvider wrappers, despite their names.
   */
  public static TimeZoneChangeDialogAppService newInstance(
      AppActivationObserver appActivationObserver, CurrentTimeProvider currentTimeProvider,
      DeviceStore deviceStore, TimezoneChangeListener timezoneChangeListener,
      TimezoneDialogDataStore timeZoneDialogStore, TimezoneDialogDisplayer timezoneDialogDisplayer,
      UserSessionProvider userSessionProvider) {
    return new TimeZoneChangeDialogAppService(appActivationObserver, currentTimeProvider, deviceStore, timezoneChangeListener, timeZoneDialogStore, timezoneDialogDisplayer, userSessionProvider);
  }
}
