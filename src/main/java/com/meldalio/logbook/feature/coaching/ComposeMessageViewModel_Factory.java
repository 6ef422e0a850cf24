package com.meldalio.logbook.feature.coaching;

import Ic.a_2;

import com.meldalio.android.coaching.ProOutboundCoachService;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import xc.d_2;

/**
 * Builds a new ComposeMessageViewModel on every get() from just the outbound coach service and a
 * view-model scope.
 */
public final class ComposeMessageViewModel_Factory implements d_2 {
  private final a_2 proOutboundCoachServiceProvider;

  private final a_2 viewModelScopeProvider;

  public ComposeMessageViewModel_Factory(a_2 proOutboundCoachServiceProvider,
      a_2 viewModelScopeProvider) {
    this.proOutboundCoachServiceProvider = proOutboundCoachServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    // The service source is read before the scope. A wrong type from either one throws
    // ClassCastException.
    return newInstance((ProOutboundCoachService) proOutboundCoachServiceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static ComposeMessageViewModel_Factory create(
      a_2 proOutboundCoachServiceProvider,
      a_2 viewModelScopeProvider) {
    return new ComposeMessageViewModel_Factory(proOutboundCoachServiceProvider, viewModelScopeProvider);
  }

  public static ComposeMessageViewModel newInstance(
      ProOutboundCoachService proOutboundCoachService, ViewModelScope viewModelScope) {
    return new ComposeMessageViewModel(proOutboundCoachService, viewModelScope);
  }
}
