/*
 * Provides a glucose reading extractor and a unit mapper. The extractor is wired to a measurement
 * converter, which in turn uses a date-time converter.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTimeDataConverter
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementDataConverter
import com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit.BGMeterUnitMapper
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor
import dagger.Module
import dagger.Provides

@Module
class GlucometerDataConnectionModule {

    /**
     * Unscoped, so Dagger builds a fresh extractor and converter chain for each injection.
     */
    @Provides
    fun providesGlucoseReadingExtractor(): GlucoseReadingExtractor {
        return GlucoseReadingExtractor(
            GlucoseMeasurementDataConverter(DateTimeDataConverter())
        )
    }

    @Provides
    fun providesBGMeterUnitMapper(): BGMeterUnitMapper {
        return BGMeterUnitMapper()
    }
}
