/*
 * Write side of the notification stream; ConditionalActionBus implements it.
 */
package com.meldalio.core.logbook.conditionalactions

interface ConditionalActionNotifier {

    fun notify(notification: ConditionalActionNotification)

}
