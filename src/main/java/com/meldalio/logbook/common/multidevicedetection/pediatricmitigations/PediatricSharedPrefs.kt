package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

/**
 * Interface for Pediatric Mitigation information stored in SharedPrefs
 */
interface PediatricSharedPrefs {
    /**
     * Holds comma-separated flag names that PediatricMitigationStore parses.
     */
    var mitigationFlags: String?
    var mitigationsEnabled: Boolean
}
