/*
 * Injects the fields of an already created ConsentsView. injectMembers() first sets the FlowCache
 * through the helper that FlowFragment_MembersInjector exposes for that field. It then assigns the
 * ViewModelFactory for ConsentsViewModel through this class's own static helper.
 */
package com.meldalio.logbook.consents.ui;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentsView_MembersInjector implements MembersInjector<ConsentsView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<ViewModelFactory<ConsentsViewModel>> viewModelFactoryProvider;

  public ConsentsView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ConsentsViewModel>> viewModelFactoryProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentsView> create(Provider<FlowCache> flowCacheProvider,
      Provider<ViewModelFactory<ConsentsViewModel>> viewModelFactoryProvider) {
    return new ConsentsView_MembersInjector(flowCacheProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentsView instance) {
    // Both values come from providers read at injection time, so a view injected twice gets fresh
    // lookups each time.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentsView instance,
      ViewModelFactory<ConsentsViewModel> viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private for the assignment
    // to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
