/*
 * Closed set of notifications reporting whether a target range write succeeded or failed.
 */
package com.meldalio.core.logbook.conditionalactions

sealed class ConditionalActionNotification {

    object TargetRangeWriteSuccess : ConditionalActionNotification()
    object TargetRangeWriteFailure : ConditionalActionNotification()

}
