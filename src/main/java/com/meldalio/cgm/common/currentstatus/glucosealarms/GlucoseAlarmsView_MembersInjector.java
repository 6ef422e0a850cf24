/*
 * Injects a GlucoseAlarmsStateProvider into the glucoseAlarmsStateProvider field of an already
 * constructed GlucoseAlarmsView. create wraps a Provider, and injectMembers pulls one value from
 * it and passes it to the static setter, which can also be called directly.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class GlucoseAlarmsView_MembersInjector implements MembersInjector<GlucoseAlarmsView> {
  private final Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider;

  private GlucoseAlarmsView_MembersInjector(
      Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider) {
    this.glucoseAlarmsStateProvider = glucoseAlarmsStateProvider;
  }

  public static MembersInjector<GlucoseAlarmsView> create(
      Provider<GlucoseAlarmsStateProvider> glucoseAlarmsStateProvider) {
    return new GlucoseAlarmsView_MembersInjector(glucoseAlarmsStateProvider);
  }

  @Override
  public void injectMembers(GlucoseAlarmsView instance) {
    // get() is called again on every injection, so this class reuses no value between views.
    injectGlucoseAlarmsStateProvider(instance, glucoseAlarmsStateProvider.get());
  }

  public static void injectGlucoseAlarmsStateProvider(GlucoseAlarmsView instance,
      GlucoseAlarmsStateProvider glucoseAlarmsStateProvider) {
    instance.glucoseAlarmsStateProvider = glucoseAlarmsStateProvider;
  }
}
