/*
 * Lists two scan modes, FIRST_MATCH and CONTINUOUS, for callers to pick between.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

enum class ScanMode {
    FIRST_MATCH,
    CONTINUOUS,
}
