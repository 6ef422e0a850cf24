/*
 * Gives the target range feature's enabled state a numeric code.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

enum class TargetRangeOperationalStatus(val code: UShort) {
    DISABLED_OR_NOT_SUPPORTED(0u),
    ENABLED(1u),
}
