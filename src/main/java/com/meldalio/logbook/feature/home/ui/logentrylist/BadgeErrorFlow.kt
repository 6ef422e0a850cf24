/*
 * Filters a Badgeable flow down to ERROR-badged values. Each collect call re-collects the source
 * through a fresh BadgeErrorCollector that wraps the caller's collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentrytile.Badgeable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadgeErrorFlow(private val source: Flow<Badgeable>) : Flow<Badgeable> {

    override suspend fun collect(collector: FlowCollector<Badgeable>) =
        source.collect(BadgeErrorCollector(collector))
}
