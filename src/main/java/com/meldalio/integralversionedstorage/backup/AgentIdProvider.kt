/*
 * Declares one read-only Long property, agentId, for implementations to supply.
 */
package com.meldalio.integralversionedstorage.backup

interface AgentIdProvider {
    val agentId: Long
}
