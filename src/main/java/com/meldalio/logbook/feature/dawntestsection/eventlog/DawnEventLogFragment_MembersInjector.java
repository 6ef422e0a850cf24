package com.meldalio.logbook.feature.dawntestsection.eventlog;

import Pc.b_2;

import bd.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

/**
 * Sets fields on a fragment that already exists instead of constructing one. The fragment's
 * adapter and viewModel fields must stay non-private for these direct writes.
 */
public final class DawnEventLogFragment_MembersInjector implements b_2<DawnEventLogFragment> {
  private final a_2<DawnEventLogAdapter> adapterProvider;

  private final a_2<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider;

  public DawnEventLogFragment_MembersInjector(a_2<DawnEventLogAdapter> adapterProvider,
      a_2<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<DawnEventLogFragment> create(
      a_2<DawnEventLogAdapter> adapterProvider,
      a_2<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider) {
    return new DawnEventLogFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DawnEventLogFragment instance) {
    // The adapter is assigned before the view model. Calling this again re-queries both providers
    // and overwrites fields already set.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters let a caller inject one field directly, without a provider.
   */
  public static void injectAdapter(DawnEventLogFragment instance,
      DawnEventLogAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(DawnEventLogFragment instance,
      RetainedViewModel<DawnEventLogViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
