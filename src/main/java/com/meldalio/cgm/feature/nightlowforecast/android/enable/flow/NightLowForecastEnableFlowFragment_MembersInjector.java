/*
 * Sets the six injected fields of the enable-flow fragment after the fragment has been created,
 * because these values travel through fields rather than constructor arguments. The constructor
 * and create only store the six providers, and no provider is asked for a value until
 * injectMembers runs. Each call to injectMembers asks every provider again, then hands each value
 * to a static setter that writes one field of the fragment. The setters can also be used alone to
 * set a single field without any provider. NightLowForecastEnableFlowViewModel_Factory in this
 * package can build the view model type wrapped here.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.nightlowforecast.FormatNightLowMinGlucoseUseCase;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateFormatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightLowForecastEnableFlowFragment_MembersInjector implements MembersInjector<NightLowForecastEnableFlowFragment> {
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider;

  private final Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider;

  /**
   * The field set from this provider is typed as the wrapper, so the fragment receives a
   * RetainedViewModel rather than a bare NightLowForecastEnableFlowViewModel.
   */
  private final Provider<RetainedViewModel<NightLowForecastEnableFlowViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException inside injectMembers, not here.
   */
  public NightLowForecastEnableFlowFragment_MembersInjector(
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider,
      Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider,
      Provider<RetainedViewModel<NightLowForecastEnableFlowViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.argsProvider = argsProvider;
    this.formatNightLowMinGlucoseProvider = formatNightLowMinGlucoseProvider;
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<NightLowForecastEnableFlowFragment> create(
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args>> argsProvider,
      Provider<FormatNightLowMinGlucoseUseCase> formatNightLowMinGlucoseProvider,
      Provider<RetainedViewModel<NightLowForecastEnableFlowViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatProvider> dateFormatProvider) {
    return new NightLowForecastEnableFlowFragment_MembersInjector(cgmSettingsProvider, argsProvider, formatNightLowMinGlucoseProvider, viewModelProvider, resourceProvider, dateFormatProvider);
  }

  /**
   * Each field is written right after its provider returns, in the order listed. If, say, the view
   * model provider throws, the settings, args and formatter fields are already set, while the
   * resource and date-format fields are not.
   */
  @Override
  public void injectMembers(NightLowForecastEnableFlowFragment instance) {
    injectCgmSettingsProvider(instance, cgmSettingsProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectFormatNightLowMinGlucose(instance, formatNightLowMinGlucoseProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectDateFormatProvider(instance, dateFormatProvider.get());
  }

  public static void injectCgmSettingsProvider(NightLowForecastEnableFlowFragment instance,
      CgmSettingsProvider cgmSettingsProvider) {
    instance.cgmSettingsProvider = cgmSettingsProvider;
  }

  public static void injectArgsProvider(NightLowForecastEnableFlowFragment instance,
      DestinationArgsProvider<NightLowForecastEnableFlowFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  /**
   * The target field is formatNightLowMinGlucose, without the Provider suffix that the matching
   * constructor parameter carries.
   */
  public static void injectFormatNightLowMinGlucose(NightLowForecastEnableFlowFragment instance,
      FormatNightLowMinGlucoseUseCase formatNightLowMinGlucose) {
    instance.formatNightLowMinGlucose = formatNightLowMinGlucose;
  }

  public static void injectViewModel(NightLowForecastEnableFlowFragment instance,
      RetainedViewModel<NightLowForecastEnableFlowViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(NightLowForecastEnableFlowFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectDateFormatProvider(NightLowForecastEnableFlowFragment instance,
      DateFormatProvider dateFormatProvider) {
    instance.dateFormatProvider = dateFormatProvider;
  }
}
