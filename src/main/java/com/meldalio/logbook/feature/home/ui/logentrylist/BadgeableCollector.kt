/*
 * Passes on to the wrapped collector only values that are Badgeable, silently dropping everything
 * else, including null.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.Badgeable
import kotlinx.coroutines.flow.FlowCollector

class BadgeableCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Badgeable) collector.emit(value)
    }
}
