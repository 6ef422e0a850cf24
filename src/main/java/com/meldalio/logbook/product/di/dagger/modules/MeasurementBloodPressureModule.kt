/*
 * Dagger module that binds the blood-pressure defaults: DefaultBloodPressureMeasurementStore for
 * BloodPressureMeasurementStore, and AndroidBloodPressureUnitFormatter for the formatter.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.DefaultBloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.AndroidBloodPressureUnitFormatter
import com.meldalio.measurement.formatter.MeasurementUnitFormatter
import dagger.Binds
import dagger.Module

@Module
interface MeasurementBloodPressureModule {

    @Binds
    fun bindsBloodPressureMeasurementStore(store: DefaultBloodPressureMeasurementStore): BloodPressureMeasurementStore

    /**
     * The type argument is part of Dagger's binding key, so only requests for
     * MeasurementUnitFormatter<BloodPressureUnit> get this class; other unit types need their own
     * binding.
     */
    @Binds
    fun bindsBloodPressureUnitFormatter(formatter: AndroidBloodPressureUnitFormatter): MeasurementUnitFormatter<BloodPressureUnit>
}
