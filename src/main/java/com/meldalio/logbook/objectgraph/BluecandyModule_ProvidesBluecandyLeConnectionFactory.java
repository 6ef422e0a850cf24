/*
 * Builds a BluecandyLeConnection by collecting six dependencies (Bluecandy, a timer factory, a
 * device config set, a data converter factory, a dispatcher provider and a current-time service
 * starter) and handing them, with the held BluecandyModule, to providesBluecandyLeConnection. Each
 * dependency is kept as a Provider and resolved only inside get(), in the order the fields are
 * declared, then passed by position. The static create and providesBluecandyLeConnection methods
 * let wiring code build the factory or the connection without going through an instance.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.TimerFactory;
import com.meldalio.bluecandy.core.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterFactory;
import com.meldalio.bluecandy.init.Bluecandy;
import com.meldalio.bluecandy.init.BluecandyLeConnection;
import com.meldalio.logbook.bluetooth.timesync.CurrentTimeServiceStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesBluecandyLeConnectionFactory implements Factory<BluecandyLeConnection> {
  private final BluecandyModule module;

  private final Provider<Bluecandy> bluecandyProvider;

  private final Provider<TimerFactory> timerFactoryProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  private final Provider<DataConverterFactory> dataConverterFactoryProvider;

  /**
   * The field named dispatcherProvider holds a Provider of DispatcherProvider, so get() unwraps
   * one level to pass the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CurrentTimeServiceStarter> currentTimeServiceStarterProvider;

  public BluecandyModule_ProvidesBluecandyLeConnectionFactory(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentTimeServiceStarter> currentTimeServiceStarterProvider) {
    this.module = module;
    this.bluecandyProvider = bluecandyProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
    this.dataConverterFactoryProvider = dataConverterFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentTimeServiceStarterProvider = currentTimeServiceStarterProvider;
  }

  @Override
  public BluecandyLeConnection get() {
    // Resolution runs left to right, and a throwing Provider stops the rest from being resolved.
    // Nothing is cached, so each get() asks the module for a connection again.
    return providesBluecandyLeConnection(module, bluecandyProvider.get(), timerFactoryProvider.get(), deviceConfigSetProvider.get(), dataConverterFactoryProvider.get(), dispatcherProvider.get(), currentTimeServiceStarterProvider.get());
  }

  public static BluecandyModule_ProvidesBluecandyLeConnectionFactory create(BluecandyModule module,
      Provider<Bluecandy> bluecandyProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentTimeServiceStarter> currentTimeServiceStarterProvider) {
    return new BluecandyModule_ProvidesBluecandyLeConnectionFactory(module, bluecandyProvider, timerFactoryProvider, deviceConfigSetProvider, dataConverterFactoryProvider, dispatcherProvider, currentTimeServiceStarterProvider);
  }

  public static BluecandyLeConnection providesBluecandyLeConnection(BluecandyModule instance,
      Bluecandy bluecandy, TimerFactory timerFactory, DeviceConfigSet deviceConfigSet,
      DataConverterFactory dataConverterFactory, DispatcherProvider dispatcherProvider,
      CurrentTimeServiceStarter currentTimeServiceStarter) {
    // Argument order must match the module method's parameters; the six parameter types are all
    // distinct. A null connection from the module throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBluecandyLeConnection(bluecandy, timerFactory, deviceConfigSet, dataConverterFactory, dispatcherProvider, currentTimeServiceStarter));
  }
}
