package validation

import com.caldetia.bcvalidation.errors.ErrorLevel
import com.caldetia.bcvalidation.errors.ValidationError
import com.caldetia.bcvalidation.errors.ValidationErrorCode

/**
 * Rules are declared per value of the model with forValue { ... }.rules { ... }.onError { ... }.
 * validate() reports one error for each value that breaks one of its rules, in declaration order;
 * while stopOnFirstError is set it stops after the first.
 */
abstract class Validator<T>(protected val model: T) {

    var stopOnFirstError: Boolean = true

    private val entries = mutableListOf<ValueRules<T, *>>()

    fun <V> forValue(getter: (T) -> V): ValueRules<T, V> =
        ValueRules<T, V>(getter).also { entries.add(it) }

    fun validate(): ValidationResult {
        val errors = mutableListOf<ValidationError>()
        for (entry in entries) {
            val error = entry.check(model) ?: continue
            errors.add(error)
            if (stopOnFirstError) break
        }
        return ValidationResult(errors)
    }

    class ValueRules<T, V> internal constructor(private val getter: (T) -> V) {
        private val rules = Rules<V>()
        private val error = ErrorDetails()

        fun rules(block: Rules<V>.() -> Unit): ValueRules<T, V> = apply { rules.block() }

        fun onError(block: ErrorDetails.() -> Unit): ValueRules<T, V> = apply { error.block() }

        internal fun check(model: T): ValidationError? {
            val value = getter(model)
            // A rule whose precondition rejects the model is skipped.
            val broken = rules.validators.any { rule ->
                rule.precondition?.invoke(model) != false && !rule.isValid(value)
            }
            return if (broken) {
                ValidationError(error.messageId, error.code, ErrorLevel.ERROR, "${error.code} invalid: $value")
            } else null
        }
    }

    class Rules<V> internal constructor() {
        internal val validators = mutableListOf<CustomValidator>()

        /** The rule added last, e.g. to give it a precondition. */
        var currentValidator: CustomValidator? = null
            private set

        fun setValidator(validator: CustomValidator) {
            validators.add(validator)
            currentValidator = validator
        }

        fun notNull() = setValidator(rule { it != null })

        /** A null value is left to notNull, so the predicate only sees values. */
        @Suppress("UNCHECKED_CAST")
        fun mustBe(predicate: (V & Any) -> Boolean) = setValidator(rule { it == null || predicate(it as (V & Any)) })

        internal fun rule(check: (Any?) -> Boolean): CustomValidator = object : CustomValidator() {
            override fun isValid(option: Any?): Boolean = check(option)
        }
    }

    class ErrorDetails internal constructor() {
        internal var messageId: Int = CustomValidator.MESSAGE_NOT_SET_ID
        internal var code: ValidationErrorCode = ValidationErrorCode.DEFAULT

        fun errorMessageId(id: Int) {
            messageId = id
        }

        fun errorCode(code: ValidationErrorCode) {
            this.code = code
        }
    }
}
