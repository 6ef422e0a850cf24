/*
 * Singleton bus that serves as both notifier and observer: notify pushes each notification into
 * one shared PublishSubject, and observable hands that same stream to subscribers.
 */
package com.meldalio.core.logbook.conditionalactions

import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.subjects.PublishSubject

@Singleton
class ConditionalActionBus @Inject constructor(

) : ConditionalActionNotifier, ConditionalActionObserver {

    private val _observable: PublishSubject<ConditionalActionNotification> = PublishSubject.create<ConditionalActionNotification>()

    /**
     * asObservable hides the subject, so subscribers cannot emit. As with any PublishSubject, they
     * receive only notifications sent after they subscribe.
     */
    override val observable: Observable<ConditionalActionNotification> = _observable.asObservable()

    override fun notify(notification: ConditionalActionNotification) {
        _observable.onNext(notification)
    }

}
