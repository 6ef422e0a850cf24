/*
 * Lets a CompositeSubscription take a Subscription with += and drop it with -=.
 */
package com.meldalio.async.rx

import rx.Subscription
import rx.subscriptions.CompositeSubscription

@Deprecated("RxJava should not be used anymore, use Flow instead")
operator fun CompositeSubscription.plusAssign(subscription: Subscription) {
    add(subscription)
}

@Deprecated("RxJava should not be used anymore, use Flow instead")
operator fun CompositeSubscription.minusAssign(subscription: Subscription) {
    // CompositeSubscription.remove also unsubscribes the removed subscription, so -= cancels it.
    remove(subscription)
}
