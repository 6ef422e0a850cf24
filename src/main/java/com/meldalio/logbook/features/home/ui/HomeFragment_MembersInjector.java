/*
 * Sets the view model holder and the main navigator on an existing HomeFragment, taking one value
 * from each stored provider per injection. The fragment's fields are assigned directly from this
 * class, so they must stay non-private and visible within this package.
 */
package com.meldalio.logbook.features.home.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RetainedViewModel<HomeViewModel>> viewModelProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public HomeFragment_MembersInjector(Provider<RetainedViewModel<HomeViewModel>> viewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<RetainedViewModel<HomeViewModel>> viewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, mainNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Values are fetched at injection time, view model first and navigator second. Until this
    // runs, the fragment's fields keep whatever they held before.
    injectViewModel(instance, viewModelProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  public static void injectViewModel(HomeFragment instance,
      RetainedViewModel<HomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainNavigator(HomeFragment instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
