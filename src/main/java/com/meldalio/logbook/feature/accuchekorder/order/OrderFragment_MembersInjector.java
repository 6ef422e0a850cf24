/*
 * Fills in two fields of an existing OrderFragment, a glucose concentration formatter and a
 * RetainedViewModel holding the OrderViewModel. These are assigned after construction, not passed
 * to a constructor. injectMembers resolves each provider once per call and hands the value to a
 * static setter. Other code can call those setters directly with values it already has.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<RetainedViewModel<OrderViewModel>> viewModelProvider;

  private OrderFragment_MembersInjector(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<RetainedViewModel<OrderViewModel>> viewModelProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<RetainedViewModel<OrderViewModel>> viewModelProvider) {
    return new OrderFragment_MembersInjector(glucoseConcentrationFormatterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // The formatter is set before the view model holder, and neither value is checked for null, so
    // whatever the providers return is stored.
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectGlucoseConcentrationFormatter(OrderFragment instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }

  // Stores the RetainedViewModel wrapper itself, not a resolved OrderViewModel; the field must be
  // reachable from this package for the direct assignment to compile.
  public static void injectViewModel(OrderFragment instance,
      RetainedViewModel<OrderViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
