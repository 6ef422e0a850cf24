/*
 * Exposes the BolusSettingsShare from the companion of BolusCalculatorIntegrationModule through a
 * stateless factory that all callers share.
 */
package com.meldalio.logbook.common.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BolusCalculatorIntegrationModule_Companion_BolusCalculatorSettingsShareFactory implements Factory<BolusSettingsShare> {
  @Override
  public BolusSettingsShare get() {
    return bolusCalculatorSettingsShare();
  }

  public static BolusCalculatorIntegrationModule_Companion_BolusCalculatorSettingsShareFactory create(
      ) {
    // Every create() returns the one INSTANCE, because the JVM initializes InstanceHolder once, on
    // its first access.
    return InstanceHolder.INSTANCE;
  }

  public static BolusSettingsShare bolusCalculatorSettingsShare() {
    // The companion method is called again on each get(), and a null result throws here instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(BolusCalculatorIntegrationModule.Companion.bolusCalculatorSettingsShare());
  }

  private static final class InstanceHolder {
    private static final BolusCalculatorIntegrationModule_Companion_BolusCalculatorSettingsShareFactory INSTANCE = new BolusCalculatorIntegrationModule_Companion_BolusCalculatorSettingsShareFactory();
  }
}
