/*
 * Send side of the bus; notify may suspend while delivering.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core

interface ConditionalActionNotifier {
    suspend fun notify(notification: ConditionalActionNotification)
}
