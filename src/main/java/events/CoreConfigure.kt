/*
 * Carries the SDK configuration as a sync event. Equality and hashing depend only on the
 * configuration object, while toString prints just three of its settings.
 */
package events

import com.quanoto.rmf.dawn.configuration.DawnConfiguration

/**
 * Contains the current SDK configuration.
 * @property configuration the resulting configuration.
 */
class CoreConfigure(val configuration: DawnConfiguration): SyncEvent {
    // equals
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreConfigure) {
            return false
        }

        if (configuration != other.configuration) {
            return false
        }
        return true
    }

    // hashCode
    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        // Only the sync period, its granularity and the pruning age are printed, so events that
        // differ elsewhere in the configuration can print alike yet compare unequal.
        attributes += "syncPeriod=${configuration.syncPeriod}"
        attributes += "syncPeriodGranularity=${configuration.syncPeriodGranularity}"
        attributes += "pruningAge=${configuration.pruningAge}"

        // With three entries this yields Core.Configure(syncPeriod=…, syncPeriodGranularity=…,
        // pruningAge=…).
        return attributes.joinToString(", ", "Core.Configure(", ")").toString()
    }
}
