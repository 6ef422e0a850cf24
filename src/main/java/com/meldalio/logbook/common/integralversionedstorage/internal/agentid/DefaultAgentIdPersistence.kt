/*
 * Keeps the agent id in SharedPreferences as a signed long with the same bits, converting to and
 * from ULong. Writes use apply, so they reach disk asynchronously.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid

import android.content.SharedPreferences

internal class DefaultAgentIdPersistence(
    private val sharedPreferences: SharedPreferences
): AgentIdPersistence {

    override fun isEmpty(): Boolean {
        return !sharedPreferences.contains(AGENT_ID_KEY)
    }

    override fun save(agentId: ULong) {
        sharedPreferences.edit().putLong(AGENT_ID_KEY, agentId.toLong()).apply()
    }

    override fun load(): ULong? {
        // An all-ones id (ULong.MAX_VALUE) is stored as -1 and reads back as null. AgentIdCreator
        // ids never have all bits set because their low 7 bits stay zero.
        val long = sharedPreferences.getLong(AGENT_ID_KEY, -1)
        return if (long != -1L) {
            long.toULong()
        } else {
            null
        }
    }

    override fun clear() {
        // Removes every key in these preferences, not only the agent id.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val PREFERENCES_NAME = "IntegralVersionedStoragePrefs"
        private const val AGENT_ID_KEY = "AgentId"
    }
}
