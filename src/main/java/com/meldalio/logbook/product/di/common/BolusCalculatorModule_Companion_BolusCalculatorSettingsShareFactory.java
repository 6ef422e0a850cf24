package com.meldalio.logbook.product.di.common;

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;

import og.b_2;

import zt.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory implements d_2 {
  @Override
  public BolusSettingsShare get() {
    return bolusCalculatorSettingsShare();
  }

  public static BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call reaches the companion again; this class holds no BolusSettingsShare.
  public static BolusSettingsShare bolusCalculatorSettingsShare() {
    BolusSettingsShare share = BolusCalculatorModule.Companion.bolusCalculatorSettingsShare();
    b_2.j(share);
    return share;
  }

  public static final class InstanceHolder {
    static final BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory INSTANCE = new BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory();

    private InstanceHolder() {
    }
  }
}
