/*
 * Read side exposing the notification stream; ConditionalActionBus implements it.
 */
package com.meldalio.core.logbook.conditionalactions

import rx.Observable

interface ConditionalActionObserver {

    val observable: Observable<ConditionalActionNotification>

}
