/*
 * Gives the test-account fragment its retained view model. injectMembers takes one wrapper from
 * the stored provider and passes it to the static injectViewModel, which writes the fragment's
 * viewModel field directly. That field must therefore be reachable from this package.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class CreateRocheTestAccountFragment_MembersInjector implements MembersInjector<CreateRocheTestAccountFragment> {
  private final Provider<RetainedViewModel<CreateRocheTestAccountViewModel>> viewModelProvider;

  public CreateRocheTestAccountFragment_MembersInjector(
      Provider<RetainedViewModel<CreateRocheTestAccountViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateRocheTestAccountFragment> create(
      Provider<RetainedViewModel<CreateRocheTestAccountViewModel>> viewModelProvider) {
    return new CreateRocheTestAccountFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CreateRocheTestAccountFragment instance) {
    // get() runs again on every injection. Whether two fragments share one wrapper depends on how
    // the provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CreateRocheTestAccountFragment instance,
      RetainedViewModel<CreateRocheTestAccountViewModel> viewModel) {
    // Plain field assignment with no null check, so a null wrapper from the provider is stored as
    // is.
    instance.viewModel = viewModel;
  }
}
