/*
 * Exposes the stored agent id as a signed Long with the same bits. If nothing is stored, for
 * example after clear, it throws IllegalStateException.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid

import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import javax.inject.Inject

class DefaultAgentIdProvider @Inject constructor(
    private val agentIdPersistence: AgentIdPersistence
) : AgentIdProvider {

    override val agentId: Long get() = agentIdPersistence.load()?.toLong()
        ?: error("Invalid agent id! It is only valid to use if the user is logged in!")
}
