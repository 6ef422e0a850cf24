package com.caldetia.kvalidation.validators

/**
 * One rule on a value. The rule applies only while its precondition, given the whole validated
 * object, holds (always when none is set).
 */
abstract class ValueValidatorBase {

    var precondition: ((Any?) -> Boolean)? = null
        private set

    abstract fun isValid(result: Any?): Boolean

    fun setPrecondition(precondition: (Any?) -> Boolean) {
        this.precondition = precondition
    }

    fun appliesTo(target: Any?): Boolean = precondition?.invoke(target) ?: true
}
