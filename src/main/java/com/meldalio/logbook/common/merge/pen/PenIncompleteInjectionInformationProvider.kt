/*
 * Declares a lookup that returns the basic pen status flags for an incomplete injection; the pen
 * merge processor is built on it.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.logbook.common.incompleteinjectionhistory.IncompleteInjection
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags

interface PenIncompleteInjectionInformationProvider {
    fun retrieveStatusFlags(incompleteInjection: IncompleteInjection): BasicPenStatusFlags
}
