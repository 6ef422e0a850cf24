/*
 * A state with a name and an abbreviation; toString returns only the full name.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

data class State(
        val name: String,
        val abbreviation: String
) {
    override fun toString(): String {
        return name
    }
}
