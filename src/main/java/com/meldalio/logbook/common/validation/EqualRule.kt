/*
 * Passes when input equals the supplier's value, which is read again on every validate call.
 */
package com.meldalio.logbook.common.validation

public class EqualRule<T>(
    private val equalTo: () -> T,
    override val errorMessage: String? = null
) : Rule<T> {
    override fun validate(input: T): Boolean {
        return input == equalTo()
    }
}
