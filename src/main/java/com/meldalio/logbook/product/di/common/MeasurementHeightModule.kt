/*
 * Maps the body height formatting and storage interfaces to the Android formatter and the default
 * store for injection.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.measurement.height.DefaultHeightMeasurementStore
import com.meldalio.logbook.common.measurement.height.HeightMeasurementStore
import com.meldalio.logbook.common.measurement.height.formatter.AndroidHeightUnitFormatter
import com.meldalio.logbook.common.measurement.height.formatter.HeightUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementHeightModule {

    /**
     * Dagger ignores the method name; the parameter and return types alone define this binding.
     */
    @Binds
    fun bindBodyHeightUnitFormatter(heightUnitFormatter: AndroidHeightUnitFormatter): HeightUnitFormatter

    @Binds
    fun bindBodyHeightMeasurementStore(heightMeasurementStore: DefaultHeightMeasurementStore): HeightMeasurementStore

}
