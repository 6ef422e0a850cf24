package com.meldalio.logbook.feature.location;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import Ic.a_2;

import xc.d_2;

public final class EditLocationViewModel_Factory implements d_2 {
  private final a_2 destinationArgsProvider;

  private final a_2 visitedLocationProvider;

  private final a_2 viewModelScopeProvider;

  public EditLocationViewModel_Factory(
      a_2 destinationArgsProvider,
      a_2 visitedLocationProvider,
      a_2 viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.visitedLocationProvider = visitedLocationProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // Creates a new view model on every call, fetching args, visited locations and scope in
    // constructor order. A wrong type from any field throws ClassCastException.
    return newInstance((DestinationArgsProvider) destinationArgsProvider.get(), (VisitedLocationProvider) visitedLocationProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static EditLocationViewModel_Factory create(
      a_2 destinationArgsProvider,
      a_2 visitedLocationProvider,
      a_2 viewModelScopeProvider) {
    return new EditLocationViewModel_Factory(destinationArgsProvider, visitedLocationProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model from ready objects and never reads the stored fields.
   */
  public static EditLocationViewModel newInstance(
      DestinationArgsProvider<EditLocationFragment.Args> destinationArgsProvider,
      VisitedLocationProvider visitedLocationProvider, ViewModelScope viewModelScope) {
    return new EditLocationViewModel(destinationArgsProvider, visitedLocationProvider, viewModelScope);
  }
}
