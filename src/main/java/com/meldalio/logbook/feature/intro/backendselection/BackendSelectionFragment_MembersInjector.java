package com.meldalio.logbook.feature.intro.backendselection;

import Pc.b_2;

import bd.a_2;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;

/**
 * Fills two fields on BackendSelectionFragment. Both are assigned directly, so neither may be
 * private.
 */
public final class BackendSelectionFragment_MembersInjector implements b_2 {
  private final a_2 viewModelProvider;

  private final a_2 backendNameFormatterProvider;

  public BackendSelectionFragment_MembersInjector(
      a_2 viewModelProvider,
      a_2 backendNameFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
  }

  public static b_2 create(
      a_2 viewModelProvider,
      a_2 backendNameFormatterProvider) {
    return new BackendSelectionFragment_MembersInjector(viewModelProvider, backendNameFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the instance is not a BackendSelectionFragment.
    injectMembers((BackendSelectionFragment) instance);
  }

  public void injectMembers(BackendSelectionFragment instance) {
    // The view model is set before the formatter. If the formatter provider throws, the view model
    // is already assigned.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectBackendNameFormatter(instance, (BackendNameFormatter) backendNameFormatterProvider.get());
  }

  public static void injectViewModel(BackendSelectionFragment instance,
      RetainedViewModel<BackendSelectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBackendNameFormatter(BackendSelectionFragment instance,
      BackendNameFormatter backendNameFormatter) {
    instance.backendNameFormatter = backendNameFormatter;
  }
}
