package com.meldalio.logbook.common.network.factory

import android.os.Build

class DefaultShouldAddCertificatePinnerUseCase(
    private val buildVersionSdk: Int,
) : ShouldAddCertificatePinnerUseCase {
    /**
     * Returns true only when pinning is enabled and the SDK level is 23 or lower: enabled with
     * level 23 gives true, with level 24 false.
     */
    override fun invoke(enableCertificatePinning: Boolean): Boolean {
        // Pinning can be switched off by the caller
        val disableCertificatePinningFromUser = !enableCertificatePinning

        // Pinning is only added up to API 23
        val androidApiHasRootCertificateProblem = buildVersionSdk > Build.VERSION_CODES.M

        // Pinning is added only if it is enabled and the API level allows it
        return !(disableCertificatePinningFromUser || androidApiHasRootCertificateProblem)
    }
}
