package validation

import com.caldetia.bcvalidation.errors.ValidationError

/**
 * The errors one [Validator.validate] call found, in declaration order; empty when the model is
 * valid.
 */
class ValidationResult(val errors: List<ValidationError>)
