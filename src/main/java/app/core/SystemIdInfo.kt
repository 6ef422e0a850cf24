/*
 * Holds a work spec id, its generation and a system id. Equality and hashing cover all three
 * fields, so instances work as keys.
 */
package app.core

import events.bridge.HashCombiner

class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false

        if (this.workSpecId != other.workSpecId) return false
        if (this.generation != other.generation) return false
        if (this.systemId != other.systemId) return false

        return true
    }

    /**
     * It must stay consistent with equals, so it mixes exactly the three fields compared there.
     */
    override fun hashCode(): Int {
        var hc = workSpecId.hashCode()
        hc *= 31
        hc = HashCombiner.combine(generation, hc, 31)
        hc += Integer.hashCode(systemId)
        return hc
    }

    override fun toString(): String {
        return "SystemIdInfo(" +
                "workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
    }
}
