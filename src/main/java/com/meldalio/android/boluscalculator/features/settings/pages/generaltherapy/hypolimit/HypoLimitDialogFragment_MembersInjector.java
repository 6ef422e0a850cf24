package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HypoLimitDialogFragment_MembersInjector implements MembersInjector<HypoLimitDialogFragment> {
  private final Provider<ViewModelFactory<HypoLimitViewModel>> viewModelFactoryProvider;

  public HypoLimitDialogFragment_MembersInjector(
      Provider<ViewModelFactory<HypoLimitViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HypoLimitDialogFragment> create(
      Provider<ViewModelFactory<HypoLimitViewModel>> viewModelFactoryProvider) {
    return new HypoLimitDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HypoLimitDialogFragment instance) {
    // Each injection pulls a new value from the provider, so fragments do not share one factory
    // unless the provider itself returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HypoLimitDialogFragment instance,
      ViewModelFactory<HypoLimitViewModel> viewModelFactory) {
    // Direct field assignment, so viewModelFactory must stay non-private and visible from this
    // package. Any factory already set is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
