/*
 * Builds the BluecandyIntegration that the adapter, state-publisher, scanner and
 * connection-manager factories in this package take as their input, by passing a Context,
 * DispatcherProvider, TimerFactory, DeviceConfigSet and DataConverterFactory to
 * BluecandyModule.providesBluecandy. All five dependencies are resolved only inside get(), and the
 * static method holds the single call into the module with its null check.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.TimerFactory;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluecandyModule_ProvidesBluecandyFactory implements Factory<BluecandyIntegration> {
  private final BluecandyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimerFactory> timerFactoryProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  private final Provider<DataConverterFactory> dataConverterFactoryProvider;

  public BluecandyModule_ProvidesBluecandyFactory(BluecandyModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
    this.dataConverterFactoryProvider = dataConverterFactoryProvider;
  }

  @Override
  public BluecandyIntegration get() {
    // The five providers are queried left to right in the order written, and an exception from any
    // of them stops the call before the module runs. Each get() calls the module again, so
    // repeated calls can produce separate integrations unless the result is cached outside this
    // class.
    return providesBluecandy(module, contextProvider.get(), dispatcherProvider.get(), timerFactoryProvider.get(), deviceConfigSetProvider.get(), dataConverterFactoryProvider.get());
  }

  public static BluecandyModule_ProvidesBluecandyFactory create(BluecandyModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider) {
    return new BluecandyModule_ProvidesBluecandyFactory(module, contextProvider, dispatcherProvider, timerFactoryProvider, deviceConfigSetProvider, dataConverterFactoryProvider);
  }

  public static BluecandyIntegration providesBluecandy(BluecandyModule module, Context context,
      DispatcherProvider dispatcherProvider, TimerFactory timerFactory,
      DeviceConfigSet deviceConfigSet, DataConverterFactory dataConverterFactory) {
    // The null check turns a null integration into an immediate NullPointerException, so the
    // dependent factories never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.providesBluecandy(context, dispatcherProvider, timerFactory, deviceConfigSet, dataConverterFactory));
  }
}
