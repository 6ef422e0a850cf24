/*
 * A single-call switch, invoked as isAgpEnabled(), that resource providers query to choose between
 * two resource sets.
 */
package com.meldalio.logbook.common.agpcolors

interface IsAgpEnabledUseCase {

    operator fun invoke(): Boolean
}
