package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.merge.pen.PenIncompleteInjectionInformationProvider
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import com.meldalio.logbook.feature.pen.ralnenex.history.RalneNexIncompletePenInjection
import com.meldalio.logbook.feature.pen.virtual.history.VirtualRickyPenCapIncompletePenInjection

import javax.inject.Inject

/**
 * Only virtual pen cap and RalneNex incomplete injections are supported. Any other
 * IncompleteInjection subtype throws IllegalArgumentException, so each new pen type needs its own
 * branch.
 */
class DefaultPenIncompleteInjectionInformationProvider @Inject constructor() : PenIncompleteInjectionInformationProvider {

    override fun retrieveStatusFlags(incompleteInjection: IncompleteInjection): BasicPenStatusFlags {
        return when (incompleteInjection) {
            is VirtualRickyPenCapIncompletePenInjection -> incompleteInjection.retrieveStatusFlags()
            is RalneNexIncompletePenInjection -> incompleteInjection.retrieveStatusFlags()
            else -> throw IllegalArgumentException("Unknown type of incomplete injection: $incompleteInjection")
        }
    }
}
