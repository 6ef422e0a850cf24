/*
 * Adapts an RcSettings flow: collecting it collects upstream through RcSettingsMapCollector, so
 * values reach the collector after passing through m_2.
 */
package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.settings.RcSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RcSettingsMapFlow(private val upstream: Flow<RcSettings>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RcSettingsMapCollector(collector))
    }
}
