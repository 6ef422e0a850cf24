/*
 * Fills three fields of a BuyBundleFragment: a ResourceProvider, a UsBundlePurchaseNavigator and a
 * retained BuyBundleViewModel wrapper. create stores one Provider per dependency. Dagger calls
 * injectMembers on an already constructed fragment, which asks each Provider once and passes the
 * result to a matching static setter that assigns the field directly. The three Provider
 * parameters have different types, so swapping two of them fails to compile.
 */
package com.meldalio.logbook.feature.purchasing.ui.buybundle;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBundleFragment_MembersInjector implements MembersInjector<BuyBundleFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider;

  private final Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider;

  public BuyBundleFragment_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider,
      Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.usBundlePurchaseNavigatorProvider = usBundlePurchaseNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BuyBundleFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UsBundlePurchaseNavigator> usBundlePurchaseNavigatorProvider,
      Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider) {
    return new BuyBundleFragment_MembersInjector(resourceProvider, usBundlePurchaseNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BuyBundleFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectUsBundlePurchaseNavigator(instance, usBundlePurchaseNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectResourceProvider(BuyBundleFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Static so the field can be set from a ready value without the stored Providers. The target
   * field is written directly, so it must be visible from this package.
   */
  public static void injectUsBundlePurchaseNavigator(BuyBundleFragment instance,
      UsBundlePurchaseNavigator usBundlePurchaseNavigator) {
    instance.usBundlePurchaseNavigator = usBundlePurchaseNavigator;
  }

  public static void injectViewModel(BuyBundleFragment instance,
      RetainedViewModel<BuyBundleViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
