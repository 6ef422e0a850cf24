/*
 * Exposes the module's bolusCalculatorSettingsShare method as a Factory for BolusSettingsShare.
 * get passes the stored module to the static helper, which calls the module method and rejects a
 * null result.
 */
package com.meldalio.logbook.common.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BolusCalculatorSettingsModule_BolusCalculatorSettingsShareFactory implements Factory<BolusSettingsShare> {
    private final BolusCalculatorSettingsModule module;

    public BolusCalculatorSettingsModule_BolusCalculatorSettingsShareFactory(BolusCalculatorSettingsModule bolusCalculatorSettingsModule) {
        this.module = bolusCalculatorSettingsModule;
    }

    public static BolusCalculatorSettingsModule_BolusCalculatorSettingsShareFactory create(BolusCalculatorSettingsModule bolusCalculatorSettingsModule) {
        return new BolusCalculatorSettingsModule_BolusCalculatorSettingsShareFactory(bolusCalculatorSettingsModule);
    }

    public static BolusSettingsShare bolusCalculatorSettingsShare(BolusCalculatorSettingsModule bolusCalculatorSettingsModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get does not hand out a null BolusSettingsShare.
        return Preconditions.checkNotNullFromProvides(bolusCalculatorSettingsModule.bolusCalculatorSettingsShare());
    }

    @Override // javax.inject.Provider
    public BolusSettingsShare get() {
        return bolusCalculatorSettingsShare(this.module);
    }
}
