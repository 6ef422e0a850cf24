/*
 * Base view model that owns a coroutine scope on the UI dispatcher and a group of Rx
 * subscriptions. Subclasses launch work in viewModelScope or register Rx subscriptions through
 * addSubscription, and onDestroy tears both down.
 */
package com.meldalio.logbook.common.base

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import rx.Subscription
import rx.subscriptions.CompositeSubscription

@Deprecated(message = "Use Retained ViewModel instead. Refer to viewmodel-guidelines")
open class AsyncViewModel(
        val dispatcherProvider: DispatcherProvider,
        protected val schedulerProvider: SchedulerProvider
) : IAsyncViewModel {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    protected val viewModelScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
    protected val subscriptions = CompositeSubscription()

    protected fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    override fun onDestroy() {
        viewModelScope.cancel()
        subscriptions.clear()
    }
}
