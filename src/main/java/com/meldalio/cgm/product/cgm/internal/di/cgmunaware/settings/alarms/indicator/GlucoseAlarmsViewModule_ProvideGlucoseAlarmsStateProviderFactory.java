/*
 * Builds a GlucoseAlarmsStateProvider by passing four injected collaborators to
 * GlucoseAlarmsViewModule. The factory holds a Provider for each collaborator and resolves all
 * four only when get() runs. It then hands the instances to the static provision method, which
 * calls the module and checks the result for null. create() is the only way to construct the
 * factory because the constructor is private.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator;

import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStateProvider;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory implements Factory<GlucoseAlarmsStateProvider> {
  private final GlucoseAlarmsViewModule module;

  /**
   * Provider fields, not resolved values, so dependencies are fetched on each get() and not when
   * the factory is created.
   */
  private final Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider;

  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory(
      GlucoseAlarmsViewModule module,
      Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GlucoseAlarmsStateProvider get() {
    // Reads the four providers in the order the module method takes them and repeats all four
    // lookups on every call, so this factory itself keeps no collaborator between calls.
    return provideGlucoseAlarmsStateProvider(module, alarmNotificationsEnablementFlowProvider.get(), cgmSettingsProvider.get(), glucoseConcentrationFormatterProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the module and providers without calling any of them, so building the factory
   * triggers no dependency lookups.
   */
  public static GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory create(
      GlucoseAlarmsViewModule module,
      Provider<AlarmNotificationsEnablementFlowProvider> alarmNotificationsEnablementFlowProvider,
      Provider<CgmSettingsProvider> cgmSettingsProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GlucoseAlarmsViewModule_ProvideGlucoseAlarmsStateProviderFactory(module, alarmNotificationsEnablementFlowProvider, cgmSettingsProvider, glucoseConcentrationFormatterProvider, resourceProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies. It forwards them
   * unchanged to the module, and the result passes Preconditions.checkNotNull before it is returned.
   */
  public static GlucoseAlarmsStateProvider provideGlucoseAlarmsStateProvider(
      GlucoseAlarmsViewModule instance,
      AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider,
      CgmSettingsProvider cgmSettingsProvider,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      ResourceProvider resourceProvider) {
    // The argument list mirrors the module method's parameters one to one. Adding a dependency
    // there needs a matching field, constructor parameter, create() parameter and lookup in get().
    GlucoseAlarmsStateProvider stateProvider = instance.provideGlucoseAlarmsStateProvider(alarmNotificationsEnablementFlowProvider, cgmSettingsProvider, glucoseConcentrationFormatter, resourceProvider);
    Preconditions.checkNotNull(stateProvider);
    return stateProvider;
  }
}
