/*
 * Injects a SettingsFragment's view model. On each call, injectMembers takes one RetainedViewModel
 * from the stored provider and writes it into the fragment's viewModel field through
 * injectViewModel.
 */
package com.meldalio.logbook.feature.settings;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private SettingsFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new SettingsFragment_MembersInjector(viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // Entry point for the untyped MembersInjector interface; passing any object that is not a
    // SettingsFragment throws ClassCastException here.
    injectMembers((SettingsFragment) instance);
  }

  public void injectMembers(SettingsFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(SettingsFragment instance,
      RetainedViewModel<SettingsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
