/*
 * Member-injection methods Dagger implements; each fills a receiver's injected fields, overloaded
 * by receiver type.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.LocaleChangedReceiver
import com.meldalio.logbook.SystemBootCompleteBroadcastReceiver

interface BroadcastReceiverInjector {
    fun inject(receiver: SystemBootCompleteBroadcastReceiver)

    fun inject(receiver: LocaleChangedReceiver)
}
