/*
 * Produces ComposeMessageViewModel objects from two Provider sources: the outbound coach service
 * and the view-model scope. get() reads both, casts them and calls newInstance, which calls the
 * constructor directly. Nothing is cached, so each get() gives a new view model.
 */
package com.meldalio.logbook.feature.coaching;

import dagger.internal.Provider;

import com.meldalio.android.coaching.ProOutboundCoachService;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

public final class ComposeMessageViewModel_Factory implements Factory {
  private final Provider proOutboundCoachServiceProvider;

  private final Provider viewModelScopeProvider;

  public ComposeMessageViewModel_Factory(Provider proOutboundCoachServiceProvider,
      Provider viewModelScopeProvider) {
    this.proOutboundCoachServiceProvider = proOutboundCoachServiceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    // The service source is read before the scope source; an exception from either one stops
    // construction, and a source of the wrong type fails its cast.
    return newInstance((ProOutboundCoachService) proOutboundCoachServiceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static ComposeMessageViewModel_Factory create(
      Provider proOutboundCoachServiceProvider,
      Provider viewModelScopeProvider) {
    return new ComposeMessageViewModel_Factory(proOutboundCoachServiceProvider, viewModelScopeProvider);
  }

  public static ComposeMessageViewModel newInstance(
      ProOutboundCoachService proOutboundCoachService, ViewModelScope viewModelScope) {
    return new ComposeMessageViewModel(proOutboundCoachService, viewModelScope);
  }
}
