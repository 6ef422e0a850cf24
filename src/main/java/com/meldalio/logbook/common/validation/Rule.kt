/*
 * Each rule pairs a predicate with an optional error message; the Rule factory wraps a lambda into
 * that interface.
 */
package com.meldalio.logbook.common.validation

typealias ValidationRule<T> = (T) -> Boolean

fun <T> Rule(
    errorMessage: String? = null,
    validation: ValidationRule<T>
) = object : Rule<T> {
    override val errorMessage = errorMessage
    override fun validate(input: T) = validation(input)
}

/**
 * Contravariant in T, so a Rule<CharSequence?> can serve where a Rule<String> is expected.
 */
interface Rule<in T> {

    val errorMessage: String?

    fun validate(input: T): Boolean
}
