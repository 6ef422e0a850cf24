/*
 * Dagger members injector that fills the device detail fragment's viewModel and
 * insulinTypeNameResolver fields from two providers. create only captures the providers. Each
 * injectMembers call takes a value from each one and assigns it through the static setters, with
 * viewModel written before the resolver.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicedetail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VirtualPenDeviceDetailFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider insulinTypeNameResolverProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private VirtualPenDeviceDetailFragment_MembersInjector(
      Provider viewModelProvider,
      Provider insulinTypeNameResolverProvider) {
    this.viewModelProvider = viewModelProvider;
    this.insulinTypeNameResolverProvider = insulinTypeNameResolverProvider;
  }

  /**
   * Interface-level entry that casts and delegates, so any object other than this fragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((VirtualPenDeviceDetailFragment) instance);
  }

  public void injectMembers(VirtualPenDeviceDetailFragment instance) {
    // Unchecked cast from a raw Provider, so a wrong binding fails here at run time rather than at
    // compile time.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectInsulinTypeNameResolver(instance, (InsulinTypeNameResolver) insulinTypeNameResolverProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider insulinTypeNameResolverProvider) {
    return new VirtualPenDeviceDetailFragment_MembersInjector(viewModelProvider, insulinTypeNameResolverProvider);
  }

  /**
   * Direct field writes with no injector instance needed, which requires the fragment's fields to
   * be visible from this package.
   */
  public static void injectInsulinTypeNameResolver(VirtualPenDeviceDetailFragment instance,
      InsulinTypeNameResolver insulinTypeNameResolver) {
    instance.insulinTypeNameResolver = insulinTypeNameResolver;
  }

  public static void injectViewModel(VirtualPenDeviceDetailFragment instance,
      RetainedViewModel<VirtualPenDeviceDetailViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
