/*
 * Maps the height measurement store and height unit formatter interfaces onto their default and
 * Android implementations, so consumers depend only on the interfaces; the bindings add no scope
 * of their own.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.height.DefaultHeightMeasurementStore
import com.meldalio.logbook.common.measurement.height.HeightMeasurementStore
import com.meldalio.logbook.common.measurement.height.formatter.AndroidHeightUnitFormatter
import com.meldalio.logbook.common.measurement.height.formatter.HeightUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementHeightModule {

    @Binds
    fun bindBodyHeightMeasurementStore(
        heightMeasurementStore: DefaultHeightMeasurementStore,
    ): HeightMeasurementStore

    @Binds
    fun bindBodyHeightUnitFormatter(
        heightUnitFormatter: AndroidHeightUnitFormatter,
    ): HeightUnitFormatter
}
