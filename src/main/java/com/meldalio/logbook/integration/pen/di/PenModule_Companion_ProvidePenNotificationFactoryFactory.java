/*
 * Supplies a PenNotificationFactory built from a ResourceProvider through
 * PenModule.Companion.providePenNotificationFactory. create() only stores the provider. get()
 * resolves the ResourceProvider, and the static method builds the result and checks it for null.
 */
package com.meldalio.logbook.integration.pen.di;

import com.meldalio.logbook.common.pen.api.PenNotificationFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenModule_Companion_ProvidePenNotificationFactoryFactory implements Factory<PenNotificationFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public PenModule_Companion_ProvidePenNotificationFactoryFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PenNotificationFactory get() {
    return providePenNotificationFactory(resourceProvider.get());
  }

  public static PenModule_Companion_ProvidePenNotificationFactoryFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PenModule_Companion_ProvidePenNotificationFactoryFactory(resourceProvider);
  }

  public static PenNotificationFactory providePenNotificationFactory(ResourceProvider resourceProvider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // injection time, rather than a later failure where the notification factory is used.
    return Preconditions.checkNotNullFromProvides(PenModule.Companion.providePenNotificationFactory(resourceProvider));
  }
}
