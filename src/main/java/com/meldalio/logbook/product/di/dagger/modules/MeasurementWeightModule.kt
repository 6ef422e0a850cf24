/*
 * Binds the weight measurement store and the weight unit formatter, with the formatter exposed as
 * the generic MeasurementUnitFormatter<WeightUnit> rather than a weight-specific interface like
 * height and HbA1c use, so consumers must request that parameterised type.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.weight.DefaultWeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.AndroidWeightUnitFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementWeightModule {

    @Binds
    fun bindsWeightMeasurementStore(provider: DefaultWeightMeasurementStore): WeightMeasurementStore

    @Binds
    fun bindsWeightUnitFormatter(
        formatter: AndroidWeightUnitFormatter
    ): MeasurementUnitFormatter<WeightUnit>
}
