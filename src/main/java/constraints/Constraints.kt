package constraints

import validation.Validator

/**
 * Lower bound rule (inclusive) for a numeric value; a null value is left to notNull.
 */
fun <V : Number?> Validator.Rules<V>.min(limit: Number) =
    setValidator(rule { it == null || (it as Number).toDouble() >= limit.toDouble() })

/**
 * Upper bound rule (inclusive) for a numeric value; a null value is left to notNull.
 */
fun <V : Number?> Validator.Rules<V>.max(limit: Number) =
    setValidator(rule { it == null || (it as Number).toDouble() <= limit.toDouble() })
