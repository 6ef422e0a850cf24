/*
 * Lets storage code request an upload of new data or cancel upload work.
 */
package com.meldalio.storage.boluscalculatortraceability

interface BolusCalculatorTraceabilityUploader {
    suspend fun notifyNewData()
    suspend fun cancelWork()
}
