/*
 * Turns a GoogleFitConnectionObserver into the nested
 * BottomNavigationHostFragment.GoogleFitConnectionObserver type by calling an instance method on a
 * GoogleFitModule held by the factory. The two types share a simple name, so the nested one is
 * always written qualified and the bare name means the imported one.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.features.google.fit.GoogleFitConnectionObserver;
import com.meldalio.logbook.integration.navigation.BottomNavigationHostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitModule_ProvidesGoogleFitConnectionObserverFactory implements Factory<BottomNavigationHostFragment.GoogleFitConnectionObserver> {
  /**
   * Module instance supplied at creation; unlike the Gmi factories, this binding needs an object
   * to call the method on.
   */
  private final GoogleFitModule module;

  private final Provider<GoogleFitConnectionObserver> actualProvider;

  public GoogleFitModule_ProvidesGoogleFitConnectionObserverFactory(GoogleFitModule module,
      Provider<GoogleFitConnectionObserver> actualProvider) {
    this.module = module;
    this.actualProvider = actualProvider;
  }

  @Override
  public BottomNavigationHostFragment.GoogleFitConnectionObserver get() {
    return providesGoogleFitConnectionObserver(module, actualProvider.get());
  }

  public static GoogleFitModule_ProvidesGoogleFitConnectionObserverFactory create(
      GoogleFitModule module,
      Provider<GoogleFitConnectionObserver> actualProvider) {
    return new GoogleFitModule_ProvidesGoogleFitConnectionObserverFactory(module, actualProvider);
  }

  public static BottomNavigationHostFragment.GoogleFitConnectionObserver providesGoogleFitConnectionObserver(
      GoogleFitModule instance,
      GoogleFitConnectionObserver actual) {
    // A null result from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleFitConnectionObserver(actual));
  }
}
