/*
 * Supplies a GlucoseAlarmsView with its GlucoseAlarmsStateProvider by field assignment.
 * injectMembers asks the held Provider for a value and passes it to the static injector, which
 * writes it onto the instance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlucoseAlarmsView_MembersInjector implements MembersInjector<GlucoseAlarmsView> {
  private final Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider;

  public GlucoseAlarmsView_MembersInjector(
      Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider) {
    this.glucoseAlarmsStateProvider = glucoseAlarmsStateProvider;
  }

  public static MembersInjector<GlucoseAlarmsView> create(
      Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider) {
    return new GlucoseAlarmsView_MembersInjector(glucoseAlarmsStateProvider);
  }

  @Override
  public void injectMembers(GlucoseAlarmsView instance) {
    // The Provider is queried on every call, so each injected view gets whatever that Provider
    // yields at that moment.
    injectGlucoseAlarmsStateProvider(instance, glucoseAlarmsStateProvider.get());
  }

  public static void injectGlucoseAlarmsStateProvider(GlucoseAlarmsView instance,
      GlucoseAlarmsStateProvider glucoseAlarmsStateProvider) {
    instance.glucoseAlarmsStateProvider = glucoseAlarmsStateProvider;
  }
}
