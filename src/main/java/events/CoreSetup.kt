package events

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import integrity.IntegrityMode
import java.time.Duration

/**
 * Notification that contains information about the SDK configuration.
 * @property databaseName non-nullable name representing db name used
 * @property pushPageSize push page size to be applied
 * @property defaultIntegrityMode non-nullable default integrity mode to be applied
 * @property scheduledSyncDelay non-nullable delay for a scheduled sync.
 * @property initialConfiguration non-nullable SDK initial configuration
 */
class CoreSetup(
    val databaseName: String,
    val pushPageSize: Int,
    val defaultIntegrityMode: IntegrityMode,
    val scheduledSyncDelay: Duration,
    val initialConfiguration: DawnConfiguration
) : SyncEvent {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is CoreSetup -> {
            // scheduledSyncDelay uses Duration equality, which compares total seconds and nanos.
            // So Duration.ofMinutes(1) equals Duration.ofSeconds(60).
            databaseName == other.databaseName &&
                pushPageSize == other.pushPageSize &&
                defaultIntegrityMode == other.defaultIntegrityMode &&
                scheduledSyncDelay == other.scheduledSyncDelay &&
                initialConfiguration == other.initialConfiguration
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = databaseName.hashCode()
        // The hash of an Int is its value, so a pushPageSize of 50 contributes 50 before the next
        // multiplication by 31.
        result = 31 * result + pushPageSize.hashCode()
        result = 31 * result + defaultIntegrityMode.hashCode()
        result = 31 * result + scheduledSyncDelay.hashCode()
        result = 31 * result + initialConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        val attributes: MutableList<String> = mutableListOf()

        attributes += "databaseName=$databaseName"
        attributes += "pushPageSize=$pushPageSize"
        attributes += "defaultIntegrityMode=$defaultIntegrityMode"
        // Duration prints in ISO-8601 form, for example PT5M for five minutes.
        attributes += "scheduledSyncDelay=$scheduledSyncDelay"
        // Only three fields of initialConfiguration are printed. Two setups that differ elsewhere
        // in the configuration can print alike but still be unequal.
        attributes += "syncPeriod=${initialConfiguration.syncPeriod}"
        attributes += "syncPeriodGranularity=${initialConfiguration.syncPeriodGranularity}"
        attributes += "pruningAge=${initialConfiguration.pruningAge}"

        return attributes.joinToString(", ", "Core.Setup(", ")").toString()
    }
}
