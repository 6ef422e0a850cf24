/*
 * Chooses how glucose readings from a meter are imported: when DawnDataSourceSelection.isDawn is
 * true the extractor uses ImportStrategy.Dawn, otherwise ImportStrategy.LogEntry. The extractor
 * decodes measurements with a GlucoseMeasurementDataConverter built on a new
 * DateTimeDataConverter, and the strategy is fixed when the provider runs.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTimeDataConverter
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementDataConverter
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.ImportStrategy

interface GlucometerDataConnectionModule {

    companion object {
        fun providesGlucoseReadingExtractor(dawnDataSourceSelection: DawnDataSourceSelection): GlucoseReadingExtractor {
            val importStrategy = if (dawnDataSourceSelection.isDawn) ImportStrategy.Dawn
            else ImportStrategy.LogEntry
            return GlucoseReadingExtractor(GlucoseMeasurementDataConverter(DateTimeDataConverter()), importStrategy)
        }
    }
}
