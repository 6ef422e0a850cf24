/*
 * Defines the closed set of target range statuses, each exposing its raw code.
 */
package com.meldalio.rpc.commands.targetrange

sealed interface TargetRangeStatus {
    val code: UShort
}
