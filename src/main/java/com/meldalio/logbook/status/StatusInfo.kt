/*
 * Holds a titled group of name/value lines in the order they were added. properties is a read-only
 * view of the same list, so later add calls show through it.
 */
package com.meldalio.logbook.status

class StatusInfo (val name: String) {
    private val _properties = mutableListOf<StatusProperty>()
    val properties: List<StatusProperty>
        get() = _properties

    fun add(name : String, value : String) {
        _properties.add(StatusProperty(name, value))
    }

    /**
     * An empty group gives an empty builder, and two properties give two lines.
     */
    fun propertiesAsString(): StringBuilder {
        val result = StringBuilder()
        _properties.forEach { property ->
            result.append("${property.name}: ${property.value}")
            result.appendLine()
        }
        return result;
    }
}
