/*
 * Supplies the BluecandyIntegration that the other Bluecandy factories in this package take as
 * their input. On each get(), the factory resolves four dependencies from their providers: an
 * Android Context, a DispatcherProvider, a DeviceConfigSet and a DataConverterFactory. It hands
 * them, with the stored BluecandyModule, to the static providesBluecandyIntegration, which
 * null-checks the result. The factory holds the providers, not the values, so each get() can
 * receive different instances if those providers return new ones.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory;
import com.meldalio.bluecandy.init.BluecandyIntegration;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesBluecandyIntegrationFactory implements Factory<BluecandyIntegration> {
  /**
   * Module whose providesBluecandyIntegration builds the integration; it is fixed at construction.
   */
  private final BluecandyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  private final Provider<DataConverterFactory> dataConverterFactoryProvider;

  /**
   * Private, so construction goes through create(); the argument order must match the fields it
   * fills.
   */
  private BluecandyModule_ProvidesBluecandyIntegrationFactory(BluecandyModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
    this.dataConverterFactoryProvider = dataConverterFactoryProvider;
  }

  @Override
  public BluecandyIntegration get() {
    // Java evaluates the arguments left to right. The providers are therefore asked in order:
    // context, dispatchers, device config set, then data converter factory. If any provider
    // throws, the later ones and the module call do not run.
    return providesBluecandyIntegration(module, contextProvider.get(), dispatcherProvider.get(), deviceConfigSetProvider.get(), dataConverterFactoryProvider.get());
  }

  public static BluecandyModule_ProvidesBluecandyIntegrationFactory create(BluecandyModule module,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider,
      Provider<DataConverterFactory> dataConverterFactoryProvider) {
    // Returns a new factory each time; any caching of the resulting integration has to come from
    // whoever wraps this factory.
    return new BluecandyModule_ProvidesBluecandyIntegrationFactory(module, contextProvider, dispatcherProvider, deviceConfigSetProvider, dataConverterFactoryProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesBluecandyIntegration(Context, DispatcherProvider, DeviceConfigSet, DataConverterFactory)} and checks the result for null.
   */
  public static BluecandyIntegration providesBluecandyIntegration(BluecandyModule instance,
      Context context, DispatcherProvider dispatcherProvider, DeviceConfigSet deviceConfigSet,
      DataConverterFactory dataConverterFactory) {
    BluecandyIntegration integration = instance.providesBluecandyIntegration(context, dispatcherProvider, deviceConfigSet, dataConverterFactory);
    // Throws NullPointerException if the module returns null, so dependants such as the scanner
    // and adapter factories never receive a null integration.
    Preconditions.checkNotNull(integration);
    return integration;
  }
}
