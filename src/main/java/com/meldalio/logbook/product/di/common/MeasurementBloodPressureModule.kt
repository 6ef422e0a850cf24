/*
 * Supplies the blood pressure unit formatter and measurement store for injection.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.DefaultBloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.AndroidBloodPressureUnitFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementBloodPressureModule {

    /**
     * The key is the generic MeasurementUnitFormatter<BloodPressureUnit>, so consumers must
     * request that exact parameterized type. A formatter for another unit is a separate key, as in
     * the weight module.
     */
    @Binds
    fun bindsBloodPressureUnitFormatter(formatter: AndroidBloodPressureUnitFormatter): MeasurementUnitFormatter<BloodPressureUnit>

    @Binds
    fun bindsBloodPressureMeasurementStore(store: DefaultBloodPressureMeasurementStore): BloodPressureMeasurementStore

}
