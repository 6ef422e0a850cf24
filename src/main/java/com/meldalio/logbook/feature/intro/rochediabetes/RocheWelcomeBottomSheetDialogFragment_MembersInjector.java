/*
 * Sets the retained view-model wrapper on the welcome bottom-sheet fragment for Dagger:
 * injectMembers takes one value from the provider and passes it to injectViewModel, which writes
 * the fragment's viewModel field directly.
 */
package com.meldalio.logbook.feature.intro.rochediabetes;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RocheWelcomeBottomSheetDialogFragment_MembersInjector implements MembersInjector<RocheWelcomeBottomSheetDialogFragment> {
  private final Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider;

  public RocheWelcomeBottomSheetDialogFragment_MembersInjector(
      Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RocheWelcomeBottomSheetDialogFragment> create(
      Provider<RetainedViewModel<RocheDiabetesWelcomeViewModel>> viewModelProvider) {
    return new RocheWelcomeBottomSheetDialogFragment_MembersInjector(viewModelProvider);
  }

  // Resolves the provider on each call, so injecting the same fragment twice assigns a freshly
  // provided value.
  @Override
  public void injectMembers(RocheWelcomeBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field by plain assignment, so viewModel must stay visible to this package and must
  // not be final.
  public static void injectViewModel(RocheWelcomeBottomSheetDialogFragment instance,
      RetainedViewModel<RocheDiabetesWelcomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
