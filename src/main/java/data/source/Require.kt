/*
 * Completeness requirement that carries only a maximum age, without a scheduling mode.
 */
package data.source

import java.time.Duration

data class Require(val maxAge: Duration) : CompletenessRequirement
