/*
 * Builds EditLocationViewModel instances for Dagger from the screen's destination arguments, a
 * VisitedLocationProvider and a ViewModelScope. get resolves the three providers and forwards them
 * to newInstance, which calls the constructor; the constructor and create only store the providers
 * untouched.
 */
package com.meldalio.logbook.feature.location;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class EditLocationViewModel_Factory implements Factory {
  private final Provider destinationArgsProvider;

  private final Provider visitedLocationProvider;

  private final Provider viewModelScopeProvider;

  public EditLocationViewModel_Factory(
      Provider destinationArgsProvider,
      Provider visitedLocationProvider,
      Provider viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.visitedLocationProvider = visitedLocationProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // A new view model comes out of every get call, so any sharing across calls has to come from
    // scoping outside this class; the casts turn a mis-wired provider into ClassCastException
    // here.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (VisitedLocationProvider) visitedLocationProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EditLocationViewModel_Factory create(
      Provider destinationArgsProvider,
      Provider visitedLocationProvider,
      Provider viewModelScopeProvider) {
    return new EditLocationViewModel_Factory(destinationArgsProvider, visitedLocationProvider, viewModelScopeProvider);
  }

  public static EditLocationViewModel newInstance(
      DestinationArgsProvider<EditLocationFragment.Args> destinationArgsProvider,
      VisitedLocationProvider visitedLocationProvider, ViewModelScope viewModelScope) {
    return new EditLocationViewModel(destinationArgsProvider, visitedLocationProvider, viewModelScope);
  }
}
