/*
 * Fills three fields of a TimeInRangeGraphFragment from Dagger providers: the destination
 * arguments provider, the window formatter and the retained view model wrapper. create only stores
 * the providers. injectMembers then takes one value from each provider and hands it to the
 * matching static injector, which writes the field directly, so those fragment fields cannot be
 * private.
 */
package com.meldalio.cgm.feature.timeinrange.graph;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TimeInRangeGraphFragment_MembersInjector implements MembersInjector {
  /**
   * Raw dagger Provider; its value is cast to DestinationArgsProvider only at injection time.
   */
  private final Provider argsProvider;
  private final Provider timeInRangeWindowFormatterProvider;
  private final Provider viewModelProvider;

  private TimeInRangeGraphFragment_MembersInjector(
      Provider argsProvider,
      Provider timeInRangeWindowFormatterProvider,
      Provider viewModelProvider) {
    this.argsProvider = argsProvider;
    this.timeInRangeWindowFormatterProvider = timeInRangeWindowFormatterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider argsProvider,
      Provider timeInRangeWindowFormatterProvider,
      Provider viewModelProvider) {
    return new TimeInRangeGraphFragment_MembersInjector(argsProvider, timeInRangeWindowFormatterProvider, viewModelProvider);
  }

  /**
   * Untyped MembersInjector entry point; an argument that is not a TimeInRangeGraphFragment fails
   * with ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((TimeInRangeGraphFragment) instance);
  }

  /**
   * Calls each provider's get once per call, in field order, so injecting the same fragment again
   * replaces all three fields with whatever the providers return at that moment.
   */
  public void injectMembers(TimeInRangeGraphFragment instance) {
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectTimeInRangeWindowFormatter(instance, (TimeInRangeWindowFormatter) timeInRangeWindowFormatterProvider.get());
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectArgsProvider(TimeInRangeGraphFragment instance,
      DestinationArgsProvider<TimeInRangeGraphFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectTimeInRangeWindowFormatter(TimeInRangeGraphFragment instance,
      TimeInRangeWindowFormatter timeInRangeWindowFormatter) {
    instance.timeInRangeWindowFormatter = timeInRangeWindowFormatter;
  }

  public static void injectViewModel(TimeInRangeGraphFragment instance,
      RetainedViewModel<TimeInRangeGraphViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
