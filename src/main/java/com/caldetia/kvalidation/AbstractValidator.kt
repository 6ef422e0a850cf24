/*
 * Collects per-value rule sets against one target object and turns each broken set into a
 * ValidationError. forValue registers a ValueRules holding a getter, rules fills its Rules with
 * validators, and onError fills its ErrorDetails. validate then runs every registered entry's
 * check against the same target. A validator counts only while its precondition holds for that
 * target. Rules must be registered before validate is called, because validate walks the list as
 * it stands.
 */
package com.caldetia.kvalidation

import com.caldetia.kvalidation.errors.ValidationError
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.caldetia.kvalidation.validators.ValueValidatorBase

/**
 * Rules are declared per value with forValue { ... }.rules { ... }.onError { ... }; validate()
 * reports one error for each value that breaks one of its applicable rules, in declaration order.
 */
abstract class AbstractValidator<T>(private val target: T) : Validator {

    private val entries = mutableListOf<ValueRules<T, *>>()

    /**
     * The entry is added before rules or onError run, so the chained calls configure an entry that
     * is already registered; the getter gets the target both as receiver and as argument.
     */
    fun <V> forValue(getter: T.(T) -> V): ValueRules<T, V> =
        ValueRules<T, V>(getter, ValueContext(target)).also { entries.add(it) }

    override fun validate(): ValidationResult {
        val result = ValidationResult()
        // Each entry adds at most one error, and an entry with no broken rule adds none, so a
        // validator with no entries is valid.
        entries.forEach { entry -> entry.check(target)?.let { result.validationErrors.add(it) } }
        return result
    }

    class ValueRules<T, V>(private val getter: T.(T) -> V, valueContext: ValueContext) {
        private val rules = Rules<V>(valueContext)
        private val error = ErrorDetails()

        fun rules(block: Rules<V>.() -> Unit): ValueRules<T, V> = apply { rules.block() }

        fun onError(block: ErrorDetails.() -> Unit): ValueRules<T, V> = apply { error.block() }

        internal fun check(target: T): ValidationError? {
            val value = target.getter(target)
            // A rule whose precondition fails on the target is skipped; any stops at the first
            // applicable broken rule, and a value with no rules is never broken.
            val broken = rules.validators.any { it.appliesTo(target) && !it.isValid(value) }
            return if (broken) {
                // With valueName("dose") and a value of 0 the debug text is "dose invalid: 0"; the
                // message id stays MESSAGE_NOT_SET_ID unless errorMessageId was called.
                ValidationError(error.messageId, error.code, "${error.name} invalid: $value")
            } else null
        }
    }

    /** What a rule may look at besides the value: the whole object under validation. */
    class ValueContext(val validatedInstance: Any?)

    class Rules<V>(val valueContext: ValueContext) {
        internal val validators = mutableListOf<ValueValidatorBase>()

        /** The rule added last, e.g. to give it a precondition. */
        var currentValidator: ValueValidatorBase? = null
            private set

        fun setValidator(validator: ValueValidatorBase) {
            validators.add(validator)
            currentValidator = validator
        }

        fun nonNull() = setValidator(rule { it != null })

        /**
         * The numeric rules pass null, which is left to nonNull, and cast anything else to Number,
         * so a non-numeric value throws ClassCastException; compared as Double, gt(5) fails on 5
         * and passes on 5.1.
         */
        fun gt(limit: Number) = setValidator(rule { it == null || (it as Number).toDouble() > limit.toDouble() })

        fun gte(limit: Number) = setValidator(rule { it == null || (it as Number).toDouble() >= limit.toDouble() })

        fun lte(limit: Number) = setValidator(rule { it == null || (it as Number).toDouble() <= limit.toDouble() })

        fun equal(expected: Any?) = setValidator(rule { it == null || it == expected })

        fun notEqual(unexpected: Any?) = setValidator(rule { it == null || it != unexpected })

        fun isContainedIn(values: Collection<*>) = setValidator(rule { it == null || it in values })

        /**
         * Unlike the other rules, this one hands null to the predicate as well.
         */
        @Suppress("UNCHECKED_CAST")
        fun mustBe(predicate: (V) -> Boolean) = setValidator(rule { predicate(it as V) })

        private fun rule(check: (Any?) -> Boolean) = object : ValueValidatorBase() {
            override fun isValid(result: Any?): Boolean = check(result)
        }
    }

    class ErrorDetails {
        /**
         * If this stays MESSAGE_NOT_SET_ID, getErrorMessage on the resulting error throws
         * IllegalArgumentException.
         */
        internal var messageId: Int = ValidationError.MESSAGE_NOT_SET_ID
        internal var code: ValidationErrorCode = ValidationErrorCode.DEFAULT
        internal var name: String = "value"

        fun errorMessageId(id: Int) { messageId = id }

        fun errorCode(code: ValidationErrorCode) { this.code = code }

        fun valueName(name: String) { this.name = name }
    }
}
