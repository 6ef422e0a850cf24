/*
 * Closed set of bus notifications reporting whether a target range write succeeded or failed.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

sealed class ConditionalActionNotification {
    data object TargetRangeWriteSuccess : ConditionalActionNotification()
    data object TargetRangeWriteFailure : ConditionalActionNotification()
}
