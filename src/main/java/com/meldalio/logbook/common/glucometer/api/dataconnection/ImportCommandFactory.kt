package com.meldalio.logbook.common.glucometer.api.dataconnection

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import my.Flow2

interface ImportCommandFactory {

    /**
     * Builds the import command for the given protocol and number of readings.
     */
    fun import(protocol: GlucoseProtocol, count: Int): Flow2
}
