/*
 * Holds one validation error code with its debug message. Issues order by error code alone,
 * ignoring the message, and toString returns only the debug message.
 */
package validation

import com.caldetia.bcvalidation.errors.ErrorLevel
import com.caldetia.bcvalidation.errors.ValidationErrorCode

internal class ValidationIssue(
    val validationErrorCode: ValidationErrorCode,
    level: ErrorLevel,
    val debugMessage: String,
) : Comparable<ValidationIssue> {
    override fun toString(): String {
        return debugMessage
    }

    override fun compareTo(other: ValidationIssue): Int {
        return validationErrorCode.compareTo(other.validationErrorCode)
    }
}
