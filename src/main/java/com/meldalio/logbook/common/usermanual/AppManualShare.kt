/*
 * Opens a bundled user manual through ManualShare. Any result other than Success becomes a
 * ManualRenderException whose text includes that result's message.
 */
package com.meldalio.logbook.common.usermanual

import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult

class AppManualShare(private val manualShare: ManualShare) {

    private fun ManualShareResult.toMessage(): String = when (this) {
        is ManualShareResult.FailedFileCopy -> message
        is ManualShareResult.FileNotFound -> message
        is ManualShareResult.InvalidManualFile -> message
        is ManualShareResult.MissingManualRenderer -> message
        // Success has no message and maps to an empty string; show never puts this string into an
        // exception.
        ManualShareResult.Success -> ""
    }

    @Throws(ManualRenderException::class)
    suspend fun show(baseName: String) {
        val file = ManualAssetFile(baseName = baseName)
        val result = manualShare.show(file)
        val message = result.toMessage()
        if (result != ManualShareResult.Success) {
            throw ManualRenderException("Error: Can't open user manual. $message")
        }
    }
}
