/*
 * Passes for any non-null input; with a non-null T it always passes.
 */
package com.meldalio.logbook.common.validation

public class NotNullRule<T>(
    override val errorMessage: String? = null
) : Rule<T> {

    override fun validate(input: T): Boolean {
        return input != null
    }
}
