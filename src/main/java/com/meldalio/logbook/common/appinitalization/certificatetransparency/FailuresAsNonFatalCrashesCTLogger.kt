package com.meldalio.logbook.common.appinitalization.certificatetransparency

import com.meldalio.monitoring.log.Log
import ea.a_2
import ea.p_2
import ea.t_2
import ea.u_2

internal class FailuresAsNonFatalCrashesCTLogger : a_2 {
    override fun log(host: String, result: u_2) {
        when (result) {
            // Only failures are reported
            is t_2 -> {}
            is p_2 -> {
                // Each p_2 result becomes a non-fatal crash that includes its string form. host is
                // not logged.
                Log.logNonFatalCrash("Certificate Transparency $result")
            }
        }
    }
}
