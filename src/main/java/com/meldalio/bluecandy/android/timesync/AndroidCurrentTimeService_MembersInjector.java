/*
 * Fills the four dependency fields of an already-built AndroidCurrentTimeService from Dagger
 * providers. The constructor keeps one Provider for each field. injectMembers asks each provider
 * for a value and passes it to a static setter, which writes the field directly. Each static
 * setter can also be called on its own to set one field without going through the providers.
 */
package com.meldalio.bluecandy.android.timesync;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.async.rx.TimerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidCurrentTimeService_MembersInjector implements MembersInjector<AndroidCurrentTimeService> {
  private final Provider<AndroidCurrentTimeCallback> callbackAndroidProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TimerFactory> timerFactoryProvider;

  private final Provider<CurrentTimeService> logicProvider;

  public AndroidCurrentTimeService_MembersInjector(
      Provider<AndroidCurrentTimeCallback> callbackAndroidProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<CurrentTimeService> logicProvider) {
    this.callbackAndroidProvider = callbackAndroidProvider;
    this.schedulerProvider = schedulerProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<AndroidCurrentTimeService> create(
      Provider<AndroidCurrentTimeCallback> callbackAndroidProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<CurrentTimeService> logicProvider) {
    return new AndroidCurrentTimeService_MembersInjector(callbackAndroidProvider, schedulerProvider, timerFactoryProvider, logicProvider);
  }

  /**
   * Writes straight to the field with no null check, so whatever the caller passes is stored,
   * including null.
   */
  public static void injectCallbackAndroid(AndroidCurrentTimeService instance, AndroidCurrentTimeCallback callbackAndroid) {
    instance.callbackAndroid = callbackAndroid;
  }

  public static void injectSchedulerProvider(AndroidCurrentTimeService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTimerFactory(AndroidCurrentTimeService instance,
      TimerFactory timerFactory) {
    instance.timerFactory = timerFactory;
  }

  public static void injectLogic(AndroidCurrentTimeService instance, CurrentTimeService logic) {
    instance.logic = logic;
  }

  @Override
  public void injectMembers(AndroidCurrentTimeService instance) {
    // Each provider's get is called once per injectMembers call, so each injection receives
    // whatever the provider returns at that moment. If a provider throws, the fields set before it
    // keep their new values and the fields after it keep their old ones.
    injectCallbackAndroid(instance, callbackAndroidProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTimerFactory(instance, timerFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }
}
