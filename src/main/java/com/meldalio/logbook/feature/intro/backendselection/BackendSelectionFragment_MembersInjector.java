/*
 * Fills two fields of a BackendSelectionFragment, its retained view model and its backend name
 * formatter, each from its own raw provider. injectMembers asks each provider once per call and
 * writes the values through the public static setters. The setters can also be called directly to
 * set one field without the other.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;

public final class BackendSelectionFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider backendNameFormatterProvider;

  /**
   * Both parameters are raw Providers, so swapping them compiles. The swap then shows up as a
   * ClassCastException on the first injection.
   */
  public BackendSelectionFragment_MembersInjector(
      Provider viewModelProvider,
      Provider backendNameFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider backendNameFormatterProvider) {
    return new BackendSelectionFragment_MembersInjector(viewModelProvider, backendNameFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BackendSelectionFragment) instance);
  }

  public void injectMembers(BackendSelectionFragment instance) {
    // The view model is set first. If its provider or cast throws, backendNameFormatter is never
    // assigned, so the fragment is left with neither field set.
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
