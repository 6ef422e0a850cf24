/*
 * Names the two scanning modes that ScanView passes to startScan.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

enum class ScanMode {
    FIRST_MATCH, CONTINUOUS
}
