/*
 * Exposes a GoogleFitConnectionObserver from the Google Fit feature as the
 * MainHostFragment.GoogleFitConnectionObserver type by passing it to the companion method of
 * GoogleFitModule, whose result is checked for null before return.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionObserver;
import com.meldalio.logbook.integration.navigation.MainHostFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory implements Factory<MainHostFragment.GoogleFitConnectionObserver> {
  /**
   * Supplies the feature-side observer that is handed to the module method; code injecting the
   * MainHostFragment type receives whatever the module method returns for it.
   */
  private final Provider<GoogleFitConnectionObserver> actualProvider;

  private GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory(
      Provider<GoogleFitConnectionObserver> actualProvider) {
    this.actualProvider = actualProvider;
  }

  @Override
  public MainHostFragment.GoogleFitConnectionObserver get() {
    return providesGoogleFitConnectionObserver(actualProvider.get());
  }

  public static GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory create(
      Provider<GoogleFitConnectionObserver> actualProvider) {
    return new GoogleFitModule_Companion_ProvidesGoogleFitConnectionObserverFactory(actualProvider);
  }

  public static MainHostFragment.GoogleFitConnectionObserver providesGoogleFitConnectionObserver(
      GoogleFitConnectionObserver actual) {
    MainHostFragment.GoogleFitConnectionObserver observer = GoogleFitModule.Companion.providesGoogleFitConnectionObserver(actual);
    // A null from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(observer);
    return observer;
  }
}
