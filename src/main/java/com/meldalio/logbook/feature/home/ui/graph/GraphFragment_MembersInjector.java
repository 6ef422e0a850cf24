/*
 * Fills the dependency fields of a GraphFragment after the fragment has been constructed. The
 * injector holds one Provider per dependency, all supplied together through create. injectMembers
 * asks each Provider for a value and writes it into the matching fragment field through a static
 * inject method. Those static methods can also be called alone to set a single field, so the
 * fields they assign must be accessible from this package.
 */
package com.meldalio.logbook.feature.home.ui.graph;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase;
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel;
import com.meldalio.logbook.feature.home.ui.HomeFragment;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  /**
   * The view model arrives wrapped in RetainedViewModel rather than as a bare GraphViewModel.
   */
  private final Provider<RetainedViewModel<GraphViewModel>> viewModelProvider;

  private final Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider;

  private final Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so instances come only from create, which takes the Providers in
   * the same order as the fields.
   */
  private GraphFragment_MembersInjector(
      Provider<RetainedViewModel<GraphViewModel>> viewModelProvider,
      Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.convertToDataSetsProvider = convertToDataSetsProvider;
    this.argsProvider = argsProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    // Each Provider is queried on every injectMembers call, so whether a fragment gets a new or a
    // shared object depends on that Provider's own scoping. The six fields are set in a fixed
    // order, one per dependency.
    injectViewModel(instance, viewModelProvider.get());
    injectConvertToDataSets(instance, convertToDataSetsProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectCgmGroundControl(instance, cgmGroundControlProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static MembersInjector<GraphFragment> create(
      Provider<RetainedViewModel<GraphViewModel>> viewModelProvider,
      Provider<ConvertTherapyGraphDataToDataSetsUseCase> convertToDataSetsProvider,
      Provider<DestinationArgsProvider<HomeFragment.Args>> argsProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GraphFragment_MembersInjector(viewModelProvider, convertToDataSetsProvider, argsProvider, cgmGroundControlProvider, timeFormatterProvider, dispatcherProvider);
  }

  /**
   * The value is assigned without a null check, so a Provider that yields null leaves the fragment
   * field null.
   */
  public static void injectViewModel(GraphFragment instance,
      RetainedViewModel<GraphViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConvertToDataSets(GraphFragment instance,
      ConvertTherapyGraphDataToDataSetsUseCase convertToDataSets) {
    instance.convertToDataSets = convertToDataSets;
  }

  /**
   * The fragment is given a provider typed to HomeFragment.Args, not arguments of its own type.
   */
  public static void injectArgsProvider(GraphFragment instance,
      DestinationArgsProvider<HomeFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectCgmGroundControl(GraphFragment instance,
      CgmGroundControl cgmGroundControl) {
    instance.cgmGroundControl = cgmGroundControl;
  }

  public static void injectTimeFormatter(GraphFragment instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectDispatcherProvider(GraphFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
