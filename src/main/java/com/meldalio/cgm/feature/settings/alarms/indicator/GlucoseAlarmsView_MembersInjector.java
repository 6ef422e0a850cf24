/*
 * Injects a GlucoseAlarmsStateProvider into the field of a GlucoseAlarmsView that already exists;
 * injectMembers fetches one value from the stored Provider on each call.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator;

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
    injectGlucoseAlarmsStateProvider(instance, glucoseAlarmsStateProvider.get());
  }

  /**
   * Assigns the field directly, so GlucoseAlarmsView.glucoseAlarmsStateProvider must stay
   * non-private and reachable from this package.
   */
  public static void injectGlucoseAlarmsStateProvider(GlucoseAlarmsView instance,
      GlucoseAlarmsStateProvider glucoseAlarmsStateProvider) {
    instance.glucoseAlarmsStateProvider = glucoseAlarmsStateProvider;
  }
}
