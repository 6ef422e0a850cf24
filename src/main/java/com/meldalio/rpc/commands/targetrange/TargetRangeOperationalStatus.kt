/*
 * Lists the operational states, each tied to the raw 16-bit code that responses carry.
 */
package com.meldalio.rpc.commands.targetrange

enum class TargetRangeOperationalStatus(val code: UShort) {
    DISABLED_OR_NOT_SUPPORTED(0u),
    ENABLED(1u),
}
