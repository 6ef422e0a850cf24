/*
 * Holds an ordered list of components; EMPTY is the path without any.
 */
package com.quanoto.rmf.dawn.datapoint

data class ComponentPath(val components: List<Component>) {
    companion object {
        val EMPTY = ComponentPath(emptyList())
    }
}
