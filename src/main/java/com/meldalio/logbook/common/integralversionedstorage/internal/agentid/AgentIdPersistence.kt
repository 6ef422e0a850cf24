/*
 * Storage contract for a single unsigned agent id, clearable as a whole.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid

interface AgentIdPersistence {
    fun isEmpty(): Boolean
    fun save(agentId: ULong)
    fun load(): ULong?
    fun clear()
}
