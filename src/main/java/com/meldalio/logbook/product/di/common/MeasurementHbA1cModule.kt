/*
 * Maps the HbA1c formatter and store interfaces to their Android and default implementations.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.measurement.hba1c.DefaultHbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.formatter.AndroidHbA1cUnitFormatter
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementHbA1cModule {

    @Binds
    fun bindsHbA1cUnitFormatter(formatter: AndroidHbA1cUnitFormatter): HbA1cUnitFormatter

    /**
     * Another module binding HbA1cMeasurementStore into the same component would cause a
     * duplicate-binding build error.
     */
    @Binds
    fun bindsHbA1cMeasurementStore(store: DefaultHbA1cMeasurementStore): HbA1cMeasurementStore
}
