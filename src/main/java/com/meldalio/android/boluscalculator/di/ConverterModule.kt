/*
 * Unscoped provider, so each injection point gets a new CarbInsulinRatioConverter.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter
import dagger.Module
import dagger.Provides

@Module
class ConverterModule {
    @Provides
    fun carbInsulinRatioConverter(): CarbInsulinRatioConverter = CarbInsulinRatioConverter()
}
