/*
 * Picks the glucose protocol import call: a count of zero imports every record, and any other
 * count calls import with number + 1.
 */
package com.meldalio.logbook.common.glucometer.generic.dataconnection

import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.logbook.common.glucometer.api.dataconnection.ImportCommandFactory

class DefaultImportCommandFactory : ImportCommandFactory {

    override fun import(glucoseProtocol: GlucoseProtocol, number: Int) =
        if (number == 0) glucoseProtocol.importAll() else glucoseProtocol.import(number + 1)
}
