/*
 * Outcome of a GMI computation: a value, a thrown error, or Empty. Only code in this module can
 * create Error or refer to Empty.
 */
package com.meldalio.cgm.common.gmi.result

sealed class GmiComputationResult {
    data class Success(val gmi: Gmi) : GmiComputationResult()
    data class Error internal constructor(val throwable: Throwable) : GmiComputationResult()
    internal data object Empty : GmiComputationResult()
}
