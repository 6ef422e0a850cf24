/*
 * Collects named string properties under a titled group, in insertion order, and renders them as
 * text.
 */
package com.meldalio.common.appstatus

public class StatusInfo(public val name: String) {
    private val _properties: MutableList<StatusProperty> = mutableListOf()
    public val properties: List<StatusProperty> get() = _properties

    public fun add(name: String, value: String) {
        _properties += StatusProperty(name = name, value = value)
    }

    /**
     * Each property becomes one "name: value" line followed by a newline, so adding (a, 1) then
     * (b, 2) yields "a: 1\nb: 2\n".
     */
    public fun propertiesAsString(): String = buildString {
        for (property in properties) {
            append("${property.name}: ${property.value}")
            append('\n')
        }
    }
}
