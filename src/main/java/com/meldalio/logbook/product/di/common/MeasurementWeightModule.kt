/*
 * Supplies the weight unit formatter and measurement store for injection.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.measurement.weight.DefaultWeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.AndroidWeightUnitFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementWeightModule {

    /**
     * Requested as MeasurementUnitFormatter<WeightUnit>. The type argument keeps this key apart
     * from the blood pressure formatter, which uses the same generic interface.
     */
    @Binds
    fun bindsWeightUnitFormatter(formatter: AndroidWeightUnitFormatter): MeasurementUnitFormatter<WeightUnit>

    @Binds
    fun bindsWeightMeasurementStore(provider: DefaultWeightMeasurementStore): WeightMeasurementStore
}
