/*
 * Wires carbohydrate measurement support by mapping the carbs formatter interface to its Android
 * implementation and the carbs store to its default class.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.DefaultCarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.formatter.AndroidCarbsUnitFormatter
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter

import dagger.Binds
import dagger.Module

@Module
interface MeasurementCarbsModule {

    /**
     * Carbs use their own formatter interface, not a MeasurementUnitFormatter<unit> key.
     */
    @Binds
    fun bindsCarbsUnitFormatter(formatter: AndroidCarbsUnitFormatter): CarbsUnitFormatter

    @Binds
    fun bindsCarbsMeasurementStore(store: DefaultCarbsMeasurementStore): CarbsMeasurementStore
}
