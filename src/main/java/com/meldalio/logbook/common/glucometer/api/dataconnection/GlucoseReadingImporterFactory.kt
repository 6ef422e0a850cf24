/*
 * Declares a source of GlucoseReadingImporter instances, obtained through get().
 */
package com.meldalio.logbook.common.glucometer.api.dataconnection

interface GlucoseReadingImporterFactory {

    fun get(): GlucoseReadingImporter
}
