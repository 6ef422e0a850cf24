/*
 * Dagger module that binds DefaultCarbsMeasurementStore to CarbsMeasurementStore and
 * AndroidCarbsUnitFormatter to CarbsUnitFormatter, so consumers depend only on the interfaces.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.DefaultCarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.formatter.AndroidCarbsUnitFormatter
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import dagger.Binds
import dagger.Module

@Module
interface MeasurementCarbsModule {

    @Binds
    fun bindsCarbsMeasurementStore(store: DefaultCarbsMeasurementStore): CarbsMeasurementStore

    /**
     * The key is the dedicated CarbsUnitFormatter type, so a request for a generic
     * MeasurementUnitFormatter is not served by this binding.
     */
    @Binds
    fun bindsCarbsUnitFormatter(formatter: AndroidCarbsUnitFormatter): CarbsUnitFormatter
}
