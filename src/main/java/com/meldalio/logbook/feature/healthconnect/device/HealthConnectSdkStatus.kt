/*
 * Outcomes of checking whether the Health Connect SDK can be used.
 */
package com.meldalio.logbook.feature.healthconnect.device

enum class HealthConnectSdkStatus {
    SDK_AVAILABLE,
    INSTALL_REQUIRED,
    UPDATE_REQUIRED,
    SDK_UNAVAILABLE,
}
