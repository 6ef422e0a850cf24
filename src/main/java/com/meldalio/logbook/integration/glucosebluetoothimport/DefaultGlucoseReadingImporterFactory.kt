/*
 * Picks the glucose reading importer to use: the one for the DAWN_DATA_SOURCE feature when that
 * feature is enabled, and the log entry importer otherwise.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporterFactory

class DefaultGlucoseReadingImporterFactory(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryGlucoseReadingImporter: LogbookGlucoseReadingImporter,
    private val dawnGlucoseReadingImporter: LogbookGlucoseReadingImporter,
) : GlucoseReadingImporterFactory {

    /**
     * As a getter, the flag is read again on every get() call, so a feature change applies on the
     * next call.
     */
    private val isDawnEnabled get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    override fun get(): LogbookGlucoseReadingImporter {
        return if (isDawnEnabled) dawnGlucoseReadingImporter else logEntryGlucoseReadingImporter
    }
}
