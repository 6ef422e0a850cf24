/*
 * A Dagger module wiring blood glucose measurement storage and formatting. The store and unit
 * formatter interfaces are bound to their default implementations. A companion provider then
 * combines the bound unit formatter with the locale from ResourceProvider into a
 * BloodGlucoseFormatterProvider.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.common.measurement.bloodglucose.DefaultBloodGlucoseMeasurementStore
import com.meldalio.measurement.bloodglucose.LogbookBloodGlucoseUnitFormatter
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseUnitFormatter
import com.meldalio.resources.tools.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface MeasurementBloodGlucoseModule {

    @Binds
    fun bindsBloodGlucoseMeasurementStore(
        store: DefaultBloodGlucoseMeasurementStore
    ): BloodGlucoseMeasurementStore

    /**
     * This binding is what the companion provider below receives as its formatter argument.
     */
    @Binds
    fun bindsBloodGlucoseUnitFormatter(
        formatter: LogbookBloodGlucoseUnitFormatter
    ): BloodGlucoseUnitFormatter

    companion object {

        /**
         * The provider is unscoped, so each injection creates a new BloodGlucoseFormatterProvider.
         * Each one uses the locale ResourceProvider reports at that moment.
         */
        @Provides
        fun providesBloodGlucoseFormatterProvider(
            bloodGlucoseUnitFormatter: BloodGlucoseUnitFormatter,
            resourceProvider: ResourceProvider
        ): BloodGlucoseFormatterProvider =
            BloodGlucoseFormatterProvider(
                bloodGlucoseUnitFormatter,
                resourceProvider.locale
            )
    }
}
