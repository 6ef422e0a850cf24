/*
 * Completeness requirement pairing a maximum data age with a sync scheduling mode.
 */
package data.source

import java.time.Duration

data class BestEffort(
    val maxAge: Duration,
    val syncScheduling: CompletenessMode
) : CompletenessRequirement
