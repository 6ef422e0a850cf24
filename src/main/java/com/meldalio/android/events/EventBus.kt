/*
 * Carries app events from posters to typed subscribers through one shared subject. post pushes any
 * Event in, and each subscribe variant narrows the stream to one class with ofType. Delivery runs
 * on a scheduler that defaults to the Android main thread, and errors go to a logging handler by
 * default. Subscribers see only events posted after they subscribe.
 */
package com.meldalio.android.events

import com.meldalio.android.util.MLog
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

class EventBus {
    /**
     * The serialized wrapper makes post calls from several threads reach subscribers one at a
     * time.
     */
    private val subject = SerializedSubject<Event, Event>(PublishSubject.create())

    fun <T : Event> post(event: T) {
        subject.onNext(event)
    }

    fun <T : Event> subscribe(clazz: Class<T>, onEvent: Action1<T>): Subscription {
        return subscribe(clazz, onEvent, AndroidSchedulers.mainThread())
    }

    fun <T : Event> subscribe(clazz: Class<T>, onEvent: Action1<T>, scheduler: Scheduler): Subscription {
        // The default error handler logs with the event class's simple name as the tag.
        return subscribe(clazz, onEvent, scheduler, Action1 { e: Throwable -> MLog.e(clazz.simpleName, e.message, Exception(e)) })
    }

    fun <T : Event> subscribe(clazz: Class<T>,
                              onEvent: Action1<T>,
                              scheduler: Scheduler,
                              onError: Action1<Throwable>): Subscription {
        // Events arriving faster than the scheduler drains them are dropped, and retry
        // resubscribes if the upstream chain errors.
        return subject.ofType(clazz)
                .onBackpressureDrop().observeOn(scheduler).retry().subscribe(onEvent, onError)
    }

    fun <T : Event> subscribeFiltered(clazz: Class<T>,
                                      onEvent: Action1<T>,
                                      filter: Func1<T, Boolean>): Subscription {
        return subscribeFiltered(clazz, onEvent, filter, AndroidSchedulers.mainThread(), Action1 { e: Throwable -> MLog.e(clazz.simpleName, e.message, Exception(e)) })
    }

    fun <T : Event> subscribeFiltered(clazz: Class<T>,
                                      onEvent: Action1<T>,
                                      filter: Func1<T, Boolean>,
                                      scheduler: Scheduler = AndroidSchedulers.mainThread(),
                                      onError: Action1<Throwable> = Action1 { e: Throwable -> MLog.e(clazz.simpleName, e.message, Exception(e)) }): Subscription {
        // Unlike the unfiltered variant, this one applies no backpressure drop before observeOn.
        return subject.ofType(clazz)
                .filter(filter)
                .observeOn(scheduler).retry().subscribe(onEvent, onError)
    }

    fun <T : Event> events(clazz: Class<T>): Observable<T> {
        // Raw typed stream with no scheduler, drop or retry; asObservable hides the subject, so
        // callers cannot post through it.
        return subject.ofType(clazz).asObservable()
    }
}
