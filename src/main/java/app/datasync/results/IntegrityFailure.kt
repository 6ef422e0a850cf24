/*
 * Wraps a DawnIntegrityException as a ChangeRequest type separate from CoreFailure, though its
 * printed label still uses the Core prefix.
 */
package app.datasync.results

import app.compat.ThrowableDescriber
import com.meldalio.dawn.integrity.DawnIntegrityException

internal data class IntegrityFailure(val error: DawnIntegrityException) : ChangeRequest {
    override fun toString(): String {
        return "Core.IntegrityFailure(error=" + ThrowableDescriber.describe(error) + ")"
    }
}
