/*
 * Fills the viewModel field of a ConsentManagementActivity that already exists, rather than
 * constructing the activity, taking the value from a stored provider of RetainedViewModel.
 */
package com.meldalio.logbook.feature.consentmanagement;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentManagementActivity_MembersInjector implements MembersInjector<ConsentManagementActivity> {
  private final Provider<RetainedViewModel<ConsentManagementViewModel>> viewModelProvider;

  public ConsentManagementActivity_MembersInjector(
      Provider<RetainedViewModel<ConsentManagementViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConsentManagementActivity> create(
      Provider<RetainedViewModel<ConsentManagementViewModel>> viewModelProvider) {
    return new ConsentManagementActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConsentManagementActivity instance) {
    // The provider is read at injection time, so the activity receives whatever instance the
    // provider supplies at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConsentManagementActivity instance,
      RetainedViewModel<ConsentManagementViewModel> viewModel) {
    // This is a plain field assignment, so the field must stay non-private for it to compile, and
    // any earlier value is overwritten.
    instance.viewModel = viewModel;
  }
}
