/*
 * Sets a RangePickerSheetFragment's viewModelFactory field from a Provider of
 * ViewModelFactory<TargetRangeViewModel>, asking the provider on each injectMembers call and
 * writing the result through the static injectViewModelFactory.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RangePickerSheetFragment_MembersInjector implements MembersInjector<RangePickerSheetFragment> {
  private final Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider;

  public RangePickerSheetFragment_MembersInjector(
      Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RangePickerSheetFragment> create(
      Provider<ViewModelFactory<TargetRangeViewModel>> viewModelFactoryProvider) {
    return new RangePickerSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RangePickerSheetFragment instance) {
    // Nothing here checks for null, so whatever the provider returns is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RangePickerSheetFragment instance,
      ViewModelFactory<TargetRangeViewModel> viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
