package com.meldalio.logbook.common.appinitalization.certificatetransparency

import com.meldalio.monitoring.log.Log
import com.appmattus.certificatetransparency.CTLogger
import com.appmattus.certificatetransparency.VerificationResult
import com.appmattus.certificatetransparency.VerificationResult.Failure
import com.appmattus.certificatetransparency.VerificationResult.Success

internal class FailuresAsNonFatalCrashesCTLogger : CTLogger {
    override fun log(host: String, result: VerificationResult) {
        when (result) {
            // Only failures are reported
            is Success -> {}
            is Failure -> {
                // Each Failure result becomes a non-fatal crash that includes its string form. host is
                // not logged.
                Log.logNonFatalCrash("Certificate Transparency $result")
            }
        }
    }
}
