/*
 * Wraps a deferred call as a no-argument Kotlin function. The constructor stores an index, a
 * target and an argument; invoke later casts the target and argument and calls one of three static
 * methods, returning that method's result.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several callbacks selected by index.
public final class ConfidenceOverviewAction implements Function0 {
  public final int index;
  public final Object owner;
  public final Object action;

  public ConfidenceOverviewAction(int index, Object owner, Object argument) {
    this.index = index;
    this.owner = owner;
    this.action = argument;
  }

  @Override
  public final Object invoke() {
    // Indexes 0 and 1 need a ConfidenceOverviewCoordinator owner and a Function0 action. Any other
    // index, negative ones included, takes the view model path. An owner or action of the wrong
    // type throws ClassCastException here.
    switch (index) {
      case 0: return ConfidenceOverviewCoordinator.handleDeviceOverviewConnect((ConfidenceOverviewCoordinator) owner, (Function0) action);
      case 1: return ConfidenceOverviewCoordinator.openDeviceOverviewFromBlockedError((ConfidenceOverviewCoordinator) owner, (Function0) action);
      default: return ConfidenceOverviewViewModel.initInScope((ConfidenceOverviewViewModel) owner, (ViewModelScope) action);
    }
  }
}
