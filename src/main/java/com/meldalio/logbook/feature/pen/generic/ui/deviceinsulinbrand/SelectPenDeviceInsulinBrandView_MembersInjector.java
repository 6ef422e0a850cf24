/*
 * Fills two fields of a SelectPenDeviceInsulinBrandView: the retained view model and a
 * ResourceProvider. Each injectMembers call reads both providers afresh and writes the values in a
 * fixed order. Both fields are assigned directly, so both must be non-private in the view class,
 * which shares this package.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SelectPenDeviceInsulinBrandView_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider resourceProvider;

  private SelectPenDeviceInsulinBrandView_MembersInjector(
      Provider viewModelProvider,
      Provider resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((SelectPenDeviceInsulinBrandView) instance);
  }

  public void injectMembers(SelectPenDeviceInsulinBrandView instance) {
    // The view model is read and assigned first, then the resource provider. If the second
    // provider fails its cast, the view is left with viewModel set and resourceProvider unchanged.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider resourceProvider) {
    return new SelectPenDeviceInsulinBrandView_MembersInjector(viewModelProvider, resourceProvider);
  }

  public static void injectViewModel(SelectPenDeviceInsulinBrandView instance,
      RetainedViewModel<SelectPenDeviceInsulinBrandViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(SelectPenDeviceInsulinBrandView instance,
      ResourceProvider resourceProvider) {
    // Stores the value as given, without checking it.
    instance.resourceProvider = resourceProvider;
  }
}
