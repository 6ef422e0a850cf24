/*
 * Fills the five injected fields of a GmiDetailScreenFragment for Dagger. create stores one
 * provider per dependency. injectMembers then calls get on each provider and passes the result to
 * the matching static inject method, which assigns the fragment field directly. Those static
 * methods can also be called alone to set a single field. The fragment fields must be reachable
 * from this package, and injection has to finish before the fragment reads any of them.
 */
package com.meldalio.cgm.feature.gmi.content;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.gmi.content.GmiDetailScreenViewModel;
import com.meldalio.cgm.feature.gmi.format.GmiFormatter;
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class GmiDetailScreenFragment_MembersInjector implements MembersInjector<GmiDetailScreenFragment> {
  private final Provider<DestinationArgsProvider<GmiDetailScreenFragment.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GmiFormatter> gmiFormatterProvider;

  private final Provider<GmiPeriodFormatter> gmiPeriodFormatterProvider;

  private final Provider<RetainedViewModel<GmiDetailScreenViewModel>> viewModelProvider;

  private GmiDetailScreenFragment_MembersInjector(
      Provider<DestinationArgsProvider<GmiDetailScreenFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<GmiFormatter> gmiFormatterProvider,
      Provider<GmiPeriodFormatter> gmiPeriodFormatterProvider,
      Provider<RetainedViewModel<GmiDetailScreenViewModel>> viewModelProvider) {
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.gmiFormatterProvider = gmiFormatterProvider;
    this.gmiPeriodFormatterProvider = gmiPeriodFormatterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GmiDetailScreenFragment instance) {
    // Fields are set in a fixed order: args, resources, both formatters, then the view model. Each
    // provider's get runs at this point, so whether an instance is new or shared is decided by
    // that provider's scope and not by this class.
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectGmiFormatter(instance, gmiFormatterProvider.get());
    injectGmiPeriodFormatter(instance, gmiPeriodFormatterProvider.get());
    // The fragment receives the RetainedViewModel wrapper, not the GmiDetailScreenViewModel
    // itself.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Returns the MembersInjector interface type; because the constructor is private, this is the
   * only way to obtain an instance.
   */
  public static MembersInjector<GmiDetailScreenFragment> create(
      Provider<DestinationArgsProvider<GmiDetailScreenFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<GmiFormatter> gmiFormatterProvider,
      Provider<GmiPeriodFormatter> gmiPeriodFormatterProvider,
      Provider<RetainedViewModel<GmiDetailScreenViewModel>> viewModelProvider) {
    return new GmiDetailScreenFragment_MembersInjector(argsProvider, resourceProvider, gmiFormatterProvider, gmiPeriodFormatterProvider, viewModelProvider);
  }

  /**
   * Each inject method overwrites its field unconditionally, including with null, and does no
   * other work.
   */
  public static void injectArgsProvider(GmiDetailScreenFragment instance,
      DestinationArgsProvider<GmiDetailScreenFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(GmiDetailScreenFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectGmiFormatter(GmiDetailScreenFragment instance, GmiFormatter gmiFormatter
      ) {
    instance.gmiFormatter = gmiFormatter;
  }

  public static void injectGmiPeriodFormatter(GmiDetailScreenFragment instance,
      GmiPeriodFormatter gmiPeriodFormatter) {
    instance.gmiPeriodFormatter = gmiPeriodFormatter;
  }

  public static void injectViewModel(GmiDetailScreenFragment instance,
      RetainedViewModel<GmiDetailScreenViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
