/*
 * Supplies a CurrentTimeServiceRunner by resolving an Android Context, a TimeSyncServer and an
 * EnabledFeatureProvider and passing them to
 * DeviceSyncBindings.Companion.provideCurrentTimeServiceRunner. Each get() resolves all three
 * providers again, and the static helper rejects a null result.
 */
package com.meldalio.logbook.integration.device.di;

import android.content.Context;

import com.meldalio.bluecandy.android.timesync.TimeSyncServer;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.sync.device.service.CurrentTimeServiceRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideCurrentTimeServiceRunnerFactory implements Factory<CurrentTimeServiceRunner> {
  private final Provider<Context> contextProvider;

  /**
   * Named after a current time service but typed as a Provider of TimeSyncServer; its value is
   * passed as the currentTimeService argument.
   */
  private final Provider<TimeSyncServer> currentTimeServiceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public DeviceSyncBindings_Companion_ProvideCurrentTimeServiceRunnerFactory(
      Provider<Context> contextProvider,
      Provider<TimeSyncServer> currentTimeServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.contextProvider = contextProvider;
    this.currentTimeServiceProvider = currentTimeServiceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public CurrentTimeServiceRunner get() {
    // Arguments are resolved in the order Context, TimeSyncServer, EnabledFeatureProvider; a
    // provider that throws prevents the later ones from being asked.
    return provideCurrentTimeServiceRunner(contextProvider.get(), currentTimeServiceProvider.get(), enabledFeatureProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideCurrentTimeServiceRunnerFactory create(
      Provider<Context> contextProvider,
      Provider<TimeSyncServer> currentTimeServiceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new DeviceSyncBindings_Companion_ProvideCurrentTimeServiceRunnerFactory(contextProvider, currentTimeServiceProvider, enabledFeatureProvider);
  }

  public static CurrentTimeServiceRunner provideCurrentTimeServiceRunner(Context context,
      TimeSyncServer currentTimeService, EnabledFeatureProvider enabledFeatureProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null runner, so callers of get()
    // or of this method never see null.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideCurrentTimeServiceRunner(context, currentTimeService, enabledFeatureProvider));
  }
}
