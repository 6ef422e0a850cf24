/*
 * Opens the bundled user manual. show records a tracking event, asks ManualShare to display the
 * manual asset, and turns any non-success result into a ManualRenderException that carries that
 * result's message.
 */
package com.meldalio.cgm.common.cgmmanualshare

import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult

class CgmGroundControlManualShare(private val manualShare: ManualShare) {
    @Suppress("DEPRECATION")
    @Throws(ManualRenderException::class)
    suspend fun show() {
        // Sent before the manual opens, so the click is recorded even when opening fails.
        Track.openUserManual()
        val result = manualShare.show(ManualAssetFile(BASE_NAME))
        val message = toMessage(result)
        if (result != ManualShareResult.Success) {
            throw ManualRenderException("Error: Can't open user manual. $message")
        }
    }

    /**
     * A when used as a value must cover every result type, so a new ManualShareResult type needs a
     * branch here.
     */
    private fun toMessage(result: ManualShareResult): String =
        when (result) {
            ManualShareResult.Success -> ""
            is ManualShareResult.FileNotFound -> result.message
            is ManualShareResult.FailedFileCopy -> result.message
            is ManualShareResult.InvalidManualFile -> result.message
            is ManualShareResult.MissingManualRenderer -> result.message
        }

    private companion object {
        @Deprecated("")
        const val BASE_NAME = "meldaLio_Glucose_Insights"
    }
}
