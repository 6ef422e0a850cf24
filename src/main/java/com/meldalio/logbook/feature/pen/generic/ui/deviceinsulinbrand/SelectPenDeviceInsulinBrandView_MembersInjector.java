package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import yt.b_2;

import zt.g_2;

/**
 * Unlike the other view injectors, this one also sets resourceProvider, because the view holds its
 * own ResourceProvider field.
 */
public final class SelectPenDeviceInsulinBrandView_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 resourceProvider;

  private SelectPenDeviceInsulinBrandView_MembersInjector(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((SelectPenDeviceInsulinBrandView) instance);
  }

  /**
   * The view model is set before the resource provider. If fetching the view model throws,
   * resourceProvider stays unset.
   */
  public void injectMembers(SelectPenDeviceInsulinBrandView instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    return new SelectPenDeviceInsulinBrandView_MembersInjector(viewModelProvider, resourceProvider);
  }

  public static void injectViewModel(SelectPenDeviceInsulinBrandView instance,
      RetainedViewModel<SelectPenDeviceInsulinBrandViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(SelectPenDeviceInsulinBrandView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
