/*
 * Handle to one pump scan: an observable list of pairable pumps, an error handler for pairing
 * exceptions, and cancel.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import com.meldalio.datastructure.ObservableList
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.AccuChekInsightPairingException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing.ErrorHandler

interface Scan {
    val devices: ObservableList<PairableAccuChekInsight>
    val errorHandler: ErrorHandler<AccuChekInsightPairingException>

    fun cancel()
}
