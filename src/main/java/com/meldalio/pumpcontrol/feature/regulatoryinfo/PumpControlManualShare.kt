/*
 * Opens the bundled user manual through the injected ManualShare and turns any result other than
 * success into a ManualRenderException. show() requests the asset by its fixed base name, converts
 * the result to text, and throws with that text appended.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult

class PumpControlManualShare(
	private val manualShare: ManualShare,
) {
	private companion object {
		const val BASE_NAME = "meldaLio_Pump_Control_Manual"
	}

	suspend fun show() {
		val result = manualShare.show(ManualAssetFile(BASE_NAME))

		val errorMessage = result.toMessage()
		if (result != ManualShareResult.Success) {
			throw ManualRenderException("Error: Can't open user manual. $errorMessage")
		}
	}

	/**
	 * Success maps to an empty string, and each failure variant supplies its own message.
	 */
	private fun ManualShareResult.toMessage(): String = when (this) {
		ManualShareResult.Success -> ""
		is ManualShareResult.FileNotFound -> this.message
		is ManualShareResult.FailedFileCopy -> this.message
		is ManualShareResult.InvalidManualFile -> this.message
		is ManualShareResult.MissingManualRenderer -> this.message
	}
}
