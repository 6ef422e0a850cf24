/*
 * Supplies the BolusSettingsShare from the companion of BolusCalculatorModule. With no inputs, the
 * factory is a single shared object returned by create(), yet each get() calls the companion
 * again.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory implements Factory {
  @Override
  public BolusSettingsShare get() {
    return bolusCalculatorSettingsShare();
  }

  public static BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException instead of returning null.
  public static BolusSettingsShare bolusCalculatorSettingsShare() {
    BolusSettingsShare share = BolusCalculatorModule.Companion.bolusCalculatorSettingsShare();
    Preconditions.checkNotNullFromProvides(share);
    return share;
  }

  // Holder class whose initialization, triggered by the first create(), builds INSTANCE once under
  // the JVM's class-initialization lock.
  public static final class InstanceHolder {
    static final BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory INSTANCE = new BolusCalculatorModule_Companion_BolusCalculatorSettingsShareFactory();

    private InstanceHolder() {
    }
  }
}
