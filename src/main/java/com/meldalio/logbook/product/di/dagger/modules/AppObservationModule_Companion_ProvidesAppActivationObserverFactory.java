/*
 * Exposes the AndroidAppActivationObserver from the graph under the AppActivationObserver type by
 * passing it through the AppObservationModule companion method. get() fetches the Android observer
 * from its provider and passes it to the static providesAppActivationObserver, which returns the
 * companion's result after a null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.appobservation.AndroidAppActivationObserver;
import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppObservationModule_Companion_ProvidesAppActivationObserverFactory implements Factory<AppActivationObserver> {
  private final Provider<AndroidAppActivationObserver> appActivationObserverProvider;

  public AppObservationModule_Companion_ProvidesAppActivationObserverFactory(
      Provider<AndroidAppActivationObserver> appActivationObserverProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
  }

  @Override
  public AppActivationObserver get() {
    // No observer is held between calls, so each get() queries the provider and calls the
    // companion again.
    return providesAppActivationObserver(appActivationObserverProvider.get());
  }

  public static AppObservationModule_Companion_ProvidesAppActivationObserverFactory create(
      Provider<AndroidAppActivationObserver> appActivationObserverProvider) {
    return new AppObservationModule_Companion_ProvidesAppActivationObserverFactory(appActivationObserverProvider);
  }

  public static AppActivationObserver providesAppActivationObserver(
      AndroidAppActivationObserver appActivationObserver) {
    return Preconditions.checkNotNullFromProvides(AppObservationModule.Companion.providesAppActivationObserver(appActivationObserver));
  }
}
