/*
 * Dagger module supplying the settings page validator interface through its concrete
 * implementation.
 */
package com.meldalio.android.boluscalculator.features.settings.module

import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidatorImpl

import dagger.Module
import dagger.Provides

@Module()
class BolusCalculatorSettingsValidatorModule {

    @Provides
    @BolusCalculatorSettingsScope
    fun provideValidator(): BolusSettingsPageValidator {
        return BolusSettingsPageValidatorImpl()
    }
}
