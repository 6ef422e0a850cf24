/*
 * Creates HealthConnectConnectedServiceProvider objects for Dagger from three providers: a
 * Context, an EnabledFeatureProvider and a DeviceStore. create only stores the providers, and
 * nothing is resolved until get(). get() pulls one value from each provider and passes them to
 * newInstance in constructor order. newInstance calls the constructor directly, so callers with
 * concrete objects can use it without any providers.
 */
package com.meldalio.logbook.feature.healthconnect.connection.connectionlist;

import android.content.Context;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectConnectedServiceProvider_Factory implements Factory<HealthConnectConnectedServiceProvider> {
  private final Provider<Context> contextProvider;

  // Unlike the other fields, this name lacks the Provider suffix, yet it holds a provider of
  // EnabledFeatureProvider rather than the feature provider itself.
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private HealthConnectConnectedServiceProvider_Factory(Provider<Context> contextProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.contextProvider = contextProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public HealthConnectConnectedServiceProvider get() {
    // Each call resolves all three providers and builds a new service provider.
    return newInstance(contextProvider.get(), enabledFeatureProvider.get(), deviceStoreProvider.get());
  }

  public static HealthConnectConnectedServiceProvider_Factory create(
      Provider<Context> contextProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HealthConnectConnectedServiceProvider_Factory(contextProvider, enabledFeatureProvider, deviceStoreProvider);
  }

  public static HealthConnectConnectedServiceProvider newInstance(Context context,
      EnabledFeatureProvider enabledFeatureProvider, DeviceStore deviceStore) {
    return new HealthConnectConnectedServiceProvider(context, enabledFeatureProvider, deviceStore);
  }
}
