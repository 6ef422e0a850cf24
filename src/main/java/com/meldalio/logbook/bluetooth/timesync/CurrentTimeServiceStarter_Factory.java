/*
 * Builds CurrentTimeServiceStarter objects for Dagger by pulling a Context, an EventBus and an
 * EnabledFeatureStore from three providers held since construction. The providers are only stored
 * when the factory is created, and each get() call resolves all three and constructs a fresh
 * starter through newInstance.
 */
package com.meldalio.logbook.bluetooth.timesync;

import android.content.Context;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTimeServiceStarter_Factory implements Factory<CurrentTimeServiceStarter> {
  /**
   * Queried once for every get() call, so the Context reaching each starter is whatever this
   * provider hands out at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  public CurrentTimeServiceStarter_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public CurrentTimeServiceStarter get() {
    // Resolves the providers in the order context, event bus, feature store and builds a new
    // starter each time, with no caching here.
    return newInstance(contextProvider.get(), eventBusProvider.get(), enabledFeatureStoreProvider.get());
  }

  public static CurrentTimeServiceStarter_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    return new CurrentTimeServiceStarter_Factory(contextProvider, eventBusProvider, enabledFeatureStoreProvider);
  }

  /**
   * Direct construction path that skips the providers; the argument order must match the
   * CurrentTimeServiceStarter constructor.
   */
  public static CurrentTimeServiceStarter newInstance(Context context, EventBus eventBus,
      EnabledFeatureStore enabledFeatureStore) {
    return new CurrentTimeServiceStarter(context, eventBus, enabledFeatureStore);
  }
}
