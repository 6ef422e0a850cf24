/*
 * Opens the bundled bolus calculator manual through ManualShare and reports the outcome as a
 * Result.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.manual.api.ManualAssetFile
import com.meldalio.manual.api.ManualShare
import com.meldalio.manual.api.ManualShareResult

class ShowManualUseCase(
    private val manualShare: ManualShare
) {
    /**
     * runCatching turns both the require failure and RenderException into Result.failure, so
     * callers check the Result rather than catching.
     */
    suspend operator fun invoke(type: ManualType): Result<Unit> = runCatching {
        require(type is ManualType.BolusCalculator) {
            "Except for the BolusCalculator, every product exposes its own manual destination."
        }
        val manualFileAsset = ManualAssetFile("meldaLio_bolus_calc_v3_Manual")
        val result = manualShare.show(manualFileAsset)
        // Any result other than Success fails, with that result in the message.
        if (result != ManualShareResult.Success) {
            throw RenderException("Cannot open user manual: $result")
        }
    }

    class RenderException(message: String) : Exception(message)
}
