/*
 * Fills the three dependency fields of a PurchasingActivity: a retained PurchasingViewModel
 * wrapper, a ResourceProvider and a ContactSupportNavigator. Dagger builds the injector through
 * create with one Provider per dependency. It then calls injectMembers on an existing activity,
 * which asks each Provider for a value and hands it to a static setter that writes the activity
 * field directly. The static setters can also be called on their own with ready values.
 */
package com.meldalio.logbook.feature.purchasing.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.crossmodulenavigation.ContactSupportNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasingActivity_MembersInjector implements MembersInjector<PurchasingActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * yields a new or a shared object depends on the binding behind each Provider.
   */
  private final Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ContactSupportNavigator> contactSupportNavigatorProvider;

  public PurchasingActivity_MembersInjector(
      Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ContactSupportNavigator> contactSupportNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.contactSupportNavigatorProvider = contactSupportNavigatorProvider;
  }

  public static MembersInjector<PurchasingActivity> create(
      Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ContactSupportNavigator> contactSupportNavigatorProvider) {
    return new PurchasingActivity_MembersInjector(viewModelProvider, resourceProvider, contactSupportNavigatorProvider);
  }

  @Override
  public void injectMembers(PurchasingActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectContactSupportNavigator(instance, contactSupportNavigatorProvider.get());
  }

  public static void injectViewModel(PurchasingActivity instance,
      RetainedViewModel<PurchasingViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(PurchasingActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectContactSupportNavigator(PurchasingActivity instance,
      ContactSupportNavigator contactSupportNavigator) {
    instance.contactSupportNavigator = contactSupportNavigator;
  }
}
