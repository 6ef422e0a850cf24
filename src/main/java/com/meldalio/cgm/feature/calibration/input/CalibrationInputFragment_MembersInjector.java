/*
 * Fills the four injected fields of a CalibrationInputFragment: a retained view-model holder, a
 * destination-args provider, a Markdown renderer and a glucose formatter. create wraps the four
 * providers. injectMembers then takes one value from each provider and hands it to the matching
 * static inject method, which writes it straight into the fragment's field. The static methods can
 * also be called on their own, so a field can be set without going through the providers.
 */
package com.meldalio.cgm.feature.calibration.input;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CalibrationInputFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private final Provider markDownProvider;

  private final Provider gcFormatterProvider;

  private CalibrationInputFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider markDownProvider,
      Provider gcFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.markDownProvider = markDownProvider;
    this.gcFormatterProvider = gcFormatterProvider;
  }

  /**
   * Untyped entry point of the MembersInjector interface. Passing anything other than a
   * CalibrationInputFragment throws ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((CalibrationInputFragment) instance);
  }

  /**
   * Fields are set in a fixed order, view model first and formatter last, with one get() per
   * provider per call. Injecting the same fragment twice therefore replaces all four values.
   */
  public void injectMembers(CalibrationInputFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectMarkDown(instance, (Markdown) markDownProvider.get());
    injectGcFormatter(instance, (GlucoseConcentrationFormatter) gcFormatterProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider markDownProvider,
      Provider gcFormatterProvider) {
    return new CalibrationInputFragment_MembersInjector(viewModelProvider, argsProvider, markDownProvider, gcFormatterProvider);
  }

  /**
   * Assigns the field directly, so argsProvider on the fragment must be reachable from this
   * package. The same holds for the other three inject methods.
   */
  public static void injectArgsProvider(CalibrationInputFragment instance,
      DestinationArgsProvider<CalibrationInputFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectGcFormatter(CalibrationInputFragment instance,
      GlucoseConcentrationFormatter gcFormatter) {
    instance.gcFormatter = gcFormatter;
  }

  public static void injectMarkDown(CalibrationInputFragment instance, Markdown markDown) {
    instance.markDown = markDown;
  }

  public static void injectViewModel(CalibrationInputFragment instance,
      RetainedViewModel<CalibrationInputViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
