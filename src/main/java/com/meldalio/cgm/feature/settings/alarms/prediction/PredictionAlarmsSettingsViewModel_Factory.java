/*
 * Builds PredictionAlarmsSettingsViewModel for Dagger from seven providers. They supply a view
 * model scope, CGM settings, a notifications-enabled check, time and glucose formatters, a
 * resource provider and the prediction settings fragment's destination arguments. get() resolves
 * all seven and forwards them to newInstance, which calls the constructor with the same parameter
 * order. The constructor is private, so create is the only public route to a factory.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PredictionAlarmsSettingsViewModel_Factory implements Factory<PredictionAlarmsSettingsViewModel> {
  /**
   * The seven provider fields mirror the constructor parameters one to one. Adding a view model
   * dependency means adding a field here, a parameter to both the private constructor and create,
   * and an argument in get and newInstance.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificiationsEnabledProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Typed to PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs, which ties the
   * view model to the arguments of that fragment's destination.
   */
  private final Provider<DestinationArgsProvider<PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs>> argsProvider;

  private PredictionAlarmsSettingsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificiationsEnabledProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<DestinationArgsProvider<PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs>> argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.areNotificiationsEnabledProvider = areNotificiationsEnabledProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public PredictionAlarmsSettingsViewModel get() {
    // Resolves every provider on each call, in declaration order from the scope to the arguments.
    // Each get() therefore yields a separate view model built from whatever the providers return
    // at that moment.
    return newInstance(viewModelScopeProvider.get(), cgmSettingsProvider.get(), areNotificiationsEnabledProvider.get(), timeFormatterProvider.get(), resourceProvider.get(), glucoseConcentrationFormatterProvider.get(), argsProvider.get());
  }

  public static PredictionAlarmsSettingsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificiationsEnabledProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<DestinationArgsProvider<PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs>> argsProvider) {
    return new PredictionAlarmsSettingsViewModel_Factory(viewModelScopeProvider, cgmSettingsProvider, areNotificiationsEnabledProvider, timeFormatterProvider, resourceProvider, glucoseConcentrationFormatterProvider, argsProvider);
  }

  /**
   * Can also be called directly with dependencies already built, for example from a test, skipping
   * the providers.
   */
  public static PredictionAlarmsSettingsViewModel newInstance(ViewModelScope viewModelScope,
      CgmSettingsProvider cgmSettingsProvider,
      AreNotificationsEnabledUseCase areNotificiationsEnabledProvider,
      TimeFormatter timeFormatter, ResourceProvider resourceProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      DestinationArgsProvider<PredictionAlarmsSettingsFragment.PredictionAlarmsSettingsFragmentArgs> argsProvider) {
    // The arguments are passed by position, so their order must match the parameter order of the
    // PredictionAlarmsSettingsViewModel constructor.
    return new PredictionAlarmsSettingsViewModel(viewModelScope, cgmSettingsProvider, areNotificiationsEnabledProvider, timeFormatter, resourceProvider, glucoseConcentrationFormatter, argsProvider);
  }
}
