/*
 * Opens the bundled manual file through ManualShare and turns any unsuccessful result into an
 * exception that carries the result's message. A missing renderer becomes
 * MissingManualRendererException, and every other failure becomes ManualIoException.
 */
package com.meldalio.android.boluscalculator.manual

import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult

class BolusCalculatorManualShare(
    private val manualShare: ManualShare,
) {

    @Throws(ManualIoException::class, MissingManualRendererException::class)
    suspend fun show() {
        val result = manualShare.show(ManualAssetFile(BASE_NAME))
        val message = result.toMessage()
        if (result !is ManualShareResult.Success) {
            // The renderer case must be checked before the generic throw below, or it would
            // surface as ManualIoException.
            if (result is ManualShareResult.MissingManualRenderer) {
                throw MissingManualRendererException(message)
            }
            throw ManualIoException(message)
        }
    }

    /**
     * This when has no else branch, so adding a ManualShareResult subtype stops compilation until
     * it is mapped here.
     */
    private fun ManualShareResult.toMessage() =
        when (this) {
            ManualShareResult.Success -> ""
            is ManualShareResult.FileNotFound -> message
            is ManualShareResult.FailedFileCopy -> message
            is ManualShareResult.InvalidManualFile -> message
            is ManualShareResult.MissingManualRenderer -> message
        }

    private companion object {
        @Deprecated("Hardcoding the name of the manual file is not a good idea")
        const val BASE_NAME = "meldaLio_bolus_calc_v3_Manual"
    }
}
