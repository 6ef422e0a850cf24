package com.meldalio.core.events

import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.monitoring.log.Log
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

/**
 * A wrapper for an RxJava Subject, see [rx.subjects.Subject].
 * Use the [EventBus.subscribe] methods to subscribe and receive only the event you need.
 * Example:
 * val subscription = eventBus.subscribe<MeasurementUpdatedEvent> { measurement ->
 *              // process event here
 * }
 */
@Deprecated(
    "Don't use EventBus anymore, it's considered bad practice (see e.g. https://bit.ly/34rZkJh). " +
        "Please go for a reactive architecture and use Coroutine Flow (RxJava is deprecated and " +
        "will be phased out). As an example feel free to have a look at UserSessionProvider."
)
/**
 * All subscriptions share one subject; ofType filters by class, so subscribing to a supertype also
 * delivers its subtypes.
 */
class EventBus(
    private val schedulerProvider: SchedulerProvider
) {

    // Note: We transform the Subject to a SerializedSubject in order to make access thread-safe
    private val subject = SerializedSubject<Event, Event>(PublishSubject.create())

    /**
     * Reaches only current subscribers: PublishSubject keeps no history, so events posted before
     * subscribing are lost.
     */
    fun post(event: Event) = subject.onNext(event)

    /**
     * Subscribe with observeOn Android ui scheduler
     */
    inline fun <reified T : Event> subscribe(noinline onEvent: (T) -> Unit): Subscription = subscribe(
        T::class.java,
        onEvent
    )

    /**
     * Subscribe with observeOn Android ui scheduler
     */
    fun <T : Event> subscribe(clazz: Class<T>, onEvent: (T) -> Unit): Subscription = subscribe(
        clazz,
        Action1 {
            // Adapts the Kotlin lambda to Action1 so the call can reach the overload that takes a
            // scheduler.
            onEvent(it)
        },
        schedulerProvider.ui
    )

    /**
     * Subscribe with observeOn Android ui scheduler
     */
    fun <T : Event> subscribe(
        clazz: Class<T>,
        onEvent: Action1<T>
    ): Subscription = subscribe(
        clazz,
        onEvent,
        schedulerProvider.ui
    )

    /**
     * Subscribe to a event class received event on an specific scheduler. Errors are
     * logged via [Log].
     */
    fun <T : Event> subscribe(
        clazz: Class<T>,
        onEvent: Action1<T>,
        scheduler: Scheduler
    ): Subscription = subscribe(
        clazz,
        onEvent,
        scheduler,
        Action1 { Log.logNonFatalCrash(it) }
    )

    /**
     * Subscribe to a event class received event on an specific scheduler and provide a throwable
     * action to be handled, please always use a [Log.logNonFatalCrash] here.
     */
    fun <T : Event> subscribe(
        clazz: Class<T>,
        onEvent: Action1<T>,
        scheduler: Scheduler,
        onError: Action1<Throwable>
    ): Subscription = subject.ofType(clazz)
        .onBackpressureDrop()
        .observeOn(scheduler)
        .retry()
        .subscribe(onEvent, onError)

    /**
     * No observeOn, retry or backpressure handling here, so items arrive on the posting thread,
     * unlike asObservable.
     */
    fun <T : Event> events(clazz: Class<T>): Observable<T> {

        return subject.ofType(clazz).asObservable()
    }

    /**
     * Subscribe with a provided scheduler.
     */
    fun <T : Event> asObservable(clazz: Class<T>, scheduler: Scheduler): Observable<T> {

        // retry resubscribes upstream after an error; onBackpressureDrop discards events while
        // downstream has no outstanding demand.
        return subject.ofType(clazz).onBackpressureDrop().observeOn(scheduler).retry()
    }
}
