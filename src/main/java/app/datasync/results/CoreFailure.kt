/*
 * Wraps any Throwable as a ChangeRequest, printed via ThrowableDescriber, not data-class defaults.
 */
package app.datasync.results

import app.compat.ThrowableDescriber

internal data class CoreFailure(val error: Throwable) : ChangeRequest {
    override fun toString(): String {
        return "Core.Failure(error=" + ThrowableDescriber.describe(error) + ")"
    }
}
