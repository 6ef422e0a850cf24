/*
 * Merges two warning flags, yielding true when either one is true and false only when both are
 * false.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

internal class BindStatesWarningCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(firstWarning: Boolean, secondWarning: Boolean) =
        firstWarning || secondWarning
}
