/*
 * Fills the adapter and viewModel fields of an already constructed DawnEventLogFragment instead of
 * passing them through its constructor. injectMembers resolves each provider once and hands the
 * value to a static setter that writes the field directly. That means both fields must be
 * reachable from this package.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class DawnEventLogFragment_MembersInjector implements MembersInjector<DawnEventLogFragment> {
  private final Provider<DawnEventLogAdapter> adapterProvider;

  /**
   * The fragment receives the RetainedViewModel wrapper, not a bare DawnEventLogViewModel.
   */
  private final Provider<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider;

  public DawnEventLogFragment_MembersInjector(Provider<DawnEventLogAdapter> adapterProvider,
      Provider<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DawnEventLogFragment> create(
      Provider<DawnEventLogAdapter> adapterProvider,
      Provider<RetainedViewModel<DawnEventLogViewModel>> viewModelProvider) {
    return new DawnEventLogFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DawnEventLogFragment instance) {
    // The adapter is set before the view model. Each setter overwrites the field, so injecting the
    // same fragment twice leaves the values from the second pass.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(DawnEventLogFragment instance,
      DawnEventLogAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(DawnEventLogFragment instance,
      RetainedViewModel<DawnEventLogViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
