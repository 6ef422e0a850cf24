/*
 * Dagger Factory for AppActivationObserver, backed by AppObservationModule. create() stores the
 * module, get() hands it to the static providesAppActivationObserver, and that method returns the
 * module's observer once it passes a null check. No result is cached, so each get() calls the
 * module again.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground;

import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppObservationModule_ProvidesAppActivationObserverFactory implements Factory<AppActivationObserver> {
  private final AppObservationModule module;

  private AppObservationModule_ProvidesAppActivationObserverFactory(AppObservationModule module) {
    this.module = module;
  }

  @Override
  public AppActivationObserver get() {
    return providesAppActivationObserver(module);
  }

  public static AppObservationModule_ProvidesAppActivationObserverFactory create(
      AppObservationModule module) {
    return new AppObservationModule_ProvidesAppActivationObserverFactory(module);
  }

  public static AppActivationObserver providesAppActivationObserver(AppObservationModule instance) {
    AppActivationObserver observer = instance.providesAppActivationObserver();
    // Throws a NullPointerException when the module yields null.
    Preconditions.checkNotNull(observer);
    return observer;
  }
}
