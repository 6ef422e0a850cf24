/*
 * Supplies a NotificationPolicySettingsLauncher to Dagger. The factory keeps the
 * GlucoseAlarmsModule and a Context provider, and each get() fetches a Context, passes it with the
 * module to the static provides method, and returns the launcher the module builds once it passes
 * a null check.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms;

import android.content.Context;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy.NotificationPolicySettingsLauncher;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory implements Factory<NotificationPolicySettingsLauncher> {
  private final GlucoseAlarmsModule module;

  private final Provider<Context> contextProvider;

  private GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory(
      GlucoseAlarmsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPolicySettingsLauncher get() {
    // The Context is looked up on every call, not captured at create(), so the launcher is built
    // with whatever Context the provider returns at that moment.
    return providesNotificationPolicySettingsLauncher(module, contextProvider.get());
  }

  public static GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory create(
      GlucoseAlarmsModule module, Provider<Context> contextProvider) {
    return new GlucoseAlarmsModule_ProvidesNotificationPolicySettingsLauncherFactory(module, contextProvider);
  }

  public static NotificationPolicySettingsLauncher providesNotificationPolicySettingsLauncher(
      GlucoseAlarmsModule instance, Context context) {
    NotificationPolicySettingsLauncher launcher = instance.providesNotificationPolicySettingsLauncher(context);
    Preconditions.checkNotNull(launcher);
    return launcher;
  }
}
