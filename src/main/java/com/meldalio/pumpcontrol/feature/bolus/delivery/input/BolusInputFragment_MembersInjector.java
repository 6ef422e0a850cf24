/*
 * Injects five dependencies into a BolusInputFragment: a failed-input vibration service, a
 * retained view model, navigation args, and a number input formatter and styler. create hands the
 * five Providers to the private constructor, which keeps them in final fields. injectMembers
 * resolves each Provider and routes the value through a static inject method that assigns one
 * fragment field. The static methods let code that already holds a value set a single field
 * without an injector.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.input;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.numberinput.NumberInputFormatter;
import com.meldalio.numberinput.NumberInputStyler;
import com.meldalio.pumpcontrol.common.vibration.input.BolusInputFailedVibrationService;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * The only state is the five final Providers, so one injector can serve many fragments.
 */
public final class BolusInputFragment_MembersInjector implements MembersInjector {
  private final Provider vibrationServiceProvider;

  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private final Provider numberInputFormatterProvider;

  private final Provider numberInputStylerProvider;

  /**
   * All five parameters share the Provider type, so swapping two still compiles. The mistake shows only
   * as a ClassCastException in injectMembers.
   */
  private BolusInputFragment_MembersInjector(
      Provider vibrationServiceProvider,
      Provider viewModelProvider,
      Provider argsProvider,
      Provider numberInputFormatterProvider,
      Provider numberInputStylerProvider) {
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.numberInputFormatterProvider = numberInputFormatterProvider;
    this.numberInputStylerProvider = numberInputStylerProvider;
  }

  /**
   * Arguments must be given in constructor order: vibration, view model, args, formatter, styler.
   */
  public static MembersInjector create(
      Provider vibrationServiceProvider,
      Provider viewModelProvider,
      Provider argsProvider,
      Provider numberInputFormatterProvider,
      Provider numberInputStylerProvider) {
    return new BolusInputFragment_MembersInjector(vibrationServiceProvider, viewModelProvider, argsProvider, numberInputFormatterProvider, numberInputStylerProvider);
  }

  /**
   * Each static inject method assigns the fragment field directly with no null check, so a null
   * from a Provider is stored as it is.
   */
  public static void injectArgsProvider(BolusInputFragment instance,
      DestinationArgsProvider<BolusInputFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectNumberInputFormatter(BolusInputFragment instance,
      NumberInputFormatter numberInputFormatter) {
    instance.numberInputFormatter = numberInputFormatter;
  }

  public static void injectNumberInputStyler(BolusInputFragment instance,
      NumberInputStyler numberInputStyler) {
    instance.numberInputStyler = numberInputStyler;
  }

  public static void injectVibrationService(BolusInputFragment instance,
      BolusInputFailedVibrationService vibrationService) {
    instance.vibrationService = vibrationService;
  }

  public static void injectViewModel(BolusInputFragment instance,
      RetainedViewModel<BolusInputViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is the interface entry point. Anything that is not a BolusInputFragment throws
   * ClassCastException here, before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((BolusInputFragment) instance);
  }

  /**
   * Fields are set in constructor parameter order, and every call runs get() again on each Provider.
   * The raw casts do not check the generic argument of RetainedViewModel or
   * DestinationArgsProvider.
   */
  public void injectMembers(BolusInputFragment instance) {
    // The vibration service is set first. If a later get() or cast throws, the fields already
    // assigned keep their values, because nothing is rolled back.
    injectVibrationService(instance, (BolusInputFailedVibrationService) vibrationServiceProvider.get());
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectNumberInputFormatter(instance, (NumberInputFormatter) numberInputFormatterProvider.get());
    injectNumberInputStyler(instance, (NumberInputStyler) numberInputStylerProvider.get());
  }
}
