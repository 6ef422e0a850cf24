/*
 * Wires the night-low forecast result fragment's dependencies into its fields through Dagger's
 * MembersInjector contract. The constructor, or create, keeps seven javax.inject providers. Later,
 * injectMembers pulls one value from each provider and passes it to a matching static inject
 * method, which assigns a single fragment field. The static methods can also be called alone to
 * set one field. Because they write the fields directly, those fields on
 * NightLowForecastResultFragment must stay assignable from this package.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightLowForecastResultFragment_MembersInjector implements MembersInjector<NightLowForecastResultFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs, and
   * every later injectMembers call asks each provider again.
   */
  private final Provider<RetainedViewModel<NightLowForecastResultViewModel>> viewModelProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastResultFragment.Args>> argsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<PairedCgm> pairedCgmProvider;

  private final Provider<TrendAndValueViewProvider> currentTrendAndValueViewProvider;

  public NightLowForecastResultFragment_MembersInjector(
      Provider<RetainedViewModel<NightLowForecastResultViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<NightLowForecastResultFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<PairedCgm> pairedCgmProvider,
      Provider<TrendAndValueViewProvider> currentTrendAndValueViewProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.resourceProvider = resourceProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.pairedCgmProvider = pairedCgmProvider;
    this.currentTrendAndValueViewProvider = currentTrendAndValueViewProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same seven
   * providers in the same order.
   */
  public static MembersInjector<NightLowForecastResultFragment> create(
      Provider<RetainedViewModel<NightLowForecastResultViewModel>> viewModelProvider,
      Provider<DestinationArgsProvider<NightLowForecastResultFragment.Args>> argsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<PairedCgm> pairedCgmProvider,
      Provider<TrendAndValueViewProvider> currentTrendAndValueViewProvider) {
    return new NightLowForecastResultFragment_MembersInjector(viewModelProvider, argsProvider, resourceProvider, cgmSettingsProvider, glucoseConcentrationFormatterProvider, pairedCgmProvider, currentTrendAndValueViewProvider);
  }

  @Override
  public void injectMembers(NightLowForecastResultFragment instance) {
    // Fields are set one at a time in this order. If a provider's get throws, the fields assigned
    // before it stay set and the rest keep their old values, which leaves the fragment partly
    // injected.
    injectViewModel(instance, viewModelProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectCgmSettingsProvider(instance, cgmSettingsProvider.get());
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
    injectPairedCgm(instance, pairedCgmProvider.get());
    injectCurrentTrendAndValueViewProvider(instance, currentTrendAndValueViewProvider.get());
  }

  /**
   * Each static injector assigns exactly one field and does no null check, so a null returned by a
   * provider is stored as it is.
   */
  public static void injectViewModel(NightLowForecastResultFragment instance,
      RetainedViewModel<NightLowForecastResultViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(NightLowForecastResultFragment instance,
      DestinationArgsProvider<NightLowForecastResultFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectResourceProvider(NightLowForecastResultFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectCgmSettingsProvider(NightLowForecastResultFragment instance,
      CgmSettingsProvider cgmSettingsProvider) {
    instance.cgmSettingsProvider = cgmSettingsProvider;
  }

  public static void injectGlucoseConcentrationFormatter(NightLowForecastResultFragment instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }

  public static void injectPairedCgm(NightLowForecastResultFragment instance, PairedCgm pairedCgm) {
    instance.pairedCgm = pairedCgm;
  }

  /**
   * The value stored here is a TrendAndValueViewProvider object already obtained from its javax
   * provider, not a lazy provider itself.
   */
  public static void injectCurrentTrendAndValueViewProvider(
      NightLowForecastResultFragment instance,
      TrendAndValueViewProvider currentTrendAndValueViewProvider) {
    instance.currentTrendAndValueViewProvider = currentTrendAndValueViewProvider;
  }
}
