/*
 * Adapts an androidx Consumer of Throwable into an Rx Action1, forwarding each error to it.
 */
package com.meldalio.logbook.editentry

import androidx.core.util.Consumer
import rx.functions.Action1

class ThrowableConsumerAction(private val consumer: Consumer<Throwable>) : Action1<Throwable> {
    override fun call(throwable: Throwable) = consumer.accept(throwable)
}
