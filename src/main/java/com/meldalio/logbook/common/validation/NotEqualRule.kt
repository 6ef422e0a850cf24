/*
 * Passes when input differs from the supplier's value, fetched again on each validate call.
 */
package com.meldalio.logbook.common.validation

public class NotEqualRule<T>(
    private val notEqualTo: () -> T,
    override val errorMessage: String? = null
) : Rule<T> {
    override fun validate(input: T): Boolean {
        return input != notEqualTo()
    }
}
